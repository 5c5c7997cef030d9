/*
 * Creates an empty Boolean LiveData, and observers hear nothing until a value is first set.
 */
package com.dalridor.home.viewmodel

import androidx.lifecycle.MutableLiveData

internal object NotifyLiveDataInit :
    () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }
}
