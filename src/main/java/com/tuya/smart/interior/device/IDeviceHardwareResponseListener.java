/*
 * Callback for a device's answer to a hardware request: its type, success flag and raw payload.
 */
package com.tuya.smart.interior.device;

public interface IDeviceHardwareResponseListener {
    void onResponse(String devId, int type, boolean success, byte[] payload);
}
