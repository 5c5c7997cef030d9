/*
 * Function object that returns a new, empty MutableLiveData of Int each time it is invoked.
 */
package com.dalridor.home.viewmodel

import androidx.lifecycle.MutableLiveData

internal  object HomeItemCodeFactory: Function0<MutableLiveData<Int>> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData()
    }
}
