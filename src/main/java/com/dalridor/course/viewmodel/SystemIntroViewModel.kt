/*
 * Turns three event codes into LiveData for an introduction text, a course object and a short list
 * of tag names. onMessageEvent lets the base class handle the event first, then casts the payload
 * and posts it.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.course.bean.SystemCourseBean

class SystemIntroViewModel : BaseViewModel() {
    val intro by lazy {
        MutableLiveData<String>()
    }

    val course by lazy {
        MutableLiveData<SystemCourseBean>()
    }

    val tags by lazy {
        MutableLiveData<List<String>>()
    }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            518 -> {
                // A null payload is posted as null and replaces any earlier introduction.
                val lessonIntroduction = event.data as String?
                intro.value = lessonIntroduction
            }

            519 -> {
                // A null payload is posted as null, so observers of course must allow for it.
                val abilityTagIds = event.data as SystemCourseBean?
                course.value = abilityTagIds
            }

            521 -> {
                val strAbilityTagIds = ArrayList<String>()
                try {
                    // If the cast or reading a name throws, finally still posts the names
                    // collected so far, possibly none.
                    val abilityTagIds = event.data as List<SystemCourseBean.AbilityTagId>
                    // Only the first three tags are shown
                    abilityTagIds.forEachIndexed { index, it ->
                        if (index < 3)
                            // E.g. five tags yield the names at indexes 0 to 2; the loop still
                            // visits the rest.
                            strAbilityTagIds.add(it.name)
                    }
                } catch (e: Exception) {
                } finally {
                    tags.value = strAbilityTagIds
                }
            }
        }
    }
}
