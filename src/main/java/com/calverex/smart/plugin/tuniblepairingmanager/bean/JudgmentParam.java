/*
 * Holds a mac and a uuid string, both marked non-null.
 */
package com.calverex.smart.plugin.tuniblepairingmanager.bean;

import androidx.annotation.NonNull;

public class JudgmentParam {
  @NonNull
  public String mac;
  @NonNull
  public String uuid;
}
