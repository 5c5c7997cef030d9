package com.dalridor.mine.bean.param

/**
 * Body of updateUserInfo. Callers set only the field they change; the other stays null and is
 * left out of the JSON.
 */
class UserInfoParams {
    var nick: String? = null
    var avatar: String? = null
}
