/*
 * Each call creates a separate, empty MutableLiveData for one expert.
 */
package com.dalridor.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalridor.home.bean.ExpertBean

val expertInfoInit = { MutableLiveData<ExpertBean>() }
