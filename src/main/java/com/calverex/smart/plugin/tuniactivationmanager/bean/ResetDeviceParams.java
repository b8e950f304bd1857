/*
 * Pairs a required list of scanned devices with a required list of tokens.
 */
package com.calverex.smart.plugin.tuniactivationmanager.bean;

import androidx.annotation.NonNull;

import java.util.List;

public class ResetDeviceParams {

    @NonNull
    public List<ScanDeviceResponse> scanDeviceBeans;
    @NonNull
    public List<String> tokens;
}
