/*
 * A factory lambda: each call returns a separate new MutableLiveData of Boolean, which starts with
 * no value.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData

val updateUiProvider: () -> MutableLiveData<Boolean> = { MutableLiveData<Boolean>() }
