package com.tuya.smart.homepage.localIpc.management.model;

import com.tuya.smart.commonbiz.api.AbsDeviceService;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.homepage.localIpc.management.manager.MultiDeviceAndGroupRemoveManager;
import com.tuya.smart.homepage.view.bean.HomeItemUIBean;

import java.util.LinkedList;
import java.util.List;

import unnamed.ServiceLocator;

/**
 * The current home's items, from the registered device service, and their removal.
 */
public class DeviceManagementModel implements IDeviceManagementModel {
    /**
     * This is created up front so that onDestroy has a manager to release even if no removal ran.
     */
    private MultiDeviceAndGroupRemoveManager mRemoveManager = new MultiDeviceAndGroupRemoveManager();

    public void loadItems(ITuyaResultCallback<List<HomeItemUIBean>> callback) {
        // The service is looked up again on every load, and its result is passed to callback
        // unchanged.
        AbsDeviceService service = ServiceLocator.getInstance().findService(AbsDeviceService.class.getName());
        service.getHomeItems(callback);
    }

    public void removeItems(List<HomeItemUIBean> items, MultiDeviceAndGroupRemoveManager.DeviceRemoveResult result) {
        // Each removal gets a new manager, and onDestroy releases only the latest one.
        mRemoveManager = new MultiDeviceAndGroupRemoveManager();
        // The manager works on its own copy, so later changes to items do not reach it.
        mRemoveManager.startRemoval(new LinkedList<>(items), result);
    }

    /**
     * The device service drops the home it holds, so the next page loads it again.
     */
    public void onDestroy() {
        mRemoveManager.release();
    }
}
