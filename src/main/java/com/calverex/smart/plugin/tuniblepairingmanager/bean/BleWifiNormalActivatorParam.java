/*
 * Carries the same fields as BleWifiActivatorParam plus a scanned device packet and a home id.
 * ActivatorNormalParam embeds it.
 */
package com.calverex.smart.plugin.tuniblepairingmanager.bean;

import androidx.annotation.NonNull;

public class BleWifiNormalActivatorParam {
  @NonNull
  public String ssid;
  @NonNull
  public String pwd;
  @NonNull
  public String token;
  @NonNull
  public Long phase1Timeout;
  @NonNull
  public boolean isRecovery;
  /**
   * The packet has its own uuid field alongside the uuid below, so the two can be set
   * independently.
   */
  @NonNull
  public ScanDevicePacket bleWifiPacket;
  @NonNull
  public String uuid;
  @NonNull
  public Long timeout;
  @NonNull
  public Long homeId;
}
