/*
 * Pretty-prints a JSON string one character at a time. It breaks lines after opening brackets and
 * commas and before closing brackets, and indents each line with one tab per nesting level.
 */
package com.dalridor.common.utils

/**
 * Description：Json格式化
 */
object JsonUtil {

    fun formatJson(jsonStr: String?): String {
        // Null or empty input yields an empty string instead of an error.
        if (null == jsonStr || "" == jsonStr) return ""
        val sb = StringBuilder()
        var last: Char? = null
        // 当前缩进层级
        var indent = 0
        // For example, {"a":1} becomes "{", a newline, a tab plus "a":1, a newline, then "}".
        jsonStr.toCharArray().forEach { current ->
            if (current == '{' || current == '[') {
                sb.append(current)
                sb.append('\n')
                indent++
                addIndentBlank(sb, indent)
            } else if (current == '}' || current == ']') {
                sb.append('\n')
                indent--
                addIndentBlank(sb, indent)
                sb.append(current)
            } else if (current == ',') {
                sb.append(current)
                // A comma right after a backslash stays inline with no line break.
                if (last != '\\') {
                    sb.append('\n')
                    addIndentBlank(sb, indent)
                }
            } else {
                sb.append(current)
            }
            last = current
        }
        return sb.toString()
    }

    /**
     * 添加缩进（tab）
     */
    private fun addIndentBlank(sb: StringBuilder, indent: Int) {
        if (indent > 0) {
            for (i in 0 until indent) {
                sb.append('\t')
            }
        }
    }

}
