/*
 * Abstract callback for dp data, online state and removal, each keyed by device id.
 */
package com.tuya.smart.android.localdevice.api;

public abstract class LocalDeviceListener {

    abstract void onDpUpdate(String devId, String data);
    abstract void onStatusChanged(String id, boolean online);
    abstract void onRemoved(String devId);
}
