/*
 * Shared date patterns for formatting and parsing dates across the app.
 */
package com.dalridor.common.constant

object Constant {

    /**
     * 日期格式
     */
    // 日期格式：yyyy-MM-dd
    const val PATTERN_YYMMDD = "yyyy-MM-dd"
    // 日期格式：yyyy-MM-dd HH:mm:ss
    const val PATTERN_YYMMDD_HHMMSS = "yyyy-MM-dd HH:mm:ss"

}
