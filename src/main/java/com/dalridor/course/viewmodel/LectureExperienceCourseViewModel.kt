/*
 * Loads the experience-course data for the current baby and publishes it through LiveData for the
 * screen. getMonthList fetches the month list, and checkMonthState picks one month from it. That
 * choice then leads to either loading goods or loading the sign record, and always to loading that
 * month's course detail. monthId, which checkMonthState sets, is reused when event 533 asks for
 * the sign record again. Event 1281 closes the screen through finish.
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
import org.greenrobot.eventbus.EventBus

class LectureExperienceCourseViewModel : BaseViewModel(){

    val repository = CourseRepository()

    val courseDetail: MutableLiveData<LectureExperienceDetailBean> by lazy{ MutableLiveData() }
    val mouthList: MutableLiveData<List<LectureExperienceMonthBean>> by lazy{ MutableLiveData() }

    var month :LectureExperienceMonthBean ?= null
    var goods :ExperienceGoodsBean ?= null

    var monthId = ""
    var dayList :List<Int> = mutableListOf()
    var experienceList :List<ExperienceVo> = mutableListOf()

    val signList: MutableLiveData<List<SignDayBean>> by lazy{ MutableLiveData() }

    /**
     * The query string carries the creation time, so each instance of this model gets a different
     * URL.
     */
    var img = "https://files.example/wonder/box/app/wajiangtang/01.png?${System.currentTimeMillis()}"

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when(event.code){
            533 -> {
                // This needs monthId to hold a number, which checkMonthState sets only for a month
                // whose buyStatus is not 1. While it is still "", toLong throws.
                getSignDayRecord(monthId.toLong())
            }
            1281 -> {
                finish.value = Unit
            }
        }
    }

    fun getMonthList(){
        viewModelScope.launch {
            // With no login service or no current baby, the request still goes out with id 0.
            // getSignDayRecord instead returns without sending anything.
            val babyId = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.id ?: 0L
            repository.getLectureHallExperienceMonthAgeList(babyId)
                .onStart {
                    showLoading()
                }
                .catch {
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    // A null or empty result leaves mouthList and the chosen month untouched.
                    it?.let{ l ->
                        if(l.size > 0){
                            checkMonthState(l)
                        }
                    }
                }
        }
    }

    fun getGoodsList(){
        viewModelScope.launch {
            repository.getWowLectureHallExperienceGoods()
                .onStart {
                    showLoading()
                }
                .catch {
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    it?.let{ l ->
                        if(l.size > 0){
                            // Only the first goods entry is kept; later entries are ignored.
                            goods = l[0]
                        }
                    }
                }
        }
    }

    fun getExperienceCourse(monthId: String){
        viewModelScope.launch {
            val babyId = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.id ?: 0L
            repository.getWowLectureHallExperience(babyId, monthId)
                .onStart {
                    showLoading()
                }
                .catch {
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    it?.let{ m ->
                        EventBus.getDefault().post(EventMessage(531, m.box))
                        courseDetail.value = m

                        m.experienceVoList?.let {
                            // This sorts by week, lowest first, so checkDayCanSign filters an
                            // ordered list.
                            experienceList = it.sortedWith(Comparator { o1, o2 ->  o1.week.compareTo(o2.week)  })
                        }
                    }
                }
        }
    }

    fun getSignDayRecord(monthAgeId: Long){
        viewModelScope.launch {
            val babyId = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.id ?: return@launch
            repository.getSignRecord(monthAgeId, babyId, 110L)
                .onStart {

                }
                .catch {

                }
                .collect {
                    signList.value = it
                }
        }
    }


    /**
     * For example, with [A(buyStatus 1), B(buyStatus 2)], B is chosen, monthId becomes B.id, and
     * both its sign record and its course are loaded. With [A(buyStatus 1)] alone, the goods are
     * loaded and monthId keeps its old value.
     */
    private fun checkMonthState(ml: List<LectureExperienceMonthBean>) {
        if(ml.size == 1){
            month = ml[0]
            if(month!!.buyStatus == 1){
                getGoodsList()
            }else{
                monthId = month!!.id
                getSignDayRecord(monthId.toLong())
            }
            // The course detail is requested whatever the buyStatus is.
            getExperienceCourse(ml[0].id)
        }else if(ml.size > 1){
            // prefer the month with buy status 2, otherwise the first one
            month = ml.firstOrNull { it.buyStatus == 2 } ?: ml.first()
            if(month!!.buyStatus == 1){
                getGoodsList()
            }else{
                monthId = month!!.id
                getSignDayRecord(monthId.toLong())
            }
            getExperienceCourse(month!!.id)
        }

        // The full list is published even though only one month was chosen from it.
        mouthList.value = ml
    }

    /**
     * This returns the experiences whose week equals day. The result is empty until
     * getExperienceCourse has succeeded, or when no week matches.
     */
    fun checkDayCanSign(day: Int) :List<ExperienceVo>{
        return experienceList.filter { it.week == day }
    }

}
