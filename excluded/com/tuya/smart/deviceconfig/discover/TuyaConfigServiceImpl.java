/*
 * Exposes Bluetooth device discovery through the DeviceConfigService contract by passing each call
 * unchanged to the shared BleScanManager singleton. The class keeps no state of its own, so
 * scanning state and registered scan listeners live entirely in that manager.
 */
package com.tuya.smart.deviceconfig.discover;

import com.tuya.smart.deviceconfig.api.DeviceConfigService;
import com.tuya.smart.deviceconfig.api.IBleScanResponse;

import unnamed.BleScanManager;

public class TuyaConfigServiceImpl extends DeviceConfigService {
    @Override
    public void startDiscovery() {
        BleScanManager.getInstance().startDiscovery();
    }

    @Override
    public void stopDiscovery() {
        BleScanManager.getInstance().stopDiscovery();
    }

    @Override
    public void registerScanResponse(IBleScanResponse response) {
        BleScanManager.getInstance().registerScanResponse(response);
    }

    @Override
    public void unregisterScanResponse(IBleScanResponse response) {
        BleScanManager.getInstance().unregisterScanResponse(response);
    }

    @Override
    public void release() {
        BleScanManager.getInstance().release();
    }
}
