/*
 * Configures a device scan: required scan types and space id, plus optional timeout, token,
 * gateway id, wifi credentials and device ids.
 */
package com.calverex.smart.plugin.tuniactivationmanager.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class ScanParams {
    @NonNull
    public List<String> scanType;

    @NonNull
    public Long spaceId;

    @Nullable
    public Integer timeout;

    @Nullable
    public String token;

    @Nullable
    public String gwId;

    @Nullable
    public String ssid;

    @Nullable
    public String password;

    @Nullable
    public List<String> deviceIds;
}
