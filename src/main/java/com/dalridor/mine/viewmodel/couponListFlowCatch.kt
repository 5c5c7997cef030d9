/*
 * Error handler for the coupon list flow; its empty body takes no action on the error.
 */
package com.dalridor.mine.viewmodel

import com.dalridor.bean.entity.CouponBean
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<List<CouponBean>>.couponListFlowCatch(err: Throwable) {

}
