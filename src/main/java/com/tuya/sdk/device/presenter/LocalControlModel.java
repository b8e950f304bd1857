package com.tuya.sdk.device.presenter;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.sdk.api.IResultCallback;

/**
 * Requests that go to a local device over the LAN.
 */
public class LocalControlModel {

    /**
     * The device answers on hardware-response type 33.
     */
    public static final int TYPE_LOGIN = 33;

    public static void loginLocalDevice(String gwId, String password, IResultCallback callback) {
        JSONObject json = new JSONObject();
        json.put("devId", gwId);
        json.put("password", password);
        // The request goes as UTF-8 JSON. The callback reports only the send, and the login answer
        // goes to the listeners of type 33.
        TuyaSmartDevice.getInstance().lanControl(gwId, json, TYPE_LOGIN, callback);
    }
}
