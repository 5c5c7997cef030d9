/*
 * Fetches the user's coupons from the order API and hands each call to flowData, so callers
 * receive the result as a Flow of CouponBean lists.
 */
package com.dalridor.order.repository

import com.dalridor.base.respository.IBaseRepository
import com.dalridor.bean.entity.CouponBean
import com.dalridor.order.net.ApiFactory
import kotlinx.coroutines.flow.Flow

class CouponRepository : IBaseRepository {
    suspend fun getUserCoupon(
        couponStatus: String?
    ): Flow<List<CouponBean>> {
        return flowData {
            ApiFactory.instance.api.getUserCoupon(couponStatus)
        }
    }
    /**
     * The three filters are passed to the API call unchanged, nulls included.
     */
    suspend fun getUserValidCoupon(
        goodsIds: String?,
        goodsType: String?,
        monthAgeId: String?
    ): Flow<List<CouponBean>> {
        return flowData {
            ApiFactory.instance.api.getUserValidCoupon(goodsIds, goodsType, monthAgeId)
        }
    }
}
