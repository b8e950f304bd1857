// Stand-in for the cloud behind the network SDK: one in-memory server that answers each API call
// from its state (homes with their devices and groups, the devices that joined with a token, the
// errors devices reported while joining), which the calls change. The app's start seeds it from
// assets/stand_ins.json; tests seed it with their own devices.
package com.tuya.smart.android.network;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calverex.smart.sdk.bean.GroupBean;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.config.bean.ConfigErrorRespBean;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;
import com.tuya.smart.interior.device.bean.GwDevResp;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.HashSet;
import java.util.Set;

import unnamed.MeshGroupEvent;

public class TuyaCloud {
    private static final TuyaCloud INSTANCE = new TuyaCloud();

    private final Map<String, DeviceBean> devices = new LinkedHashMap<>();
    private final Map<String, Long> deviceHome = new LinkedHashMap<>();
    private final Map<Long, GroupBean> groups = new LinkedHashMap<>();
    private final Map<Long, Long> groupHome = new LinkedHashMap<>();
    /** device id -> the token string it joined the network with */
    private final Map<String, String> joinedTokens = new LinkedHashMap<>();
    /** token string -> errors reported under it */
    private final Map<String, List<ConfigErrorRespBean>> configErrors = new LinkedHashMap<>();
    private final Set<String> refusedRemovals = new HashSet<>();
    private final Map<String, String> locations = new LinkedHashMap<>();
    private long tokenLifetimeMillis = 10 * 60 * 1000;

    public static TuyaCloud getInstance() {
        return INSTANCE;
    }

    /**
     * Forgets everything, then takes the devices ({devId, name, homeId}, homeId 0 for none yet) and
     * groups ({id, name, homeId}) of the seed.
     */
    public synchronized void seed(JSONObject seed) {
        devices.clear();
        deviceHome.clear();
        groups.clear();
        groupHome.clear();
        joinedTokens.clear();
        configErrors.clear();
        refusedRemovals.clear();
        locations.clear();
        tokenLifetimeMillis = 10 * 60 * 1000;
        JSONArray seedDevices = seed.getJSONArray("devices");
        for (int i = 0; seedDevices != null && i < seedDevices.size(); i++) {
            JSONObject device = seedDevices.getJSONObject(i);
            addDevice(device.getString("devId"), device.getString("name"), device.getLongValue("homeId"));
        }
        JSONArray seedGroups = seed.getJSONArray("groups");
        for (int i = 0; seedGroups != null && i < seedGroups.size(); i++) {
            JSONObject group = seedGroups.getJSONObject(i);
            addGroup(group.getLongValue("id"), group.getString("name"), group.getLongValue("homeId"));
        }
    }

    public synchronized void addDevice(String devId, String name, long homeId) {
        DeviceBean device = new DeviceBean();
        device.setDevId(devId);
        device.setName(name);
        device.setTime(System.currentTimeMillis() / 1000);
        devices.put(devId, device);
        if (homeId != 0) {
            deviceHome.put(devId, homeId);
        }
    }

    public synchronized void addGroup(long groupId, String name, long homeId) {
        GroupBean group = new GroupBean();
        group.setId(groupId);
        group.setName(name);
        group.setTime(System.currentTimeMillis() / 1000);
        groups.put(groupId, group);
        groupHome.put(groupId, homeId);
    }

    public synchronized void refuseRemoval(String devId) {
        refusedRemovals.add(devId);
    }

    public synchronized void setTokenLifetime(long millis) {
        tokenLifetimeMillis = millis;
    }

    public synchronized Long homeOf(String devId) {
        return deviceHome.get(devId);
    }

    public synchronized String locationOf(String gwId) {
        return locations.get(gwId);
    }

    /**
     * Renames a group and tells the app over MQTT (event type 2).
     */
    public void renameGroup(long groupId, String name) {
        synchronized (this) {
            groups.get(groupId).setName(name);
        }
        publish(new MeshGroupEvent(2, groupId));
    }

    /** A LAN device that joined the network tells the cloud the token string it was given. */
    public synchronized void deviceJoined(String devId, String name, String tokenString) {
        if (!devices.containsKey(devId)) {
            addDevice(devId, name, 0);
        }
        joinedTokens.put(devId, tokenString);
    }

    /** A LAN device that could not join reports why, under the token string it was given. */
    public synchronized void reportConfigError(String tokenString, String devId, String code, String msg) {
        ConfigErrorRespBean error = new ConfigErrorRespBean();
        error.setDevId(devId);
        error.setErrorCode(code);
        error.setErrorMsg(msg);
        List<ConfigErrorRespBean> errors = configErrors.get(tokenString);
        if (errors == null) {
            errors = new ArrayList<>();
            configErrors.put(tokenString, errors);
        }
        errors.add(error);
    }

