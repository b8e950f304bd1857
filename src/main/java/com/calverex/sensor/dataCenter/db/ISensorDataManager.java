/*
 * An interface with no methods, so an implementing class takes on no obligations.
 */
package com.calverex.sensor.dataCenter.db;

public interface ISensorDataManager {
}
