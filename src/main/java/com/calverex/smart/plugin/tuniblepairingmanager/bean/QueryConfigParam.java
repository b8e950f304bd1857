/*
 * Combines a pair type, a BLE-WiFi scan packet and a home id with an optional Long timeout and
 * optional AP query parameters (ApQueryParam).
 */
package com.calverex.smart.plugin.tuniblepairingmanager.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QueryConfigParam {
  @NonNull
  public String pairType;
  @NonNull
  public ScanDevicePacket bleWifiPairParams;
  @NonNull
  public Long homeId;
  @Nullable
  public Long timeout;
  @Nullable
  public ApQueryParam apPairParams;
}
