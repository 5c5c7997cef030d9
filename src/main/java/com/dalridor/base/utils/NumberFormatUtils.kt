/*
 * Shortens large counts for display with the Chinese units 万 and 亿. Each value is divided by 10^4
 * or 10^8 and then rounded half up to two decimal places.
 */
package com.dalridor.base.utils

import java.math.BigDecimal

object NumberFormatUtils {
    /**
     * For example, 123456 becomes "12.35万" and 250000000 becomes "2.50亿". Values under 10000,
     * including negatives, stay unscaled.
     */
    fun formatToWan(number: Long): String {
        return when {
            // Values of 10^8 and above take this branch. For example, 100000000 gives "1.00亿". A
            // value of 99999999 takes the 万 branch instead: 9999.9999 rounds to "10000.00万".
            number >= 1_0000_0000 -> { //亿
                // Dividing by a power of ten always ends in a finite decimal, so divide without a
                // rounding mode cannot throw ArithmeticException here.
                BigDecimal(number).divide(BigDecimal(1_0000_0000))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "亿"
            }
            number >= 1_0000 -> {
                return BigDecimal(number).divide(BigDecimal(1_0000))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "万"
            }
            else -> {
                return number.toString()
            }
        }
    }
}
