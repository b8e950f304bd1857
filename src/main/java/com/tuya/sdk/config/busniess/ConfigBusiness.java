package com.tuya.sdk.config.busniess;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.sdk.TuyaSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Cloud calls of device activation.
 */
public class ConfigBusiness extends Business {

    /**
     * Binds the gateways that joined with this token to the home.
     */
    public void apLocalConfigDevsBind(String token, String random, long timestamp, long homeId,
                                      ResultListener<Boolean> listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("random", random);
        params.put("timestamp", timestamp);
        params.put("homeId", homeId);
        // The call is asynchronous: it returns before the cloud answers, and the listener gets the
        // outcome.
        asyncRequest("ap.local.devs.bind", params, listener);
    }

    /**
     * Stores the phone's location as the gateway's.
     */
    public void gwLocationUpdate(String gwId) {
        Map<String, Object> params = new HashMap<>();
        params.put("gwId", gwId);
        params.put("lat", TuyaSdk.getLatitude());
        params.put("lon", TuyaSdk.getLongitude());
        // There is no listener, so the result and any failure of this update are dropped.
        asyncRequest("gw.location.update", params, null);
    }
}
