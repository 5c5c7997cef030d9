/*
 * Fetches two kinds of course data and publishes them through LiveData for observers.
 * loadPianoMonthAges takes the current baby's id from the login service, requests the month-age
 * list, toggles the loading indicator around the request and keeps the first entry's id.
 * getLectureIntroduceVideo parses a record's JSON payload into a PianoIntroduceBean. It stores
 * that bean's video before posting the bean.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ObjectUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.course.bean.MonthBean
import com.dalridor.course.bean.PianoIntroduceBean
import com.dalridor.course.repository.CourseRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class PianoIntroduceViewModel : BaseViewModel() {
    val repository: CourseRepository by lazy {
        CourseRepository()
    }
    val month: MutableLiveData<List<MonthBean>> by lazy {
        MutableLiveData()
    }
    val introduceValue: MutableLiveData<PianoIntroduceBean> by lazy {
        MutableLiveData()
    }
    var video=""

    var babyId = ""

    /**
     * Stays -1 until a non-empty month list arrives. After that it holds the first entry's id, or
     * 0 if that id is null.
     */
    var monthAgeId: Long = -1

    fun loadPianoMonthAges() {
        viewModelScope.launch {
            // Keep the previous babyId when no baby is selected
            (ServiceFactory.service(ILoginService::class) as? ILoginService)?.getCurrentBaby()?.let {
                babyId = it.id.toString()
            }
            repository.getUnifyMonthAgeList(30, babyId)
                    .onStart {
                        showLoading()
                    }.catch {
                        // An error only hides the loading indicator, so month and monthAgeId keep
                        // their previous values.
                        dismissLoading()
                    }.collect { result ->
                        dismissLoading()
                        month.value = result
                        if (!ObjectUtils.isEmpty(result)) {
                            monthAgeId = result?.get(0)?.id ?: 0

                        }
                    }
        }
    }
    fun getLectureIntroduceVideo() {
        viewModelScope.launch {
            repository.getLectureIntroduceVideo(65)
                    .onStart {  }
                    .catch {  }
                    .collect { result ->
                        if(result!=null){
                            val value=JSON.parseObject(result.dataJson, PianoIntroduceBean::class.java)
                            // Assigned before posting, so observers reacting to introduceValue
                            // already see the matching video.
                            video=value.video
                            introduceValue.value=value
                        }
                    }
        }
    }
}
