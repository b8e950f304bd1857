/*
 * Static process-wide state: init stores the application, and setLatAndLong stores both
 * coordinates together as text. Nothing is checked, and each getter returns null until its setter
 * has run, so init must come before anything reads the application.
 */
package com.tuya.smart.sdk;

import android.app.Application;

/**
 * Holds the application the SDK runs in and the phone's last known location.
 */
public class TuyaSdk {

    private static Application sApplication;
    private static String sLatitude;
    private static String sLongitude;

    public static void init(Application application) {
        sApplication = application;
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static void setLatAndLong(String latitude, String longitude) {
        sLatitude = latitude;
        sLongitude = longitude;
    }

    public static String getLatitude() {
        return sLatitude;
    }

    public static String getLongitude() {
        return sLongitude;
    }
}
