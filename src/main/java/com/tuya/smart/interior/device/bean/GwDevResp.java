package com.tuya.smart.interior.device.bean;

/**
 * A gateway as the cloud lists it while it is being activated.
 */
public class GwDevResp {
    private String gwId;
    private String name;
    /**
     * This defaults to false until setIsOnline is called.
     */
    private boolean isOnline;

    public String getGwId() {
        return gwId;
    }

    public void setGwId(String gwId) {
        this.gwId = gwId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }
}
