/*
 * Asks a device over the local LAN channel for the Wi-Fi networks it can see and hands the parsed
 * list to a listener. startSearchAvaliableWifi sends a request whose reqType is "wifiList". The
 * reply arrives asynchronously on m20HardwareListener, which registerHardwareWifiSearch20Listener
 * registers for the same czl.IPC_LAN_LOCAL_CONFIG type, so that call is needed to receive results.
 * A reply is used only when its device id and respType match the last request.
 */
package com.tuya.sdk.config.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.home.sdk.api.ITuyaDeviceSearchWifiActivator;
import com.tuya.smart.home.sdk.api.ITuyaDeviceSearchWifiListener;
import com.tuya.smart.home.sdk.bean.WifiInfoBean;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;
import com.tuya.smart.interior.device.IDeviceHardwareResponseListener;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.List;

import unnamed.czl;

public class TuyaDeviceSearchWifiManager implements ITuyaDeviceSearchWifiActivator {
    private ITuyaDevicePlugin mService = PluginManager.service(ITuyaDevicePlugin.class);
    private ITuyaDeviceSearchWifiListener mListener;
    /**
     * The device id and request type of the last search; every incoming response is filtered
     * against them.
     */
    private String mDeviceId;
    private String reqType;

    @Override
    public void startSearchAvaliableWifi(String devId) {
        mDeviceId = devId;
        reqType = "wifiList";
        JSONObject json = new JSONObject();
        json.put("tId", "");
        json.put("reqType", reqType);
        JSONObject data = new JSONObject();
        data.put("devId", mDeviceId);
        json.put("data", data);
        if (mService != null) {
            // The lanControl callbacks do nothing; the list only comes back through
            // m20HardwareListener.
            mService.getTuyaSmartDeviceInstance().lanControl(mDeviceId, json, czl.IPC_LAN_LOCAL_CONFIG.type, new IResultCallback() {
                @Override
                public void onError(String code, String error) {

                }

                @Override
                public void onSuccess() {

                }
            });
        }
    }

    private IDeviceHardwareResponseListener m20HardwareListener = new IDeviceHardwareResponseListener() {
        @Override
        public void onResponse(String devId, int dp, boolean success, byte[] payload) {
            // Responses from other devices are ignored, and so is every response before a search
            // has set mDeviceId.
            if (!TextUtils.equals(mDeviceId, devId)) {
                return;
            }
            if (mListener != null) {
                if (payload != null) {
                    try {
                        // The payload is decoded with the platform default charset and parsed as a
                        // JSON object.
                        JSONObject json = JSONObject.parseObject(new String(payload));
                        if (json == null) {
                            return;
                        }
                        String respType = json.getString("respType");
                        // Before any search reqType is null, so no response matches.
                        if (!TextUtils.equals(reqType, respType)) {
                            return;
                        }
                        JSONObject data = json.getJSONObject("data");
                        if (data != null) {
                            // If data.list is not a JSON array, the cast throws, and the catch
                            // below swallows it.
                            JSONArray jsonArray = (JSONArray) data.get("list");
                            if (jsonArray != null) {
                                // The array is serialized again and parsed into a list of
                                // WifiInfoBean.
                                List<WifiInfoBean> wifiInfoBeans = JSONArray.parseArray(jsonArray.toJSONString(), WifiInfoBean.class);
                                mListener.onResponse(wifiInfoBeans);
                            }
                        }
                    } catch (Exception e) {
                        // On a parse error the stack trace is printed and the listener is not
                        // called.
                        e.printStackTrace();
                    }
                }

            }
        }
    };


    @Override
    public void registerHardwareWifiSearch20Listener(ITuyaDeviceSearchWifiListener iTuyaDeviceSearchWifiListener) {
        // Replaces any earlier listener; the listener is stored before the hardware listener is
        // registered.
        mListener = iTuyaDeviceSearchWifiListener;
        if (mService != null) {
            mService.getTuyaSmartDeviceInstance().registerDeviceHardwareResponseListener(czl.IPC_LAN_LOCAL_CONFIG.getType(), m20HardwareListener);
        }
    }

    @Override
    public void unregisterHardwareWifiSearch20Listener() {
        if (mService != null) {
            // Unregistering leaves mListener set, so registering again without a new listener
            // would still be needed to receive results.
            mService.getTuyaSmartDeviceInstance().unRegisterDeviceHardwareResponseListener(m20HardwareListener);
        }
    }
}
