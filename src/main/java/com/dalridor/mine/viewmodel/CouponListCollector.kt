/*
 * Publishes the size of each emitted coupon list to couponCount. A null list counts as zero, so an
 * empty result and a missing one both show 0.
 */
package com.dalridor.mine.viewmodel

import com.dalridor.bean.entity.CouponBean
import kotlinx.coroutines.flow.FlowCollector

internal class CouponListCollector(val viewModel: MineViewModel) : FlowCollector<List<CouponBean>?> {
    override suspend fun emit(value: List<CouponBean>?) {
        viewModel.couponCount.value = value?.size ?: 0
    }
}
