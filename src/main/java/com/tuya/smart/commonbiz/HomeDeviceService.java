/*
 * Builds the current home's list of devices and groups from two chained cloud requests, and caches
 * it in items until onDestroy clears it. getHomeItems answers from the cache when present;
 * otherwise it loads devices, then groups, and fills the cache only when both succeed, so a
 * failure leaves the next call to retry. Callers always receive a copy, so changing a returned
 * list never touches the cache; onItemRemoved is the way to drop an entry.
 */
package com.tuya.smart.commonbiz;

import com.calverex.smart.personal.account.security.plug.proxy.UserProxy;
import com.calverex.smart.sdk.bean.GroupBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.commonbiz.api.AbsDeviceService;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.homepage.view.bean.HomeItemUIBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ConfigUtil;

/**
 * Loads the signed-in user's home from the cloud once and keeps its items, dropping each one that
 * is removed.
 */
public class HomeDeviceService extends AbsDeviceService {

    private final Business business = new Business();
    /**
     * Null means not loaded; it stays null after any failed request.
     */
    private List<HomeItemUIBean> items;

    @Override
    public long getCurrentHomeId() {
        // Read on each call, so it follows the signed-in user's current home.
        return UserProxy.getUserInstance().getUser().getHomeId();
    }

    @Override
    public void getHomeItems(final ITuyaResultCallback<List<HomeItemUIBean>> callback) {
        if (items != null) {
            callback.onSuccess(new ArrayList<>(items));
            return;
        }
        final Map<String, Object> params = new HashMap<>();
        // The same params map serves both requests, so the group list comes from the same home as
        // the device list.
        params.put("homeId", getCurrentHomeId());
        business.asyncRequest("home.device.list", params, new Business.ResultListener<List<DeviceBean>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, List<DeviceBean> devices, String apiName) {
                callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, final List<DeviceBean> devices, String apiName) {
                business.asyncRequest("home.group.list", params, new Business.ResultListener<List<GroupBean>>() {
                    @Override
                    public void onFailure(BusinessResponse bizResponse, List<GroupBean> groups, String apiName) {
                        callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(BusinessResponse bizResponse, List<GroupBean> groups, String apiName) {
                        // Devices come first, then groups flagged true; for example 3 devices and
                        // 2 groups give 5 items, with the group flag set at positions 3 and 4.
                        items = new ArrayList<>();
                        for (DeviceBean device : devices) {
                            items.add(new HomeItemUIBean(ConfigUtil.toDeviceUIBeanId(device.getDevId()), device.getName(), false));
                        }
                        for (GroupBean group : groups) {
                            items.add(new HomeItemUIBean(ConfigUtil.toGroupUIBeanId(group.getId()), group.getName(), true));
                        }
                        callback.onSuccess(new ArrayList<>(items));
                    }
                });
            }
        });
    }

    @Override
    public void onItemRemoved(String uiBeanId) {
        if (items == null) {
            return;
        }
        // Removes only the first match and returns at once, since continuing the for-each loop
        // after remove would throw ConcurrentModificationException. An unknown id or an unloaded
        // cache leaves nothing changed.
        for (HomeItemUIBean item : items) {
            if (item.getId().equals(uiBeanId)) {
                items.remove(item);
                return;
            }
        }
    }

    /**
     * The next getHomeItems loads the home again.
     */
    @Override
    public void onDestroy() {
        items = null;
    }
}
