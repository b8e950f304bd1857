/*
 * Summarizes a scanned device for the caller, with id, name, icon, product id, supported type
 * lists and an error code.
 */
package com.calverex.smart.plugin.tuniactivationmanager.bean;

import androidx.annotation.Nullable;

import java.util.List;

public class ScanDeviceResponse {
    /**
     * The four string fields uniqueId, name, icon and pid start as empty strings, while the other
     * fields start null.
     */
    @Nullable
    public String uniqueId = "";

    @Nullable
    public Integer matterDeviceType;

    @Nullable
    public String name = "";

    @Nullable
    public String icon = "";

    @Nullable
    public String pid = "";

    @Nullable
    public List<String> scanDeviceTypeList;

    @Nullable
    public List<String>  supportActivatorTypeList;

    @Nullable
    public String errorCode;
}
