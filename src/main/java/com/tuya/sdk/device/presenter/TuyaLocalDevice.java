/*
 * Keeps the local devices as one JSON array in preferences under "local_device". Saving replaces
 * the entry with the same devId and appends the new one at the end. Removal drops every entry with
 * a matching devId, and loading resets each login status to not logged in. A stored value that
 * fails to parse during removal or loading is deleted.
 */
package com.tuya.sdk.device.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.interior.device.bean.DeviceRespBean;

import java.util.ArrayList;
import java.util.List;

public class TuyaLocalDevice {

    final static String TAG = "TuyaLocalDevice";
    private static final int UNLOGIN = 2;//未登录

    /**
     * Example: a stored [A, B] saved with a new A' becomes [B, A'], because only the first entry
     * with the same devId is taken out before the append. An empty store starts a new list.
     */
    public static void saveLocalDevice(DeviceRespBean devRespBean) {
        List<DeviceRespBean> deviceList;
        String localDevice = PreferencesUtil.getString("local_device");
        if (!TextUtils.isEmpty(localDevice)) {
            deviceList = JSONObject.parseArray(localDevice, DeviceRespBean.class);
            DeviceRespBean oldDeviceRespBean = null;
            for (DeviceRespBean cacheDevRespBean : deviceList) {
                if (cacheDevRespBean.getDevId().equals(devRespBean.getDevId())) {
                    oldDeviceRespBean = cacheDevRespBean;
                    break;
                }
            }
            if (oldDeviceRespBean != null)
                deviceList.remove(oldDeviceRespBean);
        } else {
            deviceList = new ArrayList<>();
        }
        deviceList.add(devRespBean);
        L.d("TuyaSmartDevice", "local device count: " + deviceList.size());
        PreferencesUtil.set("local_device", JSONObject.toJSONString(deviceList));
    }

    /**
     * 删除本地ipc设备
     *
     * @param devId
     */
    public static void removeLocalIPC(String devId) {
        List<DeviceRespBean> deviceList;
        String localDevice = PreferencesUtil.getString("local_device");
        if (!TextUtils.isEmpty(localDevice)) {
            try {
                deviceList = JSONObject.parseArray(localDevice, DeviceRespBean.class);
                List<DeviceRespBean> deleteItemList = new ArrayList<>();
                for (DeviceRespBean bean : deviceList) {
                    // TextUtils.equals accepts a null devId on either side. Matches are collected
                    // first and removed after the loop, so the list is not changed while it is
                    // being iterated.
                    if (TextUtils.equals(bean.getDevId(), devId)) {
                        deleteItemList.add(bean);
                    }
                }
                deviceList.removeAll(deleteItemList);
                L.d("TuyaSmartDevice remove", "removed count: " + deleteItemList.size());
                PreferencesUtil.set("local_device", JSONObject.toJSONString(deviceList));
            } catch (Exception e) {
                PreferencesUtil.remove("local_device");
                e.printStackTrace();
            }
        }
    }

    /**
     * Every loaded device is marked not logged in, whatever status was saved with it. The method
     * returns null when nothing is stored or the stored value cannot be parsed.
     */
    public static List<DeviceRespBean> getLocalIPC() {
        try {
            String localDevice = PreferencesUtil.getString("local_device");
            if (!TextUtils.isEmpty(localDevice)) {
                try {
                    List<DeviceRespBean> deviceList = JSONObject.parseArray(localDevice, DeviceRespBean.class);
                    for (DeviceRespBean bean : deviceList) {
                        bean.setLoginStatus(UNLOGIN);
                    }
                    return deviceList;
                } catch (Exception e) {
                    PreferencesUtil.remove("local_device");
                    e.printStackTrace();
                }
            }
            // Reached only on an empty store or after a parse failure, and the method then returns
            // null.
            L.d(TAG, "add local device");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
