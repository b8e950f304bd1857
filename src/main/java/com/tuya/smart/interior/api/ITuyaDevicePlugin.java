package com.tuya.smart.interior.api;

import com.tuya.sdk.device.presenter.TuyaDeviceDataCacheManager;
import com.tuya.sdk.device.presenter.TuyaSmartDevice;

/**
 * These are the device layer's shared device and cache instances.
 */
public interface ITuyaDevicePlugin {
    TuyaSmartDevice getTuyaSmartDeviceInstance();

    /**
     * The cache of local devices found on the LAN.
     */
    TuyaSmartDevice getDataInstance();

    TuyaDeviceDataCacheManager getDevListCacheManager();

    TuyaDeviceDataCacheManager newTuyaDeviceDataCacheManager();
}
