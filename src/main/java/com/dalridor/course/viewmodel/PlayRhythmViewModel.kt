/*
 * Loads a course list and a link for the current baby from CourseRepository and publishes them
 * through LiveData for observers. Each load runs in viewModelScope, collects a repository flow and
 * writes its results to courseList or link. An event message with code 530 starts both loads
 * again. The query inputs classify, monthAgeId, mouthStart and mouthEnd are read when a load
 * starts, so set them before calling the loaders.
 */
package com.dalridor.course.viewmodel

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

class PlayRhythmViewModel : BaseViewModel() {
    val repository: CourseRepository by lazy { CourseRepository() }
    val courseList by lazy { MutableLiveData<List<LectureCourseItemBean>>() }
    val link by lazy { MutableLiveData<LectureSystemCourseLinkBean>() }
    val refresh by lazy { MutableLiveData<Boolean>() }
    var classify: String? = ""
        set(value) {
            field = value
        }

    var babyId = ""
        set(value) {
            field = value
        }

    var monthAgeId: Long = 0
    var mouthStart:Int=0
    var mouthEnd:Int=0


    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        // Both loads launch as separate coroutines, so neither waits for the other to finish.
        if (event.code==530){
            getUnifyLessonList()
            skipExcellent()
        }
    }

    /**
     * Reads the current baby's id from the login service before launching; if no baby is found,
     * the last babyId value is reused. classify goes through toLongOrNull, so "12" sends 12L,
     * while "" or non-numeric text sends null.
     */
    fun getUnifyLessonList() {
        val service= ServiceFactory.service(ILoginService::class)
        val currentBaby = service?.getCurrentBaby()
        if (currentBaby!=null){
            babyId=currentBaby.id.toString()
        }
        viewModelScope.launch {
            repository.getUnifyLessonList(
                babyId,
                classify?.toLongOrNull(),
                monthAgeId
            )
                .onStart {
                }
                .catch {
                }
                .collect {
                    // Null emissions are skipped, so observers keep the previous list.
                    if (it != null) {
                        courseList.value=it
                    }
                }
        }
    }

    /**
     * Unlike getUnifyLessonList, this passes the baby id straight through, possibly null, and
     * leaves babyId unchanged.
     */
    fun skipExcellent(){
        viewModelScope.launch {
            val service= ServiceFactory.service(ILoginService::class)
            val currentBaby = service?.getCurrentBaby()
            repository.getUnifySkipExcellent(
                currentBaby?.id,
                mouthStart ,
                mouthEnd
            )
                .onStart {
                }
                .catch {
                }
                .collect {
                    // Every emission is posted as it is, including null.
                    link.value=it
                }
        }
    }
}
