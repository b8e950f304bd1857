/*
 * Pairs a network name with its password, both non-null strings.
 */
package com.calverex.smart.plugin.tuniblepairingmanager.bean;

import androidx.annotation.NonNull;

public class SsidInfo {
  @NonNull
  public String ssid;
  @NonNull
  public String pwd;
}
