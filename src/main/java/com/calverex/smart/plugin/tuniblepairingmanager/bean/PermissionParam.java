/*
 * Wraps a single permission string, marked non-null.
 */
package com.calverex.smart.plugin.tuniblepairingmanager.bean;

import androidx.annotation.NonNull;

public class PermissionParam {
  @NonNull
  public String permission;
}
