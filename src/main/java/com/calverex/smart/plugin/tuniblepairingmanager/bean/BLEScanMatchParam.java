/*
 * Holds a uuid and scan type, plus a timeout that may be left null, unlike BLEScanParam's required
 * one.
 */
package com.calverex.smart.plugin.tuniblepairingmanager.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BLEScanMatchParam {
  @NonNull
  public String uuid;
  @Nullable
  public Long timeout;
  @NonNull
  public String scanType;
}
