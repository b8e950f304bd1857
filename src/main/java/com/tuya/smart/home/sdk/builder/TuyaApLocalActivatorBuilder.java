/*
 * Collects the settings for a device activation: context, device id, SSID, password, secret, home
 * id, timeout and result listener. Each setter returns the builder so that calls can be chained.
 * Nothing is validated, so fields that are never set stay null or zero.
 */
package com.tuya.smart.home.sdk.builder;

import android.content.Context;

import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;

public class TuyaApLocalActivatorBuilder {

    private String localDevId;
    private Context mContext;
    private String ssid;
    private String password;
    private ITuyaSmartActivatorListener mListener;
    private String secret;
    /**
     * Holds 1000 times the value passed to setTimeOut, so this default equals setTimeOut(100).
     */
    private long timeOut = 100 * 1000;
    /**
     * Stays 0 until setHomeId is called.
     */
    private long homeId;


    public String getLocalDevId() {
        return localDevId;
    }

    public TuyaApLocalActivatorBuilder setLocalDevId(String localDevId) {
        this.localDevId = localDevId;
        return this;
    }

    public Context getContext() {
        return mContext;
    }

    public TuyaApLocalActivatorBuilder setContext(Context context) {
        mContext = context;
        return this;
    }

    public String getSsid() {
        return ssid;
    }

    public TuyaApLocalActivatorBuilder setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public TuyaApLocalActivatorBuilder setPassword(String password) {
        this.password = password;
        return this;
    }

    public ITuyaSmartActivatorListener getListener() {
        return mListener;
    }

    public TuyaApLocalActivatorBuilder setListener(ITuyaSmartActivatorListener listener) {
        mListener = listener;
        return this;
    }

    public String getSecret() {
        return secret;
    }

    public TuyaApLocalActivatorBuilder setSecret(String secret) {
        this.secret = secret;
        return this;
    }

    public long getTimeOut() {
        return timeOut;
    }

    /**
     * Multiplies by 1000 with no range check. For example, setTimeOut(60) stores 60000, a negative
     * value stays negative, and a value above Long.MAX_VALUE / 1000 wraps around.
     */
    public TuyaApLocalActivatorBuilder setTimeOut(long timeOutSecond) {
        this.timeOut = timeOutSecond * 1000;
        return this;
    }

    public long getHomeId() {
        return this.homeId;
    }

    public TuyaApLocalActivatorBuilder setHomeId(long homeId) {
        this.homeId = homeId;
        return this;
    }
}
