/*
 * Abstract callbacks for a local device search. One receives a found HgwBean, and two report login
 * success or failure as strings.
 */
package com.tuya.smart.home.sdk.api;

import com.calverex.smart.plugin.tuniactivationmanager.bean.HgwBean;

public abstract class ITuyaLocalDeviceStatusListener {

    /**
     * 发现设备
     */
    public abstract void onDeviceFind(HgwBean hgw);

    /**
     * 登录成功
     */
    public abstract void onDeviceLoginSuccess(String ret);

    /**
     * 登录失败
     */
    public abstract void onDeviceLoginFailure(String error);
}
