/*
 * Shared string key constant, kept in one object for reuse.
 */
package com.dalridor.gather.constant

/**
 * 绑定页码信息的key
 */
object Code {
    const val CODE = "code"
}
