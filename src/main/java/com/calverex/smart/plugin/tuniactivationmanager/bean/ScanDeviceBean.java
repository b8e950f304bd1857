/*
 * Describes one device found by scanning, with its address, type, ids, names, mac, raw data and
 * bind, roam and share flags, all public and optional.
 */
package com.calverex.smart.plugin.tuniactivationmanager.bean;

import androidx.annotation.Nullable;

public class ScanDeviceBean {
    @Nullable
    public String address;

    @Nullable
    public Integer deviceType;

    @Nullable
    public String uuid;

    @Nullable
    public String data;

    @Nullable
    public String configType;

    /**
     * isRoam, isbind and isShare are primitive booleans that start false and cannot be null.
     */
    @Nullable
    public boolean isRoam;

    @Nullable
    public boolean isbind;

    @Nullable
    public String name;

    /**
     * Starts at 0 instead of null.
     */
    @Nullable
    public Integer flag = 0;

    @Nullable
    public String id;

    @Nullable
    public String productId;

    @Nullable
    public String providerName;

    @Nullable
    public String mac;
    @Nullable
    public boolean isShare;


}