    BusinessResponse call(String apiName, Map<String, Object> params) {
        synchronized (this) {
            switch (apiName) {
                case "device.list.by.token":
                    return listByToken(params);
                case "config.error.list":
                    return errorsByToken(params);
                case "ap.local.devs.bind":
                    return bindByToken(params);
                case "gw.location.update":
                    locations.put((String) params.get("gwId"), params.get("lat") + "," + params.get("lon"));
                    return BusinessResponse.success(true);
                case "device.get":
                    DeviceBean device = devices.get((String) params.get("devId"));
                    return device == null ? BusinessResponse.failure("DEVICE_NOT_FOUND", "no such device")
                            : BusinessResponse.success(device);
                case "home.device.list":
                    return BusinessResponse.success(inHome(deviceHome, devices, params.get("homeId")));
                case "home.group.list":
                    return BusinessResponse.success(inHome(groupHome, groups, params.get("homeId")));
                case "device.remove":
                    String devId = (String) params.get("devId");
                    if (refusedRemovals.contains(devId)) {
                        return BusinessResponse.failure("REMOVE_REFUSED", "the device can not be removed now");
                    }
                    if (deviceHome.remove(devId) == null) {
                        return BusinessResponse.failure("DEVICE_NOT_FOUND", "no such device in a home");
                    }
                    return BusinessResponse.success(true);
                case "group.dismiss":
                    break;
                default:
                    return BusinessResponse.failure("API_NOT_FOUND", apiName);
            }
        }
        Long groupId = (Long) params.get("groupId");
        synchronized (this) {
            if (groups.remove(groupId) == null) {
                return BusinessResponse.failure("GROUP_NOT_FOUND", "no such group");
            }
            groupHome.remove(groupId);
        }
        publish(new MeshGroupEvent(0, groupId));
        return BusinessResponse.success(true);
    }

    /** The items whose entry in homes is the given home. */
    private static <K, V> List<V> inHome(Map<K, Long> homes, Map<K, V> items, Object homeId) {
        List<V> found = new ArrayList<>();
        for (Map.Entry<K, Long> entry : homes.entrySet()) {
            if (entry.getValue().equals(homeId)) {
                found.add(items.get(entry.getKey()));
            }
        }
        return found;
    }

    /** The token strings that devices were given start with the region and the token. */
    private static String tokenPrefix(Map<String, Object> params) {
        return TuyaSmartNetWork.getRegion() + params.get("token");
    }

    private List<String> devicesJoinedWith(Map<String, Object> params) {
        List<String> joined = new ArrayList<>();
        for (Map.Entry<String, String> entry : joinedTokens.entrySet()) {
            if (entry.getValue().startsWith(tokenPrefix(params))) {
                joined.add(entry.getKey());
            }
        }
        return joined;
    }

    private boolean expired(Map<String, Object> params) {
        return System.currentTimeMillis() - (Long) params.get("timestamp") > tokenLifetimeMillis;
    }

    private BusinessResponse listByToken(Map<String, Object> params) {
        if (expired(params)) {
            return BusinessResponse.failure("EXPIRE", "the token has expired");
        }
        ArrayList<GwDevResp> list = new ArrayList<>();
        for (String devId : devicesJoinedWith(params)) {
            GwDevResp gw = new GwDevResp();
            gw.setGwId(devId);
            gw.setName(devices.get(devId).getName());
            gw.setIsOnline(true);
            list.add(gw);
        }
        return BusinessResponse.success(list);
    }

    private BusinessResponse errorsByToken(Map<String, Object> params) {
        ArrayList<ConfigErrorRespBean> list = new ArrayList<>();
        for (Map.Entry<String, List<ConfigErrorRespBean>> entry : configErrors.entrySet()) {
            if (entry.getKey().startsWith(tokenPrefix(params))) {
                list.addAll(entry.getValue());
            }
        }
        return BusinessResponse.success(list);
    }

    private BusinessResponse bindByToken(Map<String, Object> params) {
        if (expired(params)) {
            return BusinessResponse.failure("EXPIRE", "the token has expired");
        }
        for (String devId : devicesJoinedWith(params)) {
            deviceHome.put(devId, (Long) params.get("homeId"));
            devices.get(devId).setTime(System.currentTimeMillis() / 1000);
        }
        return BusinessResponse.success(true);
    }

    private void publish(Object event) {
        ITuyaDevicePlugin devicePlugin = PluginManager.service(ITuyaDevicePlugin.class);
        if (devicePlugin != null) {
            devicePlugin.getTuyaSmartDeviceInstance().onMqttMessage(event);
        }
    }
}
