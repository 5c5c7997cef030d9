/*
 * Each call returns a fresh MutableLiveData whose value starts as null.
 */
package com.dalridor.home.viewmodel

import androidx.lifecycle.MutableLiveData

val campIdInit = { MutableLiveData<Long>() }
