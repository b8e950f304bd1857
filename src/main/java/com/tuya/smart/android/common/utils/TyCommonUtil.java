package com.tuya.smart.android.common.utils;

import java.util.TimeZone;

public class TyCommonUtil {

    /**
     * The id of the phone's time zone, such as "Europe/Berlin".
     */
    public static String getTimeZoneId() {
        // Returns an id, not an offset, and the default zone is read on each call.
        return TimeZone.getDefault().getID();
    }
}
