/*
 * Room entity for one reading row keyed by a non-null uuid, adding scale, heart and ext_info text
 * to the fields ScaleDayData also stores.
 */
package com.calverex.smart.health.bean.scale;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity()
public class ScaleTrendData {
    @PrimaryKey
    @NonNull
    public String uuid;
    public String devId;
    public String userId;
    public String day;
    public float weight;
    public int scale;
    public float body_r;
    public long gmt_create;
    public long gmt_modified;
    public int status;
    public float heart;

    public String ext_info;

}
