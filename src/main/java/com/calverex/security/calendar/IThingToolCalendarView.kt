/*
 * Declares an empty interface; implementing it requires no members at all.
 */
package com.calverex.security.calendar

interface IThingToolCalendarView {

}
