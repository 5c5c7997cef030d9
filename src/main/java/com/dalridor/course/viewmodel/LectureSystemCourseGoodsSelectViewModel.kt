/*
 * Loads month-age lists and lecture hall cards from CourseRepository flows and publishes them
 * through LiveData for the screen to observe. Each loader runs in viewModelScope and shows loading
 * when its flow starts. It dismisses loading on each emitted value, or on failure, where the error
 * message is toasted instead. Initial loads and refreshes write to separate LiveData, so observers
 * can tell a first fill from a filtered reload. Event bus messages can close the screen or signal
 * a baby refresh.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.course.bean.MonthBean
import com.dalridor.course.bean.SystemCourseCardBean
import com.dalridor.course.repository.CourseRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LectureSystemCourseGoodsSelectViewModel : BaseViewModel() {

    /**
     * Created on first access, and every loader below shares this one instance.
     */
    val repository: CourseRepository by lazy {
        CourseRepository()
    }

    val month: MutableLiveData<List<MonthBean>> by lazy {
        MutableLiveData()
    }

    val refreshMonth: MutableLiveData<List<MonthBean>> by lazy {
        MutableLiveData()
    }
    val card: MutableLiveData<List<SystemCourseCardBean>> by lazy {
        MutableLiveData()
    }

    val refreshCard: MutableLiveData<List<SystemCourseCardBean>> by lazy {
        MutableLiveData()
    }

    /**
     * 刷新数据
     */
    val refreshBaby: MutableLiveData<Unit> by lazy {
        MutableLiveData()
    }

    /**
     * Calls the base handler first, then maps code 1281 to finish and code 4 to refreshBaby; any
     * other code is ignored here.
     */
    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            1281 -> {
                finish.value = Unit
            }

            4 -> {
                refreshBaby.value = Unit
            }

            else -> {

            }
        }
    }

    fun getTrialMonthAgeList(){
        viewModelScope.launch {
            // The baby id becomes null when no login service is returned or no baby is current,
            // and that null is passed on unchanged.
            val loginService = ServiceFactory.service(ILoginService::class)
            val currentBaby = loginService?.getCurrentBaby()
            // A null card type is sent here, while refreshTrialMonthAgeList passes its cardType in
            // this position and publishes to refreshMonth.
            repository.getLectureHallSystemMonthAgeList(currentBaby?.id, null)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    // Runs for every emitted value, so loading is dismissed once per emission.
                    dismissLoading()
                    month.value = it
                }
        }
    }

    fun refreshTrialMonthAgeList(cardType: Int){
        viewModelScope.launch {
            val loginService = ServiceFactory.service(ILoginService::class)
            val currentBaby = loginService?.getCurrentBaby()
            repository.getLectureHallSystemMonthAgeList(currentBaby?.id,cardType)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    refreshMonth.value = it
                }
        }
    }

    fun getVendingCard(){
        viewModelScope.launch {
            // A null month is sent here, and the result goes to card rather than refreshCard.
            repository.getWowLectureHallCard(null)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    card.value = it
                }
        }
    }

    /**
     * Inside this method the month parameter shadows the month LiveData property.
     */
    fun refreshVendingCard(month: Int){
        viewModelScope.launch {
            repository.getWowLectureHallCard(month)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    refreshCard.value = it
                }
        }
    }
}
