/*
 * Room database holding the scale's day and trend tables at schema version 1; Room generates the
 * bodies of both DAO getters.
 */
package com.calverex.smart.health.bean.scale;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The scale's day and trend records.
 */
@Database(entities = {ScaleDayData.class, ScaleTrendData.class}, version = 1, exportSchema = false)
public abstract class ScaleDatabase extends RoomDatabase {

    public abstract ScaleDayDao scaleDayDao();

    public abstract ScaleTrendDao scaleTrendDao();
}
