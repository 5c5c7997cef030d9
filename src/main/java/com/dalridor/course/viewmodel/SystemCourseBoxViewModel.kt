/*
 * Passes a category name, received with event code 516, to observers through the data LiveData.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel

class SystemCourseBoxViewModel : BaseViewModel() {

    val data by lazy {
        MutableLiveData<String>()
    }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            516 -> {
                // The payload must be a non-null String, or the cast throws and data is left
                // unchanged.
                val lessonCategoryName = event.data as String
                data.value = lessonCategoryName
            }
        }
    }
}
