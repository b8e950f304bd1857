/*
 * Holds ssid, pwd, token and two Long timeouts. It has neither the uuid nor the isRecovery flag
 * that BleWifiActivatorParam adds.
 */
package com.calverex.smart.plugin.tuniblepairingmanager.bean;

import androidx.annotation.NonNull;

public class BleWifiAcitviatorParam {
  @NonNull
  public String ssid;
  @NonNull
  public String pwd;
  @NonNull
  public Long timeout;
  @NonNull
  public String token;
  @NonNull
  public Long phase1Timeout;
}
