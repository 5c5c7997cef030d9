/*
 * Loads a month-age list for the current baby, makes its first entry the current month, and loads
 * that month's experience course, which in turn loads its sign-in records. Each request collects a
 * repository flow in viewModelScope. The catch blocks are empty, so a failed request leaves
 * earlier values in place. Results go into LiveData fields for observers, while monthId and
 * currDayList are plain fields. An event with code 530 reloads the course for the stored monthId.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.course.bean.ExperienceGoodsBean
import com.dalridor.course.bean.ExperienceVo
import com.dalridor.course.bean.LectureExperienceDetailBean
import com.dalridor.course.bean.LectureExperienceMonthBean
import com.dalridor.course.bean.SignDayBean
import com.dalridor.course.repository.CourseRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LectureExperienceCourseListViewModel : BaseViewModel() {

    val repository = CourseRepository()

    var monthId = ""

    val goods by lazy {
        MutableLiveData<ExperienceGoodsBean>()
    }

    val courseDetail by lazy {
        MutableLiveData<LectureExperienceDetailBean>()
    }

    var currDayList: List<SignDayBean> = arrayListOf()


    val experienceList by lazy {
        MutableLiveData<List<ExperienceVo>>()
    }


    val mouthList by lazy {
        MutableLiveData<List<LectureExperienceMonthBean>>()
    }

    var dayList = arrayListOf<Int>()


    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        // Uses the stored monthId, which stays empty until getMonthList has received a non-empty
        // list.
        if (event.code == 530){
            getExperienceCourse(monthId)
        }
    }

    /**
     * 年龄月列表
     */
    fun getMonthList(){
        viewModelScope.launch {
            val babyId = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.id
            repository.getLectureHallExperienceMonthAgeList(babyId).onStart {
            }.catch {
            }.collect {
                // A null or empty list changes nothing, so no course request follows.
                if (it != null && it.size > 0){
                    mouthList.value = it!!
                    val bean = it.get(0)
                    // Stored so that later event-driven reloads target this same month.
                    monthId = bean.id
                    getExperienceCourse(monthId)
                }
            }
        }
    }

    fun getExperienceCourse(monthId: String) {
        viewModelScope.launch {
            val babyId = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.id
            repository.getWowLectureHallExperience(babyId,monthId).onStart {
            }.catch {
            }.collect {
                if (it != null) {
                    courseDetail.value = it
                    // Starts a fresh list on each load so that weeks from a previously shown month
                    // do not suppress headers here.
                    dayList = arrayListOf()
                    // Sorting puts equal weeks next to each other, so showDay is true only on the
                    // first item of each week; weeks [2,1,2] become [1,2,2] with showDay true,
                    // true, false.
                    val experienceVoList = it.experienceVoList?.sortedBy {
                        it.week
                    }
                    experienceVoList?.forEach {
                        if (!dayList.contains(it.week)) {
                            dayList.add(it.week)
                            it.showDay = true
                        } else
                            it.showDay = false
                    }
                    // The sign-in lookup below uses the monthId parameter rather than the field.
                    experienceList.value = experienceVoList
                    // 获取签到记录
                    getSignDayRecord(monthId.toLong())
                }
            }
        }

    }


    fun getGoodsList(){
        viewModelScope.launch {
            val currentBaby = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
            repository.getWowLectureHallExperienceGoods().onStart {
            }.catch {
            }.collect {
                if (it != null && it.size > 0){
                    // Only the first goods entry is kept, and an empty result leaves goods
                    // unchanged.
                    goods.value = it.get(0)
                }
            }
        }
    }

    /**
     * 签到记录
     */
    private fun getSignDayRecord(monthAgeId: Long) {
        viewModelScope.launch {
            // Returns without a request when there is no current baby or it has no id.
            val currentBaby = ServiceFactory.service(ILoginService::class)?.getCurrentBaby() ?: return@launch
            val babyId = currentBaby.id ?: return@launch
            repository.getSignRecord(monthAgeId, babyId, 110L).onStart { }.catch { }.collect {
                if (it != null) {
                    // Plain field rather than LiveData, so observers are not notified and callers
                    // must read it directly.
                    currDayList = it
                }
            }
        }
    }
}
