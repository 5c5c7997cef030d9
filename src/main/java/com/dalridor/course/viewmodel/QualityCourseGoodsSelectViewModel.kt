/*
 * Loads month-age lists and goods cards through CourseRepository and publishes them to LiveData
 * for the page to observe. Each data kind has two streams: the get method asks with a null filter
 * and fills the first stream, and the refresh method passes a cardType or month and fills the
 * refresh stream. Every load runs in viewModelScope and shows loading while it runs, hiding it on
 * a result or on an error, where the message is toasted. Event-bus messages either close the page
 * through finish or signal refreshBaby.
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

class QualityCourseGoodsSelectViewModel : BaseViewModel(){
    /**
     * Created on first use and shared by all four loaders.
     */
    val repository by lazy {
        CourseRepository()
    }

    val month:MutableLiveData<List<MonthBean>> by lazy {
        MutableLiveData()
    }

    /**
     * Kept apart from month so filtered reloads reach different observers than the first load.
     */
    val refreshMonth:MutableLiveData<List<MonthBean>> by lazy {
        MutableLiveData()
    }

    fun getTrialMonthAgeList() {
        viewModelScope.launch {
            // If the service is not found or no baby is current, the ?. chain leaves babyId null
            // and the request is still made with it.
            val info = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
            val babyId = info?.id
            repository.getQualityMonthAgeList(babyId,null)
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    // Runs once per emission, so a later emission replaces month's value.
                    dismissLoading()
                    month.value = it
                }
        }
    }
    fun refreshTrialMonthAgeList(cardType:Int) {
        viewModelScope.launch {
            val info = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
            val babyId = info?.id
            repository.getQualityMonthAgeList(babyId,cardType)
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    refreshMonth.value = it
                }
        }
    }

    val card:MutableLiveData<List<SystemCourseCardBean>> by lazy {
        MutableLiveData()
    }

    val refreshCard:MutableLiveData<List<SystemCourseCardBean>> by lazy {
        MutableLiveData()
    }

    fun getVendingCard() {
        viewModelScope.launch {
            // Passing null here, where refreshVendingCard passes a month, is the only difference
            // between the two card loads.
            repository.getQualityGoods(null)
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    card.value = it
                }
        }
    }
    fun refreshVendingCard(month:Int) {
        viewModelScope.launch {
            repository.getQualityGoods(month)
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    refreshCard.value = it
                }
        }
    }

    /**
     * Carries no data; each Unit set is a signal for observers.
     */
    val refreshBaby by lazy {
        MutableLiveData<Unit>()
    }

    override fun onMessageEvent(event: EventMessage) {
        // The base handling runs first, then this ViewModel's own codes.
        super.onMessageEvent(event)
        when(event.code){
            // purchase finished, close the page
            1281->{
                finish.value = Unit
            }
            // current baby changed
            4->{
                refreshBaby.value = Unit
            }
        }
    }

}
