/*
 * Room database whose generated subclass hands out the DAO for sensor data.
 */
package com.calverex.sensor.dataCenter.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.calverex.sensor.dataCenter.db.dao.SensorDataDao;

@Database
public abstract class SensorDatabase extends RoomDatabase {
    public abstract SensorDataDao getSensorDataDao();
}
