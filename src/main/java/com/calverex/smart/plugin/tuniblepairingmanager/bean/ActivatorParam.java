/*
 * Bundles a pair type with BLE-WiFi and AP parameter sets that, unlike ActivatorNormalParam's,
 * carry no home id.
 */
package com.calverex.smart.plugin.tuniblepairingmanager.bean;

import androidx.annotation.NonNull;

public class ActivatorParam {
  @NonNull
  public String pairType;
  @NonNull
  public BleWifiActivatorParam  bleWifiActivatorParams;
  @NonNull
  public ApActivatorParam apActivatorParams;
}
