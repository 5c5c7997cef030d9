/*
 * Drives a gift-card redemption screen: it looks up what a card number buys, lets the user pick a
 * baby, a delivery address and a month-age segment, redeems the card, and then checks whether a
 * teacher is bound to the resulting order. The fields giftCardNo, baby and address hold the user's
 * choices between calls, so getGiftCardOrder must run before exchangeGiftCard, and baby must be
 * set before either month-age request does anything. Each request runs in viewModelScope, wraps
 * itself in showLoading/dismissLoading, shows a toast on failure, and publishes its result through
 * a LiveData for the screen to observe. Bus events handled in onMessageEvent can replace the
 * address, reload it, or deliver a scan result.
 */
package com.dalridor.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.entity.AddressInfo
import com.dalridor.bean.entity.UserInfo
import com.dalridor.order.bean.GiftCardBean
import com.dalridor.order.bean.MonthBean
import com.dalridor.order.repository.OrderRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMainService
import com.dalridor.service.inf.IMineService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class GiftCardViewModel : BaseViewModel() {
    val repository by lazy { OrderRepository() }
    val data by lazy { MutableLiveData<GiftCardBean>() }
    val experienceMonth by lazy { MutableLiveData<List<MonthBean>>() }
    val month by lazy { MutableLiveData<List<MonthBean>>() }
    val refreshBabyList by lazy { MutableLiveData<Unit>() }
    val refreshAddressInfo by lazy { MutableLiveData<Unit>() }
    val exchangeSuccess by lazy { MutableLiveData<Unit>() }
    val scanResult by lazy { MutableLiveData<String?>() }
    val addTeacher by lazy { MutableLiveData<String>() }

    /**
     * Set by getGiftCardOrder and sent unchanged by exchangeGiftCard.
     */
    var giftCardNo = ""
    var baby: UserInfo.BabyInfo? = null
    var address: AddressInfo? = null

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            4 -> {
                refreshBabyList.value = Unit
            }

            1537 -> {
                // Code 1537 must carry an AddressInfo in data; any other payload makes this cast
                // throw.
                address = event.data as AddressInfo
                refreshAddressInfo.value = Unit
            }

            1538 -> {
                addressList()
            }

            1539 -> {
                address = null
                refreshAddressInfo.value = Unit
            }

            262 -> {
                // Code 262 must carry a String in data.
                scanResult.value = event.data as String
            }
        }
    }

    /**
     * 输入礼品卡卡号
     */
    fun getGiftCardOrder(giftCardNo: String, babyId: Long? = null) {
        // The number is kept even if the lookup below fails.
        this.giftCardNo = giftCardNo
        viewModelScope.launch {
            val map = hashMapOf<String, String>()
            map["giftCardNo"] = giftCardNo
            babyId?.run {
                map["babyId"] = babyId.toString()
            }
            repository.getGoodsSkuByGiftCardNo(map)
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                    // Posting null on failure lets observers tell a failed lookup from a success.
                    data.value = null
                }
                .collect {
                    dismissLoading()
                    data.value = it
                }
        }
    }

    /**
     *  获取宝宝列表
     */
    fun getBabyList(): List<UserInfo.BabyInfo> {
        val result = mutableListOf<UserInfo.BabyInfo>()
        val list = ServiceFactory.service(ILoginService::class)?.babyList
        list?.forEach {
            result.add(it)
        }
        // Adds a placeholder entry flagged isAdd when fewer than three babies exist, so two babies
        // give three entries and three babies give exactly three.
        if (result.size < 3) {
            val info = UserInfo.BabyInfo()
            info.isAdd = true
            result.add(info)
        }
        // When a baby is selected, every entry's select flag is set to whether its id matches;
        // with no baby selected the flags are left as they were.
        baby?.run {
            result.forEach {
                it.select = it.id == this.id
            }
        }
        return result
    }

    /**
     *  地址列表
     */
    fun addressList() {
        viewModelScope.launch {
            repository.addressList()
                .onStart {
                    showLoading()
                }.catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    // With no address held, the last default address is taken, falling back to the
                    // first entry; for [A default 0, B default 1, C default 1] C is chosen. A null
                    // or empty list leaves address null.
                    if (ObjectUtils.isEmpty(address)) {
                        val addressTemp =
                            it?.findLast { address -> address.isDefault == 1 }
                        address = addressTemp ?: it?.firstOrNull()
                    } else {
                        // Replaces the held address with the fresh copy that has the same id; if
                        // no entry matches, the old object stays.
                        it?.forEach {
                            if (address?.id == it.id) {
                                address = it
                            }
                        }
                    }
                    // Observers are notified even when the address did not change.
                    refreshAddressInfo.value = Unit
                }
        }
    }

    /**
     * 获取体验课的月龄段
     */
    fun getTrialMonthAgeList() {
        viewModelScope.launch {
            // Without a selected baby the coroutine returns before any request or loading
            // indicator.
            val currentBaby = baby ?: return@launch
            repository.getTrialMonthAgeList(currentBaby.id)
                .onStart {
                    showLoading()
                }.catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    // Trial segments are published to month.
                    month.value = it
                }
        }
    }

    /**
     * 获取常规课的月龄段
     */
    fun getRegularMonthAgeList() {
        viewModelScope.launch {
            val currentBaby = baby ?: return@launch
            repository.getRegularMonthAgeList(currentBaby.id)
                .onStart {
                    showLoading()
                }.catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    // Regular segments are published to experienceMonth.
                    experienceMonth.value = it
                }
        }
    }

    /**
     * 礼品卡兑换
     */
    fun exchangeGiftCard(
        babyId: Long,
        monthAgeId: String,
    ) {
        viewModelScope.launch {
            val map = hashMapOf<String, String>()
            map["babyId"] = babyId.toString()
            map["monthAgeId"] = monthAgeId
            map["userAddressId"] = address?.id.toString()
            map["giftCardNo"] = giftCardNo.toString()
            repository.redeemGiftCard(map).onStart {
                showLoading()
            }.catch {
                ToastUtils.showShort(it.message)
                dismissLoading()
            }.collect {
                dismissLoading()
                ToastUtils.showShort("兑换成功")
                EventBus.getDefault().post(EventMessage(260))
                // After success, the current baby is switched to the redeemed one only when a
                // current baby exists and its id differs.
                var currentBaby = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
                if (currentBaby != null && currentBaby.id != babyId) {
                    ServiceFactory.service(IMineService::class)?.changeBaby(babyId)
                }
                // A non-null result is passed on as the order id for the teacher lookup.
                it?.run {
                    getTeacher(it)
                }
            }
        }
    }

    /**
     * 获取绑定的老师
     */
    fun getTeacher(orderId: Long) {
        orderId.apply {
            viewModelScope.launch {
                // Runs without a loading indicator, and a failure leaves the screen unchanged.
                repository.getUserTeacher(orderId)
                    .catch {
                        // errors are ignored
                    }.collect {
                        // An empty teacher value routes to the course page through IMainService;
                        // otherwise addTeacher receives the order id as text, not the teacher
                        // value.
                        if (StringUtils.isEmpty(it)) {
                            ServiceFactory.service(IMainService::class)?.myCourse()
                        } else {
                            addTeacher.value = orderId.toString()
                        }
                    }
            }
        }
    }


}
