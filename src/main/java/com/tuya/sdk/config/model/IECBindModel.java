package com.tuya.sdk.config.model;

/**
 * Results arrive as messages on a Handler, not through a callback argument.
 */
public interface IECBindModel {
    /**
     * Asks the cloud which gateways joined with this token; the answer is posted to the handler.
     */
    void getAPLocalListByToken(String token, String random, long timestamp);
}
