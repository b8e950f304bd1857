/*
 * Holds an Integer timout and scan type, unlike BLEScanParam's Long timeout.
 */
package com.calverex.smart.plugin.tuniblepairingmanager.bean;

import androidx.annotation.NonNull;

public class ThingBLEScanParam {
  @NonNull
  public Integer timout;
  @NonNull
  public String scanType;
}
