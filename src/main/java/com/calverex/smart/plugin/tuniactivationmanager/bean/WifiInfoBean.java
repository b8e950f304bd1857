/*
 * Describes one scanned network by name; rssi and sec start at 0 rather than null.
 */
package com.calverex.smart.plugin.tuniactivationmanager.bean;

import androidx.annotation.Nullable;

public class WifiInfoBean {
    @Nullable
    public String ssid;

    @Nullable
    public Integer rssi = 0;

    @Nullable
    public Integer sec = 0;
}
