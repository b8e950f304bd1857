/*
 * Declares an empty interface with no methods for implementers to supply.
 */
package com.calverex.smart.plugin.tuniblepairingmanager;

public interface ITUNIBLEPairingManagerSpec {
}
