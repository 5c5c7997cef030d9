/*
 * Each call builds a new MutableLiveData that holds no value yet.
 */
package com.dalridor.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalridor.home.bean.BannerBean

val bannerListInit = { MutableLiveData<List<BannerBean>>() }
