/*
 * Plain mutable holder filled through setters. The string fields start null and the login status
 * starts at 0 until they are set, and each getter returns exactly what was last set, with no
 * checks.
 */
package com.tuya.smart.interior.device.bean;

/**
 * A device found on the local network, with what its local login gave.
 */
public class DeviceRespBean {
    private String devId;
    private String name;
    private String localKey;
    private String localPassword;
    /**
     * Kept as a raw int; no values are defined or checked here, so any int given to the setter is
     * stored.
     */
    private int loginStatus;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocalKey() {
        return localKey;
    }

    public void setLocalKey(String localKey) {
        this.localKey = localKey;
    }

    public String getLocalPassword() {
        return localPassword;
    }

    public void setLocalPassword(String localPassword) {
        this.localPassword = localPassword;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }
}
