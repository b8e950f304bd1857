/*
 * Abstract callback receiving a LocalDeviceBean; its method is package-private.
 */
package com.tuya.smart.android.localdevice.api;

import com.tuya.smart.android.localdevice.bean.LocalDeviceBean;

public abstract class ILocalDeviceNeedLoginListener {
    abstract void onNeedLogin(LocalDeviceBean localDeviceBean);
}
