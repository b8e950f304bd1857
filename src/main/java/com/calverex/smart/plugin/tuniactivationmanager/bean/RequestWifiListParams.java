/*
 * Sets how a wifi list request scans: scan type, result size, timeout and target uuid, all
 * optional.
 */
package com.calverex.smart.plugin.tuniactivationmanager.bean;

import androidx.annotation.Nullable;

public class RequestWifiListParams {
    @Nullable
    public String scanType;

    @Nullable
    public Integer size;

    @Nullable
    public Integer timeout;

    @Nullable
    public String uuid;
}
