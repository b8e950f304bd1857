/*
 * Holds the device uuid, ssid, pwd, token, an overall timeout and a phase1Timeout. ActivatorParam
 * embeds it as bleWifiActivatorParams.
 */
package com.calverex.smart.plugin.tuniblepairingmanager.bean;

import androidx.annotation.NonNull;

public class BleWifiActivatorParam {
  @NonNull
  public String uuid;
  @NonNull
  public Long timeout;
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
}
