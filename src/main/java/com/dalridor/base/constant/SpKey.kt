package com.dalridor.base.constant

/**
 * 功能描述：MMKV 或 SharedPreferences 保存用的key
 */
object SpKey {
    /**
     * Renaming a key leaves values already stored under the old string unreadable.
     */
    const val USER_INFO = "user_info"
    const val TOKEN = "token"
    const val SKIN_INFO = "skin_info" // 当前使用的皮肤
    const val SKIN_VERSION = "skin_version" // 当前皮肤版本号

}
