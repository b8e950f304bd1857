/*
 * Holds one optional QR code entry as a tag, type, string data and integer value, as stored in
 * SetupPayload's map.
 */
package com.calverex.smart.plugin.tuniactivationmanager.bean;

import androidx.annotation.Nullable;

public class MatterQrCodeInfo {
    @Nullable
    public Integer tag;

    @Nullable
    public Integer type;

    @Nullable
    public String data;

    @Nullable
    public Integer intDataValue;
}
