/*
 * Wraps one boxed Long gid, which starts null until a caller sets it.
 */
package com.calverex.smart.plugin.tuniblepairingmanager.bean;

import androidx.annotation.NonNull;

public class TokenParam {
  @NonNull
  public Long gid;
}
