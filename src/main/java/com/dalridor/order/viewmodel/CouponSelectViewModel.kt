/*
 * Loads the coupons usable for the given goods and publishes them through couponList. The
 * repository flow shows loading when collection starts; a failure shows its message as a toast,
 * and a success stores the list. Both paths dismiss the loading indicator.
 */
package com.dalridor.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.entity.CouponBean
import com.dalridor.order.repository.CouponRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CouponSelectViewModel : BaseViewModel() {

    val repository by lazy { CouponRepository() }

    val couponList by lazy { MutableLiveData<List<CouponBean>>() }


    /**
     * Each call starts a separate collection in viewModelScope, so overlapping calls can each
     * write couponList.
     */
    fun getUserValidCoupon(goodsIds: String, goodsType: String, monthAgeId: String) {
        viewModelScope.launch {
            repository.getUserValidCoupon(goodsIds, goodsType, monthAgeId)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    couponList.value = it
                }

        }
    }
}
