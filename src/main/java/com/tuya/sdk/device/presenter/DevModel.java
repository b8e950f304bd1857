package com.tuya.sdk.device.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.sdk.api.IResultCallback;

import unnamed.czl;

/**
 * Data points of one local device.
 */
public class DevModel {
    private final String mDevId;

    /**
     * The context is not kept.
     */
    public DevModel(Context context, String devId) {
        mDevId = devId;
    }

    /**
     * Asks the device for its data points; they come back on the hardware-response path.
     */
    public void queryDps(IResultCallback callback) {
        JSONObject json = new JSONObject();
        json.put("tId", "");
        json.put("reqType", "dpQuery");
        JSONObject data = new JSONObject();
        data.put("devId", mDevId);
        json.put("data", data);
        // The callback only reports that the request was sent; the data points arrive later as a
        // hardware response of this type.
        TuyaSmartDevice.getInstance().lanControl(mDevId, json, czl.IPC_LAN_LOCAL_CONFIG.type, callback);
    }
}
