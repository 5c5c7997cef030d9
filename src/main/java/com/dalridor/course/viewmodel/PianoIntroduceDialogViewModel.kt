/*
 * Fetches month-age options for the logged-in user's current baby and a lecture introduction
 * payload, publishing both through LiveData. loadPianoMonthAges resolves babyId from the login
 * service before querying, then records the first returned item's id. getLectureIntroduceVideo
 * parses the returned JSON into a bean and keeps its video separately. The two calls run as
 * independent coroutines on viewModelScope.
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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PianoIntroduceDialogViewModel : BaseViewModel() {

    val repository: CourseRepository by lazy { CourseRepository() }
    val month: MutableLiveData<List<MonthBean?>?> by lazy { MutableLiveData<List<MonthBean?>?>() }
    /**
     * Stays -1 until loadPianoMonthAges receives a non-empty list.
     */
    var monthAgeId = -1L

    val introduceValue: MutableLiveData<PianoIntroduceBean> by lazy { MutableLiveData() }

    var video: String = ""

    var babyId = ""

    fun loadPianoMonthAges() {

        viewModelScope.launch {
            val babyInfo =
                ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
            babyInfo?.let {
                // If the service or baby is null, babyId keeps its previous value and the request
                // is still sent with it.
                babyId = it.id.toString()
            }
            repository.getUnifyMonthAgeList(30, babyId)
                .onStart {
                    showLoading()
                }.catch {
                    // Errors only hide the loading indicator, so month and monthAgeId keep their
                    // previous values.
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    month.value = it
                    if (!ObjectUtils.isEmpty(it))
                        // A null first element or null id yields 0, not -1.
                        monthAgeId = it?.get(0)?.id ?: 0
                }
        }
    }

    fun getLectureIntroduceVideo() {
        viewModelScope.launch {
            repository.getLectureIntroduceVideo(65)
                .onStart {
                }.catch {
                }.collect {
                    // Null emissions are skipped, leaving video and introduceValue unchanged.
                    it?.let {
                        val parseObject =
                            JSON.parseObject(it.dataJson, PianoIntroduceBean::class.java)
                        video = parseObject.video
                        introduceValue.value = parseObject
                    }
                }
        }
    }

}
