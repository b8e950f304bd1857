/*
 * Extension functions on the AlarmHandleTypes companion map a handle-type string to a drawable or
 * a string resource, using the same four keys.
 */
package com.calverex.security.vas.message.constant

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calverex.security.vas.R

/**
 * Keys match exactly and are case-sensitive, so "Fire", an empty string or an unknown type all get
 * vas_handle_type_other.
 */
@DrawableRes
fun AlarmHandleTypes.Companion.toIconResource(handleType: String): Int = when (handleType) {
    "fire" -> R.drawable.vas_handle_type_fire
    "lapse" -> R.drawable.vas_handle_type_lapse
    "burglar" -> R.drawable.vas_handle_type_burglary
    "robbery" -> R.drawable.vas_handle_type_robbery

    else -> R.drawable.vas_handle_type_other
}

/**
 * Unlisted types fall to the else branch, just as in toIconResource.
 */
@StringRes
fun AlarmHandleTypes.Companion.toNameResource(handleType: String): Int = when (handleType) {
    "fire" -> R.string.v
    "lapse" -> R.string.w
    "burglar" -> R.string.u
    "robbery" -> R.string.y

    else -> R.string.x
}
