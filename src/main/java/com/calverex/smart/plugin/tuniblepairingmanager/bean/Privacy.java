/*
 * Wraps one primitive enable flag, which defaults to false when unset.
 */
package com.calverex.smart.plugin.tuniblepairingmanager.bean;

import androidx.annotation.NonNull;

public class Privacy {
  @NonNull
  public boolean enable;
}
