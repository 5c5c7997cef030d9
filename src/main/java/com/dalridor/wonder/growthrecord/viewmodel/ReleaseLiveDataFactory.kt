/*
 * A function object that returns a new, empty MutableLiveData<Unit> on each call.
 */
package com.dalridor.wonder.growthrecord.viewmodel

import androidx.lifecycle.MutableLiveData

internal object ReleaseLiveDataFactory : () -> MutableLiveData<Unit>{
    override fun invoke(): MutableLiveData<Unit> = MutableLiveData<Unit>()
}
