/*
 * Turns three bus events into LiveData for an intro screen. Event 518 supplies the intro text, 519
 * the course object and 521 a list of ability tags. Only the first three tag names are published
 * through tags. Each handler runs after the base class handling.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.course.bean.SystemCourseBean

class QualityIntroViewModel:BaseViewModel() {
    val intro by lazy { MutableLiveData<String>() }
    val course by lazy { MutableLiveData<SystemCourseBean>() }
    val tags by lazy { MutableLiveData<List<String>>() }
    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when(event.code){
            518 -> intro.value = event.data as String?
            519 -> course.value = event.data as SystemCourseBean?
            521 -> {
                // Only the first three tag names are kept
                val list = ArrayList<String>()
                // A cast failure on any element is swallowed. Finally still posts the names
                // gathered so far, so tags becomes an empty or partial list instead of staying
                // unchanged.
                try {
                    event.data?.let {
                            (it as List<SystemCourseBean.AbilityTagId>).forEachIndexed { index, item ->
                                if (index < 3) {
                                    list.add(item.name)
                                }
                            }
                    }
                }catch (e:Exception){}
                finally {
                    tags.value=list
                }
            }
            else -> {

            }
        }
    }

}
