/*
 * Room queries over ScaleDayData rows, filtered by user and device and mostly ordered by day
 * descending; paged variants use SQLite's LIMIT offset,count form, and the count methods give the
 * totals that paging needs.
 */
package com.calverex.smart.health.bean.scale;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ScaleDayDao {

    @Query("SELECT * FROM ScaleDayData WHERE userId=:userId AND devId = :devId AND day=:day Limit 1")
    ScaleDayData loadDayData(String userId, String devId, String day);

    /**
     * Substring match: any row whose day text contains the argument is returned, so a shorter
     * string selects more rows.
     */
    @Query("SELECT * FROM ScaleDayData WHERE userId=:userId AND devId = :devId AND day LIKE '%'||:day||'%' ORDER BY day DESC")
    List<ScaleDayData> loadMoonData(String userId, String devId, String day);

    /**
     * Both bounds are inclusive.
     */
    @Query("SELECT * FROM ScaleDayData WHERE userId=:userId AND devId = :devId AND day >= :startTime AND day <= :endTime ORDER BY day DESC")
    List<ScaleDayData> loadData(String userId, String devId, long startTime, long endTime);

    /**
     * Skips offset rows, then returns up to limit rows; offset 20 with limit 10 yields the third
     * page of ten.
     */
    @Query("SELECT * FROM ScaleDayData WHERE userId=:userId AND devId = :devId AND day >= :startTime AND day <= :endTime ORDER BY day DESC LIMIT :offset,:limit")
    List<ScaleDayData> loadData(String userId, String devId, long startTime, long endTime, int offset, int limit);

    @Query("SELECT * FROM ScaleDayData WHERE userId=:userId AND devId = :devId ORDER BY day DESC LIMIT :offset,:limit")
    List<ScaleDayData> loadData(String userId, String devId, int offset, int limit);

    @Insert
    void insert(ScaleDayData... dayDatas);

    @Update
    void update(ScaleDayData... dayDatas);

    @Query("select count(1) from ScaleDayData where userId=:userId AND devId = :devId AND day >= :startTime AND day <= :endTime")
    int count(String userId, String devId, long startTime, long endTime);

    @Query("select count(1) from ScaleDayData where userId=:userId")
    int count(String userId);

    /**
     * Removes every day row of the device, across all users.
     */
    @Query("delete from ScaleDayData where devId =:devId")
    void deleteDevice(String devId);

    @Query("delete from ScaleDayData where devId =:devId and day = :day")
    void deleteDay(String devId, String day);

    /**
     * Clears one user's rows across all devices.
     */
    @Query("delete from ScaleDayData where userId =:userId")
    void deleteUser(String userId);
}
