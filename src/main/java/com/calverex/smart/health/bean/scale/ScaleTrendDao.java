/*
 * Room queries over ScaleTrendData rows, mostly ordered by gmt_modified descending so the most
 * recently modified row comes first; lookups, paging, counting and deletion are scoped by uuid,
 * user, device or time.
 */
package com.calverex.smart.health.bean.scale;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ScaleTrendDao {

    @Query("SELECT * FROM ScaleTrendData WHERE  uuid= :uuid LIMIT 1")
    ScaleTrendData loadUUidData(String uuid);

    /**
     * Although limit is a parameter, the return type is a single row, so Room yields only the
     * first, newest match.
     */
    @Query("select * from ScaleTrendData where userId = :userId ORDER BY gmt_modified DESC limit :limit")
    ScaleTrendData loadData(String userId,int limit);

    @Query("select * from ScaleTrendData where userId = :userId ORDER BY gmt_modified DESC limit 1")
    ScaleTrendData loadLastData(String userId);
    @Query("select * from ScaleTrendData where userId=:userId AND devId = :devId AND day=:day ORDER BY gmt_modified DESC")
    List<ScaleTrendData> loadDayData(String userId, String devId, String day);

    @Query("select * from ScaleTrendData where userId = :userId and devId = :devId ORDER BY gmt_modified DESC LIMIT :offset,:limit")
    List<ScaleTrendData> loadData(String userId, String devId, int offset, int limit);

    /**
     * Both time bounds are inclusive and are compared against gmt_modified, not day.
     */
    @Query("select * from ScaleTrendData where userId=:userId AND devId = :devId AND gmt_modified >= :startTime AND gmt_modified <= :endTime ORDER BY gmt_modified DESC limit :offset,:limit")
    List<ScaleTrendData> loadData(String userId, String devId, long startTime, long endTime, int offset, int limit);

    /**
     * Picks the newest row modified at or before time, or null when none exists.
     */
    @Query("SELECT * FROM ScaleTrendData WHERE userId=:userId AND gmt_modified<=:time ORDER BY gmt_modified DESC LIMIT 1")
    ScaleTrendData loadTimeData(String userId, long time);

    @Insert
    void insert(ScaleTrendData... scaleTrendData);

    @Update
    void update(ScaleTrendData... scaleTrendData);

    /**
     * Sets the same gmt_modified on every row of the user, which changes their order in all the
     * gmt_modified-sorted queries here.
     */
    @Query("UPDATE ScaleTrendData SET gmt_modified=:gmt_modified WHERE userId=:userId")
    void updateUsers(long gmt_modified, String userId);

    @Query("select count(1) from ScaleTrendData where userId=:userId AND devId = :devId AND gmt_modified >= :startTime AND gmt_modified <= :endTime ")
    int count(String userId, String devId, long startTime, long endTime);

    @Query("select count(1) from ScaleTrendData where userId=:userId AND devId = :devId")
    int count(String userId, String devId);

    @Query("delete from ScaleTrendData where uuid = :uuid")
    void deleteUUid(String uuid);

    @Query("delete from ScaleTrendData where devId = :devId")
    void deleteDevice(String devId);

    @Query("delete from ScaleTrendData where userId = :userId")
    void deleteUser(String userId);

    /**
     * Room expands the array into the IN list, so each listed uuid is deleted in one statement.
     */
    @Query("delete from ScaleTrendData where uuid in (:uuid)")
    void deleteUUid(String[] uuid);
}
