/*
 * Bundles a pair type with BLE-WiFi and AP parameter sets, each of which also carries a home id.
 */
package com.calverex.smart.plugin.tuniblepairingmanager.bean;

import androidx.annotation.NonNull;

public class ActivatorNormalParam {
  @NonNull
  public String pairType;
  @NonNull
  public BleWifiNormalActivatorParam bleWifiParams;
  @NonNull
  public ApNormalActivatorParam apParams;
}
