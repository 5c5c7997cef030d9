/*
 * Supplies the data for a personal page: incoming event codes trigger refreshes, and each fetch
 * method launches a coroutine in viewModelScope that collects a repository flow, so the work is
 * cancelled when the view model is cleared. Results reach the UI through lazily created LiveData
 * fields. The lesson record and link URL are set directly; other results go through collector
 * objects that are handed this view model. Empty catch blocks drop failures, except for the lesson
 * record, which is cleared to null. The login service found through ServiceFactory may be absent,
 * in which case the calls on it do nothing.
 */
package com.dalridor.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ObjectUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.constant.CouponStatus
import com.dalridor.bean.entity.UserInfo
import com.dalridor.mine.bean.BabySectionRecordBean
import com.dalridor.mine.bean.ServicePhone
import com.dalridor.mine.bean.ShareGiftActiveBean
import com.dalridor.mine.repository.BabyRepository
import com.dalridor.mine.repository.MineRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class MineViewModel : BaseViewModel(){

    val repository: MineRepository by lazy { MineRepository() }

    val babyRepository: BabyRepository by lazy { BabyRepository() }
    var servicePhone:String=""

    /**
     * The super call runs first, then the code is matched. Codes 3 and 6 refresh the user through
     * the login service, 4 reloads babies, and 530 reloads the lesson record; any other code does
     * nothing further here.
     */
    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when(event.code){
            3,6->{
                ServiceFactory.service(ILoginService::class)?.refreshUser()
            }
            4 -> {
                refreshBabyList()
            }
            530 -> {
                getLessonRecord()
            }
        }
    }

    fun getMessageType(){
        viewModelScope.launch {
            repository.getMessageType()
                .onStart { }
                .catch { }
                .collect(MessageTypeCollector(this@MineViewModel))
        }
    }

    /**
     * 刷新寶貝數據
     */
    fun refreshBabyList(){
        viewModelScope.launch {
            babyRepository.getBabyList()
                .onStart { }
                .catch { }
                .collect(RefreshBabyListCollector(this@MineViewModel))
        }
    }

    val globalConfig: MutableLiveData<ServicePhone> by lazy { MutableLiveData<ServicePhone>() }


    /**
     *  獲取當前寶貝教學記錄
     */
    val record:MutableLiveData<BabySectionRecordBean> by lazy { MutableLiveData<BabySectionRecordBean>() }
    /**
     * Because viewModelScope runs on the main dispatcher, writing record.value directly is allowed
     * here.
     */
    fun getLessonRecord(){
        viewModelScope.launch {
            val currentBaby = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
            // With no current baby, observers get null rather than the previous baby's record.
            if (ObjectUtils.isEmpty(currentBaby)) {
                record.value = null
                return@launch
            }
            // Narrows currentBaby to non-null so its id can be read; a missing id is sent as 0.
            currentBaby ?: return@launch
            repository.getLessonRecord(currentBaby.id ?: 0L)
                .onStart { }
                .catch { record.value = null }
                .collect { record.value = it }
        }
    }

    /**
     * 獲取寶貝列表
     */
    fun getBabyList():List<UserInfo.BabyInfo>{
        // A new list is built so that adding the placeholder never changes the login service's own
        // list.
        val list= mutableListOf<UserInfo.BabyInfo>()
        ServiceFactory.service(ILoginService::class)?.babyList?.run {
            for (baby in this){
                list.add(baby)
            }
        }
        // 不足三個寶貝時追加一個「添加」項
        if(list.size<3){
            val babyInfo= UserInfo.BabyInfo()
            babyInfo.isAdd=true
            list.add(babyInfo)
        }
        return list
    }

    val refreshUserInfo:MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**獲取用户优惠券列表*/
    val couponCount by lazy { MutableLiveData<Int>() }
    val showShare by lazy { MutableLiveData<Boolean>() }
    fun getCouponList() {
        viewModelScope.launch {
            // Only unused coupons are requested, with the status code sent as a string.
            repository.getUserCoupon(CouponStatus.UNUSED.code.toString())
                .onStart { }
                .catch { }
                .collect(CouponListCollector(this@MineViewModel))
        }
    }

    /**
     * 切換寶貝
     */
    fun changeBaby(id:Long){
        viewModelScope.launch {
            babyRepository.changeBaby(id)
                .onStart { }
                .catch { }
                .collect(ChangeBabyCollector(this@MineViewModel))
        }
    }

    /**
     * 獲取服務熱線
     */
    fun getServicePhone(){
        viewModelScope.launch {
            repository.getServicePhone()
                .onStart { }
                .catch { }
                .collect(ServicePhoneCollector(this@MineViewModel))
        }
    }
    val blhUrl by lazy { MutableLiveData<String>() }

    //分销推广
    val activeInfo by lazy { MutableLiveData<ShareGiftActiveBean>() }

    /**
     * flag is passed unchanged to the collector, which decides how it is used.
     */
    fun newShareActivity(flag:Boolean = true){
        viewModelScope.launch {
            repository.newShareActivity()
                .onStart { }
                .catch { }
                .collect(ShareActivityCollector(flag, this@MineViewModel))
        }
    }


    fun suspendShareActivity(activityId: String){
        viewModelScope.launch {
            repository.suspendShareActivity(activityId)
                .onStart { }
                .catch { }
                .collect(SuspendShareActivityCollector(this@MineViewModel))
        }
    }

    val showRedPoint:MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Each emitted value replaces blhUrl, and a failure leaves the old URL in place.
     */
    fun getBLHLoginUrl(){
        viewModelScope.launch {
            repository.getBLHLoginUrl()
                .onStart { }
                .catch { }
                .collect { blhUrl.value = it }
        }
    }

}
