/*
 * Abstract callback receiving one LocalDeviceBean; its method is package-private.
 */
package com.tuya.smart.android.localdevice.api;

import com.tuya.smart.android.localdevice.bean.LocalDeviceBean;

public abstract class LocalDeviceFindListener {
    abstract void onLocalDeviceFind(LocalDeviceBean localDeviceBean);
}
