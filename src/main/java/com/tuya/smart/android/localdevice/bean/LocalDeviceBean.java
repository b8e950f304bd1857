/*
 * Extends HgwBean with an integer login status held by a plain getter and setter that check no
 * values.
 */
package com.tuya.smart.android.localdevice.bean;

import com.calverex.smart.plugin.tuniactivationmanager.bean.HgwBean;

public class LocalDeviceBean extends HgwBean {

    private int loginStatus;

    public int getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }
}
