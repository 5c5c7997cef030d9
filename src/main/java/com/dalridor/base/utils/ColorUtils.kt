package com.dalridor.base.utils

import android.graphics.Color

object ColorUtils {
    /**
     * A colour string from the back end's skin; a missing, empty or malformed one gives fallback.
     */
    fun parseColorOr(value: String?, fallback: Int): Int {
        if (value.isNullOrEmpty()) return fallback
        return try {
            Color.parseColor(value)
        } catch (e: IllegalArgumentException) {
            fallback
        }
    }
}
