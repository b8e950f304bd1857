// Stand-in for the network SDK's settings: the app context and the region of the cloud in use.
package com.tuya.smart.android.network;

import android.content.Context;

public class TuyaSmartNetWork {
    private static Context sAppContext;
    private static String sRegion = "";

    public static void init(Context appContext, String region) {
        sAppContext = appContext;
        sRegion = region;
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    public static String getRegion() {
        return sRegion;
    }
}
