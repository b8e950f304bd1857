/*
 * Wraps one required device identifier string.
 */
package com.calverex.smart.plugin.tuniactivationmanager.bean;

import androidx.annotation.NonNull;

public class Device {
    @NonNull
    public String deviceId;
}
