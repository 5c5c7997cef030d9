/*
 * Creates an empty LiveData for a list of EncyclopediaTypeBean, with the type argument inferred
 * from the return type.
 */
package com.dalridor.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dalridor.home.bean.EncyclopediaTypeBean

internal object TypesInit :
    () -> MutableLiveData<List<EncyclopediaTypeBean>> {
    override fun invoke(): MutableLiveData<List<EncyclopediaTypeBean>> {
        return MutableLiveData()
    }

}
