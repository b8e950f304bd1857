/*
 * Room access for UnitData rows keyed by user and device, with plain varargs insert and update.
 */
package com.calverex.smart.health.bean.unit;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface UnitDao {

    /**
     * LIMIT 1 returns the first match, or null when no row matches all three keys.
     */
    @Query("SELECT * FROM UnitData WHERE userId=:userId AND  devId= :devId AND uuid = :uuid LIMIT 1;")
    UnitData getUnit(String userId, String devId, String uuid);

    @Query("SELECT * FROM UnitData WHERE userId=:userId AND  devId= :devId;")
    List<UnitData> getUnitList(String userId, String devId);

    @Insert
    void insertUnit(UnitData... unitDatas);


    @Update
    void updateUnit(UnitData... unitDatas);

}
