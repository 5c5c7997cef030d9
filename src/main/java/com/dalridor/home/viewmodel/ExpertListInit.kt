/*
 * Each call yields a new MutableLiveData for expert lists that starts unset.
 */
package com.dalridor.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalridor.home.bean.ExpertBean

val expertListInit = { MutableLiveData<List<ExpertBean>>() }
