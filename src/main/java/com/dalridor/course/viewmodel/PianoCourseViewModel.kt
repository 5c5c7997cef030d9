/*
 * Loads piano course data for one screen. It resolves the current baby, fetches that baby's
 * month-age list and keeps the first entry's fields. After each emitted list it requests the
 * introduction videos, whose category names replace the tab titles. Observers get the results
 * through the two LiveData fields.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.Utils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.course.R
import com.dalridor.course.bean.MonthBean
import com.dalridor.course.bean.PianoConfigVideoBean
import com.dalridor.course.repository.CourseRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PianoCourseViewModel : BaseViewModel() {
    val repository: CourseRepository by lazy { CourseRepository() }
    /**
     * These four fields copy the first month entry and keep their defaults until a non-empty list
     * arrives.
     */
    var monthAgeId: Long = 0
    var mouthStart: Int = 0
    var mouthEnd: Int = 0

    var buyStatus: Int = 1
    var pos: Int = 0
    /**
     * These are the default titles, which the video category names replace.
     */
    val tabList = arrayListOf(
        Utils.getApp().getString(R.string.course_piano_play_tab),
        Utils.getApp().getString(R.string.course_piano_start_tab)
    )
    var babyId: String = ""

    //视频数据
    val videoList: MutableLiveData<List<PianoConfigVideoBean>> by lazy {
        MutableLiveData()
    }

    //月龄数据
    val month: MutableLiveData<List<MonthBean>> by lazy {
        MutableLiveData()
    }

    fun loadPianoMonthAges() {
        viewModelScope.launch {
            // With no service or no current baby, babyId keeps its previous value.
            ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.let {
                babyId = it.id.toString()
            }
            repository.getUnifyMonthAgeList(30, babyId)
                .onStart { showLoading() }
                .catch { dismissLoading() }
                .collect { res ->
                    dismissLoading()
                    // An empty result leaves earlier month fields and LiveData untouched.
                    if (!ObjectUtils.isEmpty(res)) {
                        monthAgeId = res[0].id
                        mouthStart = res[0].monthStart
                        mouthEnd = res[0].monthEnd
                        buyStatus = res[0].buyStatus
                        month.value = res
                    }
                    // This runs after every emission, including empty ones.
                    getLectureIntroduceVideo()
                }
        }
    }

    fun getLectureIntroduceVideo() {
        viewModelScope.launch {
            repository.getLectureIntroduceVideo(64).onStart {
            }.catch {
            }.collect { res ->
                if (res != null) {
                    val list = JSON.parseArray(res.dataJson)
                        .toJavaList(PianoConfigVideoBean::class.java)
                    if (list.isNotEmpty()) {
                        // An empty video list keeps the existing tabs, yet still posts the empty
                        // list to videoList.
                        tabList.clear()
                        list.forEach {
                            tabList.add(it.classifyName)
                        }
                    }
                    videoList.value = list
                }
            }
        }
    }
}
