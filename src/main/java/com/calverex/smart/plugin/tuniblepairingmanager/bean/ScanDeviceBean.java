/*
 * Describes one scanned device in fourteen public fields: identifiers, rssi, type, flags, raw data
 * and provider name. ScanDevicePacket repeats all of them and adds pidHexString.
 */
package com.calverex.smart.plugin.tuniblepairingmanager.bean;

import androidx.annotation.NonNull;

public class ScanDeviceBean {
  @NonNull
  public Integer deviceType;
  @NonNull
  public boolean isShare;
  @NonNull
  public Integer rssi;
  @NonNull
  public boolean isbind;
  @NonNull
  public Integer flag;
  @NonNull
  public String data;
  @NonNull
  public String productId;
  @NonNull
  public String mac;
  @NonNull
  public String uuid;
  @NonNull
  public String configType;
  @NonNull
  public String name;
  @NonNull
  public String id;
  @NonNull
  public String address;
  @NonNull
  public String providerName;
}
