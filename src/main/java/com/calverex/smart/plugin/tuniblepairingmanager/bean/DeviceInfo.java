/*
 * Describes a device by name, roomId, devId and iconUrl, all strings.
 */
package com.calverex.smart.plugin.tuniblepairingmanager.bean;

import androidx.annotation.NonNull;

public class DeviceInfo {
  @NonNull
  public String name;
  @NonNull
  public String roomId;
  @NonNull
  public String devId;
  @NonNull
  public String iconUrl;
}
