/*
 * Repeats every ApActivatorParam field and adds homeId. The boxed Long fields start null until
 * set, since the annotations are not enforced.
 */
package com.calverex.smart.plugin.tuniblepairingmanager.bean;

import androidx.annotation.NonNull;

public class ApNormalActivatorParam {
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
  @NonNull
  public Long homeId;
}
