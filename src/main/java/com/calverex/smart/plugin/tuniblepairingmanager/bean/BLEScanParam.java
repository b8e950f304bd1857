/*
 * Holds a scan timeout and scan type, with no uuid to match against.
 */
package com.calverex.smart.plugin.tuniblepairingmanager.bean;

import androidx.annotation.NonNull;

public class BLEScanParam {
  @NonNull
  public Long timeout;
  @NonNull
  public String scanType;
}
