/*
 * Abstract contract for feeding device response data and registering a find listener;
 * getLocalDeviceList returns a single LocalDeviceBean, and all methods are package-private.
 */
package com.tuya.smart.android.localdevice.api;

import com.tuya.smart.android.localdevice.bean.LocalDeviceBean;
import com.tuya.smart.interior.device.bean.DeviceRespBean;

public abstract class ITuyaLocalDeviceManager {

    abstract void setLocalDeviceFindListener(LocalDeviceFindListener callback);

    abstract void setLocalDeviceData(DeviceRespBean deviceRespBean);

    abstract LocalDeviceBean getLocalDeviceList();
}
