/*
 * Keeps the signed-in user and token in memory, loading each from DataStore when the cached value
 * is empty. Setting a non-empty user also sets its token; both are saved on GlobalScope while
 * memory updates at once. The baby list and the default baby are derived from the cached user.
 */
package com.dalridor.login.manager

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.dalridor.base.manager.DataStore
import com.dalridor.bean.entity.UserInfo
import com.orhanobut.logger.Logger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class UserManager {
    var userInfo: UserInfo? = null
        //获取用户信息
        get() {
            // An empty cache means a synchronous storage read; a parse failure is logged and the
            // field stays as it was.
            if (ObjectUtils.isEmpty(field)) {
                //内存中不存在，则去数据库中取一次，可能是第一次加载
                val userStringSync = DataStore.instance.getUserStringSync("user_info")
                try {
                    field = JSON.parseObject(userStringSync, UserInfo::class.java)
                } catch (e: Exception) {
                    Logger.e(e.message.toString())
                }
            }
            return field
        }
        //设置用户信息
        set(value) {
            //有效数据才写入数据库
            if (!ObjectUtils.isEmpty(value)) {
                GlobalScope.launch {
                    val userInfoString = JSON.toJSONString(value)
                    DataStore.instance.putUserString("user_info", userInfoString)
                }
                //顺便更新token
                token = value?.token
            }
            field = value
        }

    var token: String? = null
        get() {
            // An empty field is reloaded from storage on each read until it holds a value.
            if (StringUtils.isEmpty(field)) {
                //内存中不存在，则去数据库中取一次，可能是第一次加载
                field = DataStore.instance.getUserStringSync("token")
            }
            return field
        }
        set(value) {
            // Null or empty tokens replace the in-memory value but are not written to storage.
            if (!StringUtils.isEmpty(value)) {
                GlobalScope.launch {
                    value?.let { DataStore.instance.putUserString("token", it) }
                }
            }
            field = value
        }

    fun isLogin(): Boolean {
        return !StringUtils.isEmpty(token)
    }

    fun logout() {
        userInfo = null
        token = null
        babyList = null
        currentBaby = null
        // Cleared before returning: the getters read an empty token or user back from storage.
        runBlocking {
            DataStore.instance.clearUserData()
        }
    }

    /**
     * Reads come from userInfo's baby list, not from the stored field.
     */
    var babyList: List<UserInfo.BabyInfo>? = null
        get() = userInfo?.babyListVoList
        set(value) {
            field = value
        }
    var currentBaby: UserInfo.BabyInfo? = null
        get() {
            // Picks the last baby with isDefault == 1; with no match, the earlier cached value is
            // returned.
            babyList?.forEach {
                if (it.isDefault == 1) {
                    field = it
                }
            }
            return field
        }

    //单例
    private object Inner {
        /**
         * Created once, when Inner is first accessed; instance below exposes it.
         */
        var manager = UserManager()
    }

    companion object {
        var instance = Inner.manager
    }
}
