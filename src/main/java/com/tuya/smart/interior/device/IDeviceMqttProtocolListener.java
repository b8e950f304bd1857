/*
 * Callback that receives one MQTT protocol result as an untyped object.
 */
package com.tuya.smart.interior.device;

public interface IDeviceMqttProtocolListener {
    void onResult(Object o);
}
