/*
 * Plain bean for one error that a device reported while joining the network; the error list
 * request delivers these, and ECBindModel posts them as a list.
 */
package com.tuya.smart.android.config.bean;

/**
 * An error that a device reported while it joined the network.
 */
public class ConfigErrorRespBean {
    private String devId;
    private String errorCode;
    private String errorMsg;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
