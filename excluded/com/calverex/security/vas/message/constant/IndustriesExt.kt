/*
 * Maps an integer industry code to a string resource through an extension on the Industries
 * companion.
 */
package com.calverex.security.vas.message.constant

import androidx.annotation.StringRes
import com.calverex.security.vas.R

/**
 * Codes 1 to 15 each pick their own resource; zero, negative codes and codes above 15 share the
 * else resource.
 */
@StringRes
fun Industries.Companion.toNameResource(industry: Int): Int = when (industry) {
    1 -> R.string.L0
    2 -> R.string.M0
    3 -> R.string.R0
    4 -> R.string.N0
    5 -> R.string.Q0
    6 -> R.string.O0
    7 -> R.string.W0
    8 -> R.string.K0
    9 -> R.string.P0
    10 -> R.string.Y0
    11 -> R.string.J0
    12 -> R.string.I0
    13 -> R.string.X0
    14 -> R.string.V0
    15 -> R.string.S0
    else -> R.string.T0
}
