/*
 * Builds a new purchase-status LiveData with no initial value, and each call returns a separate
 * instance.
 */
package com.dalridor.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dalridor.home.bean.PurchaseStatusBean

internal object PurchaseStatusInit :
    () -> MutableLiveData<PurchaseStatusBean> {
    override fun invoke(): MutableLiveData<PurchaseStatusBean> {
        return MutableLiveData<PurchaseStatusBean>()
    }
}
