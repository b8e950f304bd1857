/*
 * Reports one progress step of an activation: a state and stage code, the device uuid and Matter
 * type details.
 */
package com.calverex.smart.plugin.tuniactivationmanager.bean;

import androidx.annotation.NonNull;

public class IntermediateStateResponse {

    @NonNull
    public Integer state;

    @NonNull
    public Integer configStage;

    @NonNull
    public String uuid;

    @NonNull
    public boolean isThingMatter;

    @NonNull
    public Integer matterDeviceType;

}
