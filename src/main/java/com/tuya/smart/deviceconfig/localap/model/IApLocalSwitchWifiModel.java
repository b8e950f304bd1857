/*
 * Contract for fetching the Wi-Fi networks visible to the device with the given uuid, delivered
 * through an IDataCallBack.
 */
package com.tuya.smart.deviceconfig.localap.model;

import com.tuya.smart.deviceconfig.localap.callback.IDataCallBack;
import com.tuya.smart.home.sdk.bean.WifiInfoBean;

import java.util.List;

public interface IApLocalSwitchWifiModel {
    void queryWifiList(String uuid, IDataCallBack<List<WifiInfoBean>> callBack);
}
