/*
 * Single-method callback interface that hands implementers one nullable Date.
 */
package com.calverex.security.calendar

import java.util.Date

interface OnCalendarScrolledListener {
    fun onCalendarScrolled(date: Date?)
}
