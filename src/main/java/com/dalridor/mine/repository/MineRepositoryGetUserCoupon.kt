/*
 * Suspending MineRepository extension that passes couponStatus to the API unvalidated and returns
 * its CouponBean list Result.
 */
package com.dalridor.mine.repository

import com.dalridor.bean.entity.CouponBean
import com.dalridor.mine.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun MineRepository.getUserCoupon(
    couponStatus: String
): Result<List<CouponBean>> {
    return ApiFactory.instance.getApi().getUserCoupon(couponStatus)
}
