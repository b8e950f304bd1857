/*
 * Returns the device id, activation mode and error code of one activation attempt; each may be
 * null.
 */
package com.calverex.smart.plugin.tuniactivationmanager.bean;

import androidx.annotation.Nullable;

public class DeviceActivateResultResponse {
    @Nullable
    public String deviceId;

    @Nullable
    public String activeModel;

    @Nullable
    public String errorCode;

}
