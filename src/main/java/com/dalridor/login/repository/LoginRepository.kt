/*
 * Wraps each login-module API call in the flowData builder, except logout, which uses
 * flowDataNotCheckToken instead. Every request goes through the api object held by
 * ApiFactory.instance. The methods share no state and need no particular call order.
 */
package com.dalridor.login.repository

import com.dalridor.base.respository.IBaseRepository
import com.dalridor.login.net.ApiFactory
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.INoticeService

class LoginRepository : IBaseRepository {

    suspend fun sendLoginCode(mobile: String) = flowData {
        ApiFactory.instance.api.sendLoginCode(mobile)
    }

    suspend fun sendResetCode(mobile: String) = flowData {
        ApiFactory.instance.api.sendResetCode(mobile)
    }

    suspend fun login(
        mobile: String,
        password: String?,
        checkCode: String?,
        jRegistrationId: String
    ) = flowData {
        // A null password or checkCode leaves that key out of the map, while mobile and
        // jRegistrationId are always sent; for example, login(mobile, null, code, id) sends three
        // keys: mobile, jRegistrationId and checkCode.
        val option = HashMap<String, String>()
        option["mobile"] = mobile
        option["jRegistrationId"] = jRegistrationId
        password?.let { option["password"] = it }
        checkCode?.let { option["checkCode"] = it }
        ApiFactory.instance.api.login(option)
    }

    suspend fun resetPassword(
        mobile: String,
        password: String?,
        checkCode: String?
    ) = flowData {
        // Builds the map the same way as login, but without jRegistrationId.
        val option = HashMap<String, String>()
        option["mobile"] = mobile
        password?.let { option["password"] = it }
        checkCode?.let { option["checkCode"] = it }
        ApiFactory.instance.api.resetPassword(option)
    }

    suspend fun register(
        mobile: String,
        password: String?,
        checkCode: String?,
        jRegistrationId: String
    ) = flowData {
        // Builds the same map as login, sent to the register endpoint.
        val option = HashMap<String, String>()
        option["mobile"] = mobile
        option["jRegistrationId"] = jRegistrationId
        password?.let { option["password"] = it }
        checkCode?.let { option["checkCode"] = it }
        ApiFactory.instance.api.register(option)
    }

    suspend fun getUserInfo() = flowData {
        ApiFactory.instance.api.getUserInfo()
    }

    /**
     * 退出登陆
     */
    suspend fun logout() = flowDataNotCheckToken {
        // If no INoticeService is found or it yields null, an empty registration ID is sent, so
        // logout still goes ahead.
        val jRegistrationId = ServiceFactory.service(INoticeService::class)?.getRegistrationID() ?: ""
        ApiFactory.instance.api.logout(jRegistrationId)
    }

}
