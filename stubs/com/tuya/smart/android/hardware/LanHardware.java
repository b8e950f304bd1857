// Stand-in for the LAN devices and their transport behind the hardware plugin. Each device has an
// id, the Wi-Fi networks it sees, a local key and a login password; it answers requests on the
// hardware-response path on the main thread, after the sender has returned: "wifiList" with the
// networks it sees, "cmdNetCfg" by joining a network it sees and telling the cloud its token
// string (or reporting a config error), "dpQuery" with its data points, and login (type 33) with
// its key when the password is its own. A device that is off answers nothing.
package com.tuya.smart.android.hardware;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calverex.smart.plugin.tuniactivationmanager.bean.HgwBean;
import com.tuya.sdk.core.PluginManager;
import com.tuya.sdk.device.presenter.LocalControlModel;
import com.tuya.smart.android.network.TuyaCloud;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;
import com.tuya.smart.interior.api.ITuyaHardwarePlugin;
import com.tuya.smart.interior.device.bean.DeviceRespBean;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.LocalActiveState;

public class LanHardware implements ITuyaHardwarePlugin, ITuyaHardwarePlugin.ITuyaHardware {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** device id -> {devId, name, localKey, password, online, networks: [{ssid, freq, has_key, signal, password}], dps} */
    private final Map<String, JSONObject> devices = new ConcurrentHashMap<>();
    private final Map<String, HgwBean> gateways = new ConcurrentHashMap<>();

    /**
     * Puts a device on the LAN; the device plugin finds it.
     */
    public void addDevice(JSONObject device) {
        String devId = device.getString("devId");
        devices.put(devId, device);
        HgwBean hgw = new HgwBean();
        hgw.gwId = devId;
        hgw.active = LocalActiveState.LOCAL_UNACTIVE.getType();
        gateways.put(devId, hgw);
        DeviceRespBean found = new DeviceRespBean();
        found.setDevId(devId);
        found.setName(device.getString("name"));
        devicePlugin().getTuyaSmartDeviceInstance().onDeviceFound(found);
    }

    public void setOnline(String devId, boolean online) {
        devices.get(devId).put("online", online);
    }

    @Override
    public ITuyaHardware getHardwareInstance() {
        return this;
    }

    @Override
    public HgwBean getDevId(String devId) {
        return gateways.get(devId);
    }

    @Override
    public void send(final String devId, final int type, byte[] payload) {
        final JSONObject device = devices.get(devId);
        if (device == null || Boolean.FALSE.equals(device.getBoolean("online"))) {
            return;
        }
        final JSONObject request = JSONObject.parseObject(new String(payload, StandardCharsets.UTF_8));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                answer(device, type, request);
            }
        });
    }

    private void answer(JSONObject device, int type, JSONObject request) {
        String devId = device.getString("devId");
        if (type == LocalControlModel.TYPE_LOGIN) {
            if (device.getString("password").equals(request.getString("password"))) {
                JSONObject key = new JSONObject();
                key.put("key", device.getString("localKey"));
                respond(devId, type, true, key.toJSONString());
            } else {
                respond(devId, type, false, "password is wrong");
            }
            return;
        }
        String reqType = request.getString("reqType");
        JSONObject data = request.getJSONObject("data");
        JSONObject response = new JSONObject();
        response.put("respType", reqType);
        JSONObject responseData = new JSONObject();
        if ("wifiList".equals(reqType)) {
            JSONArray list = new JSONArray();
            for (Object network : device.getJSONArray("networks")) {
                JSONObject seen = (JSONObject) ((JSONObject) network).clone();
                seen.remove("password");
                list.add(seen);
            }
            responseData.put("list", list);
        } else if ("cmdNetCfg".equals(reqType)) {
            joinNetwork(device, data.getString("ssid"), data.getString("passwd"), data.getString("token"));
        } else if ("dpQuery".equals(reqType)) {
            responseData.put("dps", device.getJSONObject("dps"));
        } else {
            return;
        }
        response.put("data", responseData);
        respond(devId, type, true, response.toJSONString());
    }

    private void joinNetwork(JSONObject device, String ssid, String password, String token) {
        TuyaCloud cloud = TuyaCloud.getInstance();
        String devId = device.getString("devId");
        for (Object item : device.getJSONArray("networks")) {
            JSONObject network = (JSONObject) item;
            if (network.getString("ssid").equals(ssid)) {
                if (network.getIntValue("has_key") == 1 && !network.getString("password").equals(password)) {
                    cloud.reportConfigError(token, devId, "WIFI_PASSWORD_ERROR", "the Wi-Fi password is wrong");
                } else {
                    cloud.deviceJoined(devId, device.getString("name"), token);
                }
                return;
            }
        }
        cloud.reportConfigError(token, devId, "AP_NOT_FOUND", "the network " + ssid + " is out of reach");
    }

    private void respond(String devId, int type, boolean success, String payload) {
        devicePlugin().getTuyaSmartDeviceInstance()
                .onHardwareResponse(devId, type, success, payload.getBytes(StandardCharsets.UTF_8));
    }

    private static ITuyaDevicePlugin devicePlugin() {
        return PluginManager.service(ITuyaDevicePlugin.class);
    }
}
