/*
 * Receives the list of Wi-Fi entries that a search returns.
 */
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.bean.WifiInfoBean;

import java.util.List;

public interface ITuyaDeviceSearchWifiListener {
    void onResponse(List<WifiInfoBean> wifiInfoBeans);
}
