/*
 * Holds a primitive exists flag and a devId that may be null.
 */
package com.calverex.smart.plugin.tuniblepairingmanager.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SuccessInfo {
  @NonNull
  public boolean exists;
  @Nullable
  public String devId;
}
