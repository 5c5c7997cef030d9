/*
 * Mutable user profile with login token and an optional BabyInfo list.
 */
package com.dalridor.bean.entity

class UserInfo {
    var avatar: String = ""
    /**
     * Defaults to -1, so an unset value differs from 0.
     */
    var level: Int = -1
    var userId: String = ""
    var mobile: String = ""
    var newStatus: String = ""
    var nick: String = ""
    var token: String = ""
    var spokesmanId: String = ""
    var userSource: Int = -1
    var wechat: String = ""
    /**
     * Null, not empty, until assigned.
     */
    var babyListVoList: List<BabyInfo>? = null


    /**
     * Open for subclassing; most fields are nullable, while isAdd and select start false.
     */
    open class BabyInfo {
        var age: String? = null
        var avatar: String? = null
        var babyMonths: Int = 0
        var birthday: String? = null
        var gender: Int? = null
        var id: Long? = null
        var isAdd: Boolean = false
        var isDefault: Int? = null
        var name: String? = null
        var select: Boolean = false
    }
}
