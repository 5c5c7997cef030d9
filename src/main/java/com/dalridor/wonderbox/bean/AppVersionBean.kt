/*
 * Mutable holder for the latest version's details; the strings default to null and forceUpdate to
 * 0.
 */
package com.dalridor.wonderbox.bean

/**
 * 最新版本信息：forceUpdate为1时强制更新
 */
class AppVersionBean {
    var version: String? = null
    var title: String? = null
    var description: String? = null
    var downloadUrl: String? = null
    var forceUpdate: Int = 0
}
