/*
 * Holds a pair type and a uuid, both marked non-null.
 */
package com.calverex.smart.plugin.tuniblepairingmanager.bean;

import androidx.annotation.NonNull;

public class StopActivatorParam {
  @NonNull
  public String pairType;
  @NonNull
  public String uuid;
}
