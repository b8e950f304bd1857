/*
 * Thin static wrappers that pass debug and warning messages straight to Android's Log.
 */
package com.tuya.smart.android.common.utils;

import android.util.Log;

/**
 * The SDK's logger.
 */
public class L {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
