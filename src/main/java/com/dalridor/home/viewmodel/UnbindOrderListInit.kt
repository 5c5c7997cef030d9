/*
 * Makes a new LiveData for a list of UnbindOrderBean items, starting with no value, on every
 * invocation.
 */
package com.dalridor.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dalridor.home.bean.UnbindOrderBean

internal object UnbindOrderListInit :
    () -> MutableLiveData<List<UnbindOrderBean>> {
    override fun invoke(): MutableLiveData<List<UnbindOrderBean>> {
        return MutableLiveData<List<UnbindOrderBean>>()
    }
}
