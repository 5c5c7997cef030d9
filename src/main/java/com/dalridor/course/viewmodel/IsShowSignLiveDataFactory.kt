/*
 * Function object that hands back a separate MutableLiveData<Boolean>, holding no value yet, per
 * call.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData

object IsShowSignLiveDataFactory : () -> MutableLiveData<Boolean> {

    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }
}
