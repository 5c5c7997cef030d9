/*
 * Loads the user's coupons for one status and publishes them. getCouponList passes couponStatus as
 * a string to the repository and stores a non-null result in couponList. It posts an event with
 * the list size for that status. It sets loadAll to true on success or false on failure. Set
 * couponStatus before calling.
 */
package com.dalridor.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.constant.CouponStatus
import com.dalridor.bean.entity.CouponBean
import com.dalridor.order.repository.CouponRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CouponListViewModel: BaseViewModel() {
    val repository by lazy {
        CouponRepository()
    }
    /**
     * Compared with the CouponStatus codes below; a value matching none of the three still loads
     * the list but posts no count event.
     */
    var couponStatus: Int = 0

    val loadAll by lazy { MutableLiveData<Boolean>() }

    val couponList by lazy { MutableLiveData<List<CouponBean>>() }

    fun getCouponList() {
        viewModelScope.launch {
            repository.getUserCoupon(couponStatus.toString())
                .onStart {
                }
                .catch {
                    // An error only sets loadAll to false; couponList keeps its previous value.
                    loadAll.value = false
                }
                .collect {
                    // A null emission leaves couponList unchanged, but the count is still posted
                    // as 0 through the size fallback.
                    it?.let {
                        couponList.value = it
                    }
                    // post the coupon count for the current status
                    if(couponStatus == CouponStatus.UNUSED.code){
                        EventBus.getDefault().post(EventMessage(1793, it?.size?:0))
                    } else if (couponStatus == CouponStatus.USED.code) {
                        EventBus.getDefault().post(EventMessage(1794, it?.size?:0))
                    } else if (couponStatus == CouponStatus.EXPPIRES.code) {
                        EventBus.getDefault().post(EventMessage(1795, it?.size?:0))
                    }
                    // Reached even when the result was null, so true means the request finished,
                    // not that a list arrived.
                    loadAll.value = true
                }
        }
    }
}
