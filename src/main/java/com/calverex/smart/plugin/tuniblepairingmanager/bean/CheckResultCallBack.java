/*
 * Holds a required Integer businessCode with an optional random and encryptedAuthKey.
 * ResetDeviceParam requires both of these strings.
 */
package com.calverex.smart.plugin.tuniblepairingmanager.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CheckResultCallBack {
  @NonNull
  public Integer  businessCode;
  @Nullable
  public String random;
  @Nullable
  public String encryptedAuthKey;
}
