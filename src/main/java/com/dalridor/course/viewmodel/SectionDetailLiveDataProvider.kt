/*
 * A factory lambda: each call returns a new MutableLiveData for section details, holding no value
 * until one is set.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalridor.course.bean.SectionDetailBean

val sectionDetailProvider: () -> MutableLiveData<SectionDetailBean> = { MutableLiveData<SectionDetailBean>() }
