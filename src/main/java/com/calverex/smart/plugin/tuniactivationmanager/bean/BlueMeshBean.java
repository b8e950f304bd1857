/*
 * Holds mesh network details as public fields: a local key, response time, identifiers and a
 * password.
 */
package com.calverex.smart.plugin.tuniactivationmanager.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BlueMeshBean {
    @NonNull
    public String localKey;

    @NonNull
    public Long resptime;

    @Nullable
    public String code;

    @Nullable
    public String meshId;

    @Nullable
    public String name;

    @Nullable
    public String password;

    @Nullable
    public String pv;

    /**
     * Primitive boolean, so it starts false and cannot hold null.
     */
    @Nullable
    public boolean share;

}
