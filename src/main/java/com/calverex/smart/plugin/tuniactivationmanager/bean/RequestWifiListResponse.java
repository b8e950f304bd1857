/*
 * Returns the scanned networks as a required list of WifiInfoBean entries.
 */
package com.calverex.smart.plugin.tuniactivationmanager.bean;

import androidx.annotation.NonNull;

import java.util.List;

public class RequestWifiListResponse {
    @NonNull
    public List<WifiInfoBean> wifiList;
}
