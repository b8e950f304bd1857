/*
 * Holds a pair type, a Long timeout, an Integer size and a uuid, all marked non-null.
 */
package com.calverex.smart.plugin.tuniblepairingmanager.bean;

import androidx.annotation.NonNull;

public class QueryWifiListParam {
  @NonNull
  public String pairType;
  @NonNull
  public Long timeout;
  @NonNull
  public Integer size;
  @NonNull
  public String uuid;
}
