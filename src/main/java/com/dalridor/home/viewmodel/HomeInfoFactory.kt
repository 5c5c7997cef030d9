/*
 * Zero-argument function object that returns a new, empty MutableLiveData for a list of HomeBean
 * on each call.
 */
package com.dalridor.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dalridor.home.bean.HomeBean

internal  object HomeInfoFactory: Function0<MutableLiveData<List<HomeBean>>> {
    override fun invoke(): MutableLiveData<List<HomeBean>> {
        return MutableLiveData()
    }
}
