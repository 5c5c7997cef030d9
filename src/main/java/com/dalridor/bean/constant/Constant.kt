/*
 * Holds fixed scheme, host, port and path strings, plus two nullable, writable globals.
 */
package com.dalridor.bean.constant

object Constant {
    const val SCHEMA = "wonder"
    const val HOST = "wonder-box"
    const val PORT = "8888"
    const val PATH = "path"
    var newStatus: String? = null
    var pushMessage: String? = null

}
