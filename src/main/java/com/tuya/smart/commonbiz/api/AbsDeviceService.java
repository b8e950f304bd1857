package com.tuya.smart.commonbiz.api;

import com.calverex.smart.api.service.MicroService;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.homepage.view.bean.HomeItemUIBean;

import java.util.List;

/**
 * The devices and groups of the current home.
 */
public abstract class AbsDeviceService extends MicroService {

    public abstract long getCurrentHomeId();

    /**
     * The call is asynchronous: the items come through the callback, or else an error code and
     * message.
     */
    public abstract void getHomeItems(ITuyaResultCallback<List<HomeItemUIBean>> callback);

    /**
     * Drops a removed device or group, given by its UI bean id.
     */
    public abstract void onItemRemoved(String uiBeanId);
}
