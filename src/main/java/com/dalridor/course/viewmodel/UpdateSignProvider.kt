/*
 * A factory lambda: each call returns a new MutableLiveData of Boolean, which holds no value until
 * one is set.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData

val updateSignProvider: () -> MutableLiveData<Boolean> = { MutableLiveData<Boolean>() }
