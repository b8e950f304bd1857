/*
 * Holds an Integer interval and scan type rather than a timeout.
 */
package com.calverex.smart.plugin.tuniblepairingmanager.bean;

import androidx.annotation.NonNull;

public class ThingBLEScanParams {
  @NonNull
  public Integer interval;
  @NonNull
  public String scanType;
}
