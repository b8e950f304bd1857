/*
 * Holder of a user's id and home id; the constructor sets both once and there are no setters.
 */
package com.tuya.smart.android.user.bean;

public class User {
    private String uid;
    private long homeId;

    public User(String uid, long homeId) {
        this.uid = uid;
        this.homeId = homeId;
    }

    public String getUid() {
        return uid;
    }

    /**
     * The user's current home.
     */
    public long getHomeId() {
        return homeId;
    }
}
