/*
 * Collects a setup payload, gateway id, timeout and space id for one connection request.
 */
package com.calverex.smart.plugin.tuniactivationmanager.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConnectMatterDeviceParams {
    @Nullable
    public SetupPayload setupPayload;

    @Nullable
    public String gwId;

    @NonNull
    public Long timeout;

    @NonNull
    public Long spaceId;
}
