/*
 * Carries ssid, pwd, token, securityConfig, a Long timeout and a recovery flag as public fields.
 * ApNormalActivatorParam repeats them and adds a home id.
 */
package com.calverex.smart.plugin.tuniblepairingmanager.bean;

import androidx.annotation.NonNull;

public class ApActivatorParam {
  @NonNull
  public String ssid;
  @NonNull
  public String pwd;
  @NonNull
  public String token;
  @NonNull
  public String securityConfig;
  @NonNull
  public Long timeout;
  @NonNull
  public boolean isRecovery;
}
