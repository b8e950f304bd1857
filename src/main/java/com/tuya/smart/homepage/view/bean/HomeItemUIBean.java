package com.tuya.smart.homepage.view.bean;

/**
 * A device or group as the home page lists it; the id is made by unnamed.ConfigUtil.
 */
public class HomeItemUIBean {
    /**
     * The id is prefixed "device_" or "group_", and ConfigUtil parses it back.
     */
    private String id;
    private String name;
    private boolean isGroup;

    /**
     * There are no setters, so a renamed item needs a new bean.
     */
    public HomeItemUIBean(String id, String name, boolean isGroup) {
        this.id = id;
        this.name = name;
        this.isGroup = isGroup;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isGroup() {
        return isGroup;
    }
}
