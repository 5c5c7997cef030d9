/*
 * Loads a course list and a link for the current baby through the repository and publishes each
 * result to LiveData for observers. Each load runs in its own viewModelScope coroutine, and a
 * failure is only logged, so observers get no update. Callers set classify, monthAgeId, mouthStart
 * and mouthEnd before calling the loaders, and an event with code 530 reruns both.
 */
package com.dalridor.course.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.course.bean.LectureCourseItemBean
import com.dalridor.course.bean.LectureSystemCourseLinkBean
import com.dalridor.course.repository.CourseRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class StartPotentialViewModel : BaseViewModel() {
    val repository by lazy { CourseRepository() }
    val courseList by lazy { MutableLiveData<List<LectureCourseItemBean>>() }
    val link by lazy { MutableLiveData<LectureSystemCourseLinkBean>() }
    val refresh by lazy { MutableLiveData<Boolean>() }
    /**
     * Parsed with toLongOrNull, so an empty or non-numeric value sends null to the repository.
     */
    var classify = ""
    var mouthStart = 0
    var mouthEnd = 0
    var monthAgeId = 0L
    /**
     * Keeps its previous value when getCurrentBaby returns null, because it is only overwritten
     * when a baby is found.
     */
    var babyId = ""

    fun getUnifyLessonList() {
        ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.let {
            babyId = it.id.toString()
        }
        viewModelScope.launch {
            repository.getUnifyLessonList(
                babyId,
                classify.toLongOrNull(),
                monthAgeId
            ).onStart {

            }.catch {
                Log.e("StartPotentialViewModel", "getUnifyLessonList failed", it)
            }.collect {
                // A null emission leaves courseList at its previous value.
                it?.let {
                    courseList.value = it
                }
            }
        }
    }

    fun skipExcellent() {
        viewModelScope.launch {
            // Unlike getUnifyLessonList, this reads the id fresh and may pass null. It also
            // shadows the babyId field.
            val babyId = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.id
            repository.getUnifySkipExcellent(babyId, mouthStart, mouthEnd).onStart {

            }.catch {
                Log.e("StartPotentialViewModel", "getUnifySkipExcellent failed", it)
            }.collect {
                link.value = it
            }
        }
    }

    /**
     * The two reloads launch independently, so their results may arrive in either order.
     */
    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        if (event.code == 530) {
            // reload both the lesson list and the link
            getUnifyLessonList()
            skipExcellent()
        }

    }
}
