/*
 * Holds an ssid with Integer rssi and sec values for one network.
 */
package com.calverex.smart.plugin.tuniblepairingmanager.bean;

import androidx.annotation.NonNull;

public class WiFiInfo {
  @NonNull
  public String ssid;
  @NonNull
  public Integer rssi;
  @NonNull
  public Integer sec;
}
