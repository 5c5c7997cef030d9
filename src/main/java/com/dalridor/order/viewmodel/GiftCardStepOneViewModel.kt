/*
 * Looks up the goods for a gift card number and publishes the result through data. Event-bus
 * messages become signals to observers: code 4 fires refreshBabyList and code 262 posts a scanned
 * code to scanResult. getBabyList builds the selectable baby list from the login service's babies
 * and the currently chosen baby.
 */
package com.dalridor.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.entity.AddressInfo
import com.dalridor.bean.entity.UserInfo
import com.dalridor.order.bean.GiftCardBean
import com.dalridor.order.repository.OrderRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class GiftCardStepOneViewModel : BaseViewModel() {

    val repository: OrderRepository by lazy { OrderRepository() }

    val data: MutableLiveData<GiftCardBean> by lazy { MutableLiveData() }

    val refreshBabyList by lazy { MutableLiveData<Unit>() }

    val scanResult by lazy { MutableLiveData<String>() }

    var address: AddressInfo? = null

    var baby: UserInfo.BabyInfo? = null

    var giftCardNo: String = ""

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            // baby list changed
            4 -> {
                // Unit carries no data, so observers only learn that the baby list should be
                // rebuilt, for example through getBabyList.
                refreshBabyList.value = Unit
            }
            // scanned gift card code
            262 -> {
                scanResult.value = event.data as String
            }
        }
    }

    /**
     * The number is stored before the request starts, so giftCardNo holds the last number
     * requested even if the lookup fails. babyId is added to the request map only when it is
     * non-null.
     */
    fun getGiftCardOrder(giftCardNo: String, babyId: Long? = null) {
        this.giftCardNo = giftCardNo
        viewModelScope.launch {
            val map = hashMapOf<String, String>()
            map["giftCardNo"] = giftCardNo
            babyId?.let {
                map["babyId"] = it.toString()
            }

            // The loading indicator shows when collection starts. On error, the message is
            // toasted, loading is dismissed and data is set to null so observers can tell the
            // lookup failed. On success, the bean is posted.
            repository.getGoodsSkuByGiftCardNo(map)
                .onStart { showLoading() }
                .catch { ToastUtils.showShort(it.message);dismissLoading(); data.value = null; }
                .collect {
                    dismissLoading(); data.value = it
                }
        }
    }

    fun getBabyList() :List<UserInfo.BabyInfo> {
        val list = mutableListOf<UserInfo.BabyInfo>()
        // If the service or its babyList is null, nothing is added here, so the list ends up
        // holding only the add entry.
        ServiceFactory.service(ILoginService::class)?.babyList?.forEach {
            list.add(it)
        }
        // offer an "add" entry while fewer than three babies are listed
        if (list.size < 3) {
            list.add(UserInfo.BabyInfo().also { it.isAdd = true })
        }
        // With no baby chosen, the select flags are left as they are. Otherwise, only entries
        // whose id equals the chosen baby's id are marked selected.
        baby?.let {
            list.forEach {itt->
                itt.select = itt.id == it.id
            }
        }

        return list
    }
}
