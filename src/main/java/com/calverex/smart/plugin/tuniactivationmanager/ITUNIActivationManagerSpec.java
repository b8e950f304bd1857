/*
 * Declares an interface with no methods, so implementers take on no obligations.
 */
package com.calverex.smart.plugin.tuniactivationmanager;

public interface ITUNIActivationManagerSpec {
}
