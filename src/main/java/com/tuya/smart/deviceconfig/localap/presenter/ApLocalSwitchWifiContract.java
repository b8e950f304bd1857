/*
 * Pairs the switch-Wi-Fi screen with its presenter: the view calls requestWifiList with a device
 * uuid and receives the networks through showWifiList.
 */
package com.tuya.smart.deviceconfig.localap.presenter;

import com.tuya.smart.home.sdk.bean.WifiInfoBean;

import java.util.List;

public interface ApLocalSwitchWifiContract {
    interface IView {
        void showWifiList(List<WifiInfoBean> list);
    }

    interface IPresenter {
        void requestWifiList(String uuid);
    }
}
