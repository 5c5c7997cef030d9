/*
 * Backs a screen for choosing system-course sale cards. It loads the months in which a card can be
 * tried and the cards usable in a month. Each load runs a repository Flow that shows loading when
 * it starts and hides it on an error or on each emitted list. First loads and refreshes post to
 * separate LiveData, so observers can tell a first fill from a reload.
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

//课程体系课商品选购
class SystemCourseGoodsSelectViewModel : BaseViewModel() {

    /**
     * One lazily created repository serves all four loaders.
     */
    val repository by lazy { CourseRepository() }

    // 月份列表
    val month by lazy { MutableLiveData<List<MonthBean>>() }

    // 刷新-月份列表
    val refreshMonth by lazy { MutableLiveData<List<MonthBean>>() }

    // 可选卡
    val card by lazy { MutableLiveData<List<SystemCourseCardBean>>() }

    // 刷新-可选卡
    val refreshCard by lazy { MutableLiveData<List<SystemCourseCardBean>>() }

    // 刷新当前宝贝信息
    val refreshBaby by lazy { MutableLiveData<Unit>() }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        // Code 4 makes refreshBaby emit; code 1281 closes the page through finish. Other codes get
        // only the base class handling.
        when (event.code) {
            4 -> {
                // 刷新当前宝贝
                refreshBaby.value = Unit
            }

            1281 -> {
                // 关闭页面
                finish.value = Unit
            }
        }
    }

    /**
     * 获取售卖卡可体验的月份列表
     */
    fun getTrialMonthAgeList() {
        viewModelScope.launch {
            // This is null when there is no login service or no current baby, and the null is
            // still passed to the repository.
            val babyId = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.id
            // This differs from refreshTrialMonthAgeList only in passing null instead of a card
            // type and in posting to month.
            repository.getTrialMonthAgeList(babyId, null, 0)
                .onStart { showLoading() }
                .catch {
                    // On failure this shows the error text and hides loading, but posts no list,
                    // so observers keep their previous value.
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect { list ->
                    dismissLoading()
                    month.value = list
                }
        }
    }

    /**
     * 刷新获取售卖卡可体验的月份列表
     */
    fun refreshTrialMonthAgeList(cardType: Int) {
        viewModelScope.launch {
            val babyId = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.id
            repository.getTrialMonthAgeList(babyId, cardType, 0)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect { list ->
                    dismissLoading()
                    refreshMonth.value = list
                }
        }
    }

    /**
     * 获取对应月份内可用的售卖卡
     */
    fun getVendingCard() {
        viewModelScope.launch {
            // This passes null where refreshVendingCard passes a month, and the result goes to
            // card rather than refreshCard.
            repository.getVendingCard(null)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect { list ->
                    dismissLoading()
                    card.value = list
                }
        }
    }

    /**
     * 刷新获取对应月份内可用的售卖卡
     */
    fun refreshVendingCard(month: Int) {
        viewModelScope.launch {
            repository.getVendingCard(month)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect { list ->
                    dismissLoading()
                    refreshCard.value = list
                }
        }
    }
}
