package com.tuya.smart.interior.api;

import com.calverex.smart.plugin.tuniactivationmanager.bean.HgwBean;

/**
 * The LAN side: the gateways found on the local network and the transport that reaches them.
 */
public interface ITuyaHardwarePlugin {
    /**
     * Requests to devices on the LAN go through this instance.
     */
    ITuyaHardware getHardwareInstance();

    /**
     * send returns nothing. Check getDevId for null before relying on an id being known.
     */
    interface ITuyaHardware {
        /**
         * The gateway entry found under this id, or null.
         */
        HgwBean getDevId(String devId);

        /**
         * Sends a request to the device; its answer comes back through the device plugin's
         * hardware-response path.
         */
        void send(String devId, int type, byte[] payload);
    }
}
