/*
 * Plain holder for a call's target id, timeout and extra map, with no logic.
 */
package com.calverex.smart.plugin.tunicallmanager.bean;

import androidx.annotation.NonNull;

import java.util.Map;

public class Call {
    @NonNull
    public String targetId;
    @NonNull
    public Integer timeout;
    @NonNull
    public Map<String, Object> extra;
}
