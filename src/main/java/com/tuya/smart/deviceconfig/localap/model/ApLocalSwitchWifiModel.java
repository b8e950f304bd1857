/*
 * Asks a device for the Wi-Fi networks it sees, with a new search manager on each call. The
 * listener is registered before the search starts, so an answer that comes quickly still has a
 * receiver.
 */
package com.tuya.smart.deviceconfig.localap.model;

import com.tuya.sdk.config.presenter.TuyaDeviceSearchWifiManager;
import com.tuya.smart.deviceconfig.localap.callback.IDataCallBack;
import com.tuya.smart.home.sdk.api.ITuyaDeviceSearchWifiListener;
import com.tuya.smart.home.sdk.bean.WifiInfoBean;

import java.util.List;

/**
 * Asks the device over the LAN for the networks it sees; the listener is dropped once answered.
 */
public class ApLocalSwitchWifiModel implements IApLocalSwitchWifiModel {

    @Override
    public void queryWifiList(String uuid, final IDataCallBack<List<WifiInfoBean>> callBack) {
        final TuyaDeviceSearchWifiManager manager = new TuyaDeviceSearchWifiManager();
        manager.registerHardwareWifiSearch20Listener(new ITuyaDeviceSearchWifiListener() {
            @Override
            public void onResponse(List<WifiInfoBean> wifiInfoBeans) {
                // Unregisters before passing the list on, which makes the listener one-shot.
                manager.unregisterHardwareWifiSearch20Listener();
                callBack.onDataReceived(wifiInfoBeans);
            }
        });
        manager.startSearchAvaliableWifi(uuid);
    }
}
