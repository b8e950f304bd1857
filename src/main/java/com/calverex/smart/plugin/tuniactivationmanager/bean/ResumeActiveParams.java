/*
 * Carries the inputs for resuming an activation: a resume type, network credentials, uuid and wifi
 * scan limits.
 */
package com.calverex.smart.plugin.tuniactivationmanager.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ResumeActiveParams {
    /**
     * Defaults to -1, so a new instance holds -1 until a caller sets a real type.
     */
    @NonNull
    public Integer resumeType = -1;

    @Nullable
    public String ssid;

    @Nullable
    public String pwd;

    @Nullable
    public String uuid;

    @Nullable
    public Integer wifiRequestMaxTime;

    @Nullable
    public Integer maxWifiCount;

    @Nullable
    public String scanType;
}
