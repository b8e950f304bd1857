package com.tuya.smart.familylist.bean;

/**
 * Marker interface for items in the family list.
 */
public interface IHomeFuncItem {
}
