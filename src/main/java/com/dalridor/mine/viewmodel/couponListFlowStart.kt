/*
 * Start hook for the coupon list flow; its empty body emits nothing.
 */
package com.dalridor.mine.viewmodel

import com.dalridor.bean.entity.CouponBean
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<List<CouponBean>>.couponListFlowStart() {

}
