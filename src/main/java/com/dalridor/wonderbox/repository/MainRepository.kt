/*
 * Fetches app version, skin theme, home popup and registration coupon list from the shared
 * ApiFactory API. Each request runs inside flowData, so callers get whatever flowData wraps around
 * the raw API result.
 */
package com.dalridor.wonderbox.repository

import com.dalridor.base.respository.IBaseRepository
import com.dalridor.wonderbox.ApiFactory

class MainRepository : IBaseRepository {

    suspend fun getAppVersion()= flowData {
        ApiFactory.instance.api.getAppVersion()
    }

    /**获取皮肤主题*/
    suspend fun getSkin() = flowData {
        ApiFactory.instance.api.getSkin()
    }

    /*** 获取首页弹框*/
    suspend fun getPopup(babyId: Long?) = flowData {
        // babyId may be null; it goes to the API unchanged.
        ApiFactory.instance.api.getPopup(babyId)
    }

    /**
     * 领取注册优惠券列表
     */
    suspend fun getUserRegisterCouponList() = flowData {
        ApiFactory.instance.api.getUserRegisterCouponList()
    }


}
