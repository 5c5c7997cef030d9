/*
 * Loads trial month-age lists and vending cards from CourseRepository into LiveData for a screen
 * to observe, and turns some event codes into finish or refresh signals. Each loader launches in
 * viewModelScope, shows loading when its flow starts, dismisses it on each emission or on error,
 * and toasts the error message. The get and refresh pairs call the same repository method but
 * write to separate LiveData, so first loads and filtered reloads are observed apart.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.entity.ReceiveBean
import com.dalridor.course.bean.MonthBean
import com.dalridor.course.bean.SystemCourseCardBean
import com.dalridor.course.repository.CourseRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class ShareActiveRewardGoodsSelectViewModel:BaseViewModel() {

    /**
     * Lazy, so the repository is built only when a loader first runs.
     */
    val repository: CourseRepository by lazy {
        CourseRepository()
    }

    var receiveBean : ReceiveBean? = null


    val month by lazy {
        MutableLiveData<List<MonthBean>>()
    }

    val refreshMonth by lazy {
        MutableLiveData<List<MonthBean>>()
    }

    val card by lazy {
        MutableLiveData<List<SystemCourseCardBean>>()
    }
    val refreshCard by lazy {
        MutableLiveData<List<SystemCourseCardBean>>()
    }

    val refreshBaby by lazy {
        MutableLiveData<Unit>()
    }

    /**
     * The base handling runs first; codes 266 and 1281 both set finish, code 4 sets refreshBaby,
     * and any other code does nothing more here.
     */
    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when(event.code){
            266 -> {
                finish.value = Unit
            }
            1281 -> {
                finish.value = Unit
            }
            4 ->{
                refreshBaby.value = Unit
            }
            else -> {}
        }
    }
    //获取体验月龄列表
    fun getTrialMonthAgeList(){
        viewModelScope.launch {
            // The id is null if either the service lookup or the current baby is null, and is
            // passed on as null.
            repository.getTrialMonthAgeList(ServiceFactory.service<ILoginService>()?.getCurrentBaby()?.id,null,0)
                .onStart { showLoading() }
                .catch {
                    // Loading must be dismissed here too, since a failure before any emission
                    // never reaches collect.
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect{
                    dismissLoading()
                    month.value = it
                }
        }
    }
    //获取体验月龄列表
    fun refreshTrialMonthAgeList(cardType:Int){
        viewModelScope.launch {
            // Same request as the first load except cardType is given.
            repository.getTrialMonthAgeList(ServiceFactory.service<ILoginService>()?.getCurrentBaby()?.id,cardType,0)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect{
                    dismissLoading()
                    refreshMonth.value = it
                }
        }
    }


    //获取体验月龄卡
    fun getVendingCard(){
        viewModelScope.launch {
            // A null month is the only difference from refreshVendingCard's request.
            repository.getVendingCard(null)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect{
                    dismissLoading()
                    // viewModelScope runs on the main thread, so setting value directly is
                    // allowed.
                    card.value = it
                }
        }
    }

    //获取体验月龄卡
    fun refreshVendingCard(month:Int){
        viewModelScope.launch {
            repository.getVendingCard(month)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect{
                    dismissLoading()
                    refreshCard.value = it
                }
        }
    }
}
