/*
 * Reports a uuid with Integer stage and status values, both boxed and marked non-null.
 */
package com.calverex.smart.plugin.tuniblepairingmanager.bean;

import androidx.annotation.NonNull;

public class ConfigState {
  @NonNull
  public String uuid;
  @NonNull
  public Integer stage;
  @NonNull
  public Integer status;
}
