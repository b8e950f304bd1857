package com.tuya.smart.home.sdk.bean;

/**
 * A Wi-Fi network that a device sees, as the device reports it.
 */
public class WifiInfoBean {
    private String ssid;
    /**
     * The band is held as text, so compare it as a string.
     */
    private String freq;
    /**
     * This is an int flag, not a boolean. An unset bean reads 0.
     */
    private int has_key;
    private int signal;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getFreq() {
        return freq;
    }

    public void setFreq(String freq) {
        this.freq = freq;
    }

    /**
     * 1 when the network needs a password.
     */
    public int getHas_key() {
        return has_key;
    }

    public void setHas_key(int has_key) {
        this.has_key = has_key;
    }

    public int getSignal() {
        return signal;
    }

    public void setSignal(int signal) {
        this.signal = signal;
    }
}
