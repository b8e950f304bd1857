/*
 * Pairs a scan packet with the random and encryptedAuthKey strings that CheckResultCallBack may
 * return.
 */
package com.calverex.smart.plugin.tuniblepairingmanager.bean;

import androidx.annotation.NonNull;

public class ResetDeviceParam {
  @NonNull
  public ScanDevicePacket packet;
  @NonNull
  public String random;
  @NonNull
  public String encryptedAuthKey;
}
