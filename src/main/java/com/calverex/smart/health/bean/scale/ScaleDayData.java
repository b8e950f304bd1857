/*
 * Room entity for the per-day rows that ScaleDayDao reads by user, device and day string; the uuid
 * primary key must be non-null.
 */
package com.calverex.smart.health.bean.scale;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity()
public class ScaleDayData {
    @PrimaryKey
    @NonNull
    public String uuid;
    public String devId;
    public String userId;
    public String day;
    public float weight;
    public float body_r;
    public long gmt_create;
    public long gmt_modified;
    public int status;
}
