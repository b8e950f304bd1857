/*
 * Carries one boolean outcome in a public field; an unset primitive boolean reads as false.
 */
package com.calverex.smart.plugin.tunicallmanager.bean;

import androidx.annotation.NonNull;

public class Result {
    @NonNull
    public boolean result;


}
