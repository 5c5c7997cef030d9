/*
 * Singleton factory that returns a new, empty MutableLiveData of nullable PlayAuthBean on each
 * call.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalridor.course.bean.PlayAuthBean

object AuthLiveDataFactory : Function0<MutableLiveData<PlayAuthBean?>> {
    override operator fun invoke(): MutableLiveData<PlayAuthBean?> = MutableLiveData()
}
