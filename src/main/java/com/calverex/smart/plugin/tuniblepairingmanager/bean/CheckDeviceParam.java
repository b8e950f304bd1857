/*
 * Pairs a ScanDevicePacket with a link string, both marked non-null.
 */
package com.calverex.smart.plugin.tuniblepairingmanager.bean;

import androidx.annotation.NonNull;

public class CheckDeviceParam {
  @NonNull
  public ScanDevicePacket packet;
  @NonNull
  public String link;
}
