// Stand-in for the sign-in service: holds the user that the start (or a test) signs in.
package com.tuya.smart.android.user;

import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.interior.api.ITuyaUserPlugin;
import com.tuya.smart.sdk.api.ITuyaUser;

public class SignedInUser implements ITuyaUserPlugin, ITuyaUser {
    private User user;

    public void signIn(User user) {
        this.user = user;
    }

    @Override
    public ITuyaUser getUserInstance() {
        return this;
    }

    @Override
    public User getUser() {
        return user;
    }
}
