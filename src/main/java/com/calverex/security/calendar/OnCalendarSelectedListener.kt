/*
 * Callback interface with two methods: one nullable date, or a nullable start-end pair.
 */
package com.calverex.security.calendar

import java.util.Date

interface OnCalendarSelectedListener {

    /**
     * 日期选择回调
     */
    fun onDateSelected(date: Date?)

    /**
     * 区间选择回调
     */
    fun onRangeSelected(start: Date?, end: Date?)
}
