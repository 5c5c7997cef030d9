/*
 * Reads each match's four hex digits base 16 as one char: 0041 becomes A.
 */
package com.dalridor.common.utils

/**
 * 把字符串中的unicode转义（反斜杠u加四位十六进制）还原成字符，其余内容原样保留
 */
object UnicodeUtil {
    private val UNICODE = Regex("\\\\u([0-9a-fA-F]{4})")

    fun decodeUnicode(text: String): String =
        UNICODE.replace(text) { it.groupValues[1].toInt(16).toChar().toString() }
}
