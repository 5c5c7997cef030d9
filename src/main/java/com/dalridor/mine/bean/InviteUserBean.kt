/*
 * Mutable holder for a user-present flag and an avatar address.
 */
package com.dalridor.mine.bean

class InviteUserBean {
    var isUser = false//是否有用户信息
    var cover = ""//头像地址

}
