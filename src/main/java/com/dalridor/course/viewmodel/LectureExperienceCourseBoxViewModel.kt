/*
 * After the base handling, passes the string carried by events with code 531 to observers through
 * the data LiveData.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel

class LectureExperienceCourseBoxViewModel : BaseViewModel() {


    val data: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            531 -> {
                // This cast throws if that event's data is not a String.
                data.value = event.data as String
            }
        }
    }

}
