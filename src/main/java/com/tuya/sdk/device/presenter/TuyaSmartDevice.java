/*
 * Process-wide singleton that caches LAN-discovered devices by id, sends JSON requests to them
 * through the hardware plugin found in PluginManager, and fans their answers out to listeners.
 * Answers arrive through onHardwareResponse and reach every listener registered for the same
 * response type. MQTT events arrive through onMqttMessage and reach the listeners registered for
 * the event's exact class. All three tables are concurrent maps, so registration and dispatch can
 * run on different threads.
 */
package com.tuya.sdk.device.presenter;

import com.alibaba.fastjson.JSONObject;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;
import com.tuya.smart.interior.api.ITuyaHardwarePlugin;
import com.tuya.smart.interior.device.IDeviceHardwareResponseListener;
import com.tuya.smart.interior.device.IDeviceMqttProtocolListener;
import com.tuya.smart.interior.device.bean.DeviceRespBean;
import com.tuya.smart.sdk.api.IResultCallback;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The device plugin: the local devices found on the LAN, requests to them through the hardware
 * plugin, and the dispatch of their answers and of MQTT events to the listeners.
 */
public class TuyaSmartDevice implements ITuyaDevicePlugin {

    private static final TuyaSmartDevice INSTANCE = new TuyaSmartDevice();

    /**
     * Keyed by device id; onDeviceFound replaces any earlier entry for the same id.
     */
    private final Map<String, DeviceRespBean> mLocalDevices = new ConcurrentHashMap<>();
    /**
     * Keyed by listener, so each listener holds one type: registering it again with another type
     * replaces the first.
     */
    private final Map<IDeviceHardwareResponseListener, Integer> mHardwareListeners = new ConcurrentHashMap<>();
    private final Map<Class<?>, List<IDeviceMqttProtocolListener>> mMqttListeners = new ConcurrentHashMap<>();

    public static TuyaSmartDevice getInstance() {
        return INSTANCE;
    }

    @Override
    public TuyaSmartDevice getTuyaSmartDeviceInstance() {
        return this;
    }

    @Override
    public TuyaSmartDevice getDataInstance() {
        return this;
    }

    /**
     * Both factory methods return a new, unshared manager on each call.
     */
    @Override
    public TuyaDeviceDataCacheManager getDevListCacheManager() {
        return new TuyaDeviceDataCacheManager();
    }

    @Override
    public TuyaDeviceDataCacheManager newTuyaDeviceDataCacheManager() {
        return new TuyaDeviceDataCacheManager();
    }

    /**
     * Called by the LAN discovery for each device it finds.
     */
    public void onDeviceFound(DeviceRespBean devRespBean) {
        mLocalDevices.put(devRespBean.getDevId(), devRespBean);
    }

    public DeviceRespBean getDevRespBean(String devId) {
        // The null check is needed because ConcurrentHashMap throws on a null key.
        return devId == null ? null : mLocalDevices.get(devId);
    }

    public void removeDevCache(String devId) {
        mLocalDevices.remove(devId);
    }

    public void saveLocalDevice(DeviceRespBean devRespBean) {
        TuyaLocalDevice.saveLocalDevice(devRespBean);
    }

    public void removeLocalIPC(String devId) {
        TuyaLocalDevice.removeLocalIPC(devId);
    }

    /**
     * Sends the request to the device over the LAN; the callback only tells whether it was sent.
     */
    public void lanControl(String devId, JSONObject json, int type, IResultCallback callback) {
        // Looked up on each call, so a hardware plugin registered later is picked up; without one
        // the request fails with code -1.
        ITuyaHardwarePlugin hardware = PluginManager.service(ITuyaHardwarePlugin.class);
        if (hardware == null) {
            if (callback != null) {
                callback.onError("-1", "no LAN transport");
            }
            return;
        }
        // The JSON is serialized to text and sent as UTF-8 bytes. Success below means only that
        // send returned; the device's answer comes back through onHardwareResponse.
        hardware.getHardwareInstance().send(devId, type, json.toJSONString().getBytes(StandardCharsets.UTF_8));
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void registerDeviceHardwareResponseListener(int type, IDeviceHardwareResponseListener listener) {
        mHardwareListeners.put(listener, type);
    }

    public void unRegisterDeviceHardwareResponseListener(IDeviceHardwareResponseListener listener) {
        mHardwareListeners.remove(listener);
    }

    /**
     * The hardware-response path: a device's answer goes to every listener of its type.
     */
    public void onHardwareResponse(String devId, int type, boolean success, byte[] payload) {
        for (Map.Entry<IDeviceHardwareResponseListener, Integer> entry : mHardwareListeners.entrySet()) {
            // Unboxes the stored Integer, so this compares values; a listener registered for type
            // 33 sees only answers of type 33.
            if (entry.getValue() == type) {
                entry.getKey().onResponse(devId, type, success, payload);
            }
        }
    }

    public void registerDeviceMqttListener(Class<?> eventType, IDeviceMqttProtocolListener listener) {
        List<IDeviceMqttProtocolListener> listeners = mMqttListeners.get(eventType);
        if (listeners == null) {
            // CopyOnWriteArrayList lets a listener unregister itself during onMqttMessage without
            // breaking the loop. The list allows duplicates, so a listener added twice is called
            // twice per event.
            listeners = new CopyOnWriteArrayList<>();
            mMqttListeners.put(eventType, listeners);
        }
        listeners.add(listener);
    }

    public void unRegisterDeviceMqttListener(Class<?> eventType, IDeviceMqttProtocolListener listener) {
        List<IDeviceMqttProtocolListener> listeners = mMqttListeners.get(eventType);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /**
     * An MQTT event goes to the listeners registered for its class.
     */
    public void onMqttMessage(Object event) {
        // Looks up the exact runtime class, so a listener registered for a superclass or interface
        // does not receive events of a subclass.
        List<IDeviceMqttProtocolListener> listeners = mMqttListeners.get(event.getClass());
        if (listeners != null) {
            for (IDeviceMqttProtocolListener listener : listeners) {
                listener.onResult(event);
            }
        }
    }
}
