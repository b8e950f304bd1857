/*
 * Mutable holder for a device's id, name and time added, all null until set.
 */
package com.tuya.smart.sdk.bean;

public class DeviceBean {
    private String devId;
    private String name;
    /**
     * When the device was added, in seconds.
     */
    private Long time;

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

    /**
     * Boxed Long, so it is null when no time was set, and unboxing it then throws
     * NullPointerException.
     */
    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
