/*
 * Function object returning a new, valueless MutableLiveData<String> on every invocation.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData

object ReportIdFactory : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData<String>()
    }
}
