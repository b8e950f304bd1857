/*
 * Holds an optional network name, password and uuid for continuing a Matter activation.
 */
package com.calverex.smart.plugin.tuniactivationmanager.bean;

import androidx.annotation.Nullable;

public class ContinueMatterActiveParams {
    @Nullable
    public String ssid;

    @Nullable
    public String pwd;

    @Nullable
    public String uuid;
}
