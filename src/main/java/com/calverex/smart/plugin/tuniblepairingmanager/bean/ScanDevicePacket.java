/*
 * Holds the record of one scanned device with every ScanDeviceBean field plus pidHexString.
 * BleWifiNormalActivatorParam, CheckDeviceParam, QueryConfigParam and ResetDeviceParam each embed
 * it.
 */
package com.calverex.smart.plugin.tuniblepairingmanager.bean;

import androidx.annotation.NonNull;

public class ScanDevicePacket {
  @NonNull
  public Integer flag;
  @NonNull
  public String data;
  @NonNull
  public boolean isbind;
  @NonNull
  public Integer deviceType;
  @NonNull
  public String mac;
  @NonNull
  public String uuid;
  @NonNull
  public boolean isShare;
  @NonNull
  public String address;
  @NonNull
  public String name;
  @NonNull
  public String productId;
  @NonNull
  public Integer rssi;
  @NonNull
  public String configType;
  /**
   * This is the only field with no counterpart in ScanDeviceBean.
   */
  @NonNull
  public String pidHexString;
  @NonNull
  public String id;
  @NonNull
  public String providerName;
}
