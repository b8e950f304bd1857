package com.tuya.smart.sdk.api;

import com.tuya.smart.android.user.bean.User;

/**
 * This gives access to the account the SDK runs under.
 */
public interface ITuyaUser {
    /**
     * The signed-in user, or null when nobody is signed in.
     */
    User getUser();
}
