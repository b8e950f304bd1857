/*
 * Pairs a uuid with a pin; QueryConfigParam holds it as an optional field.
 */
package com.calverex.smart.plugin.tuniblepairingmanager.bean;

import androidx.annotation.NonNull;

public class ApQueryParam {
  @NonNull
  public String uuid;
  @NonNull
  public String pin;
}
