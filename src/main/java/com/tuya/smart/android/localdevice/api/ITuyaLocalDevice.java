/*
 * Abstract contract for one local device: publishing dps, binding with a password, unbinding,
 * querying dps and checking login status, with results returned through callbacks. Update and
 * login listeners are set separately, and every method is package-private.
 */
package com.tuya.smart.android.localdevice.api;

import com.tuya.smart.android.localdevice.bean.LocalDeviceBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

public abstract class ITuyaLocalDevice {

    abstract void setLocalDeviceListener(LocalDeviceListener localDeviceListener);

    abstract void publishDps(String dps, IResultCallback ldeviceCallback);

    abstract void unBindDevice(IResultCallback ldeviceCallback);

    abstract void bindLocalDevice(String password, IResultCallback ldeviceCallback);

    abstract void queryDp();

    abstract void checkDeviceLoginStatus(ITuyaResultCallback<LocalDeviceBean> callback);

    abstract void setNeedLoginListener(ILocalDeviceNeedLoginListener needLoginListener);

}
