/*
 * Starts a Wi-Fi search for a given wUuid and registers or removes one result listener.
 */
package com.tuya.smart.home.sdk.api;

public interface ITuyaDeviceSearchWifiActivator {
    void startSearchAvaliableWifi(String wUuid);
    void registerHardwareWifiSearch20Listener(ITuyaDeviceSearchWifiListener iTuyaDeviceSearchWifiListener);
    void unregisterHardwareWifiSearch20Listener();
}
