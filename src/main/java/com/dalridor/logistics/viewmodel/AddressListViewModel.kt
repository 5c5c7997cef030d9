/*
 * Loads, deletes and updates address entries through LogisticsRepository flows, each launched in
 * viewModelScope with a loading indicator shown on start and a toast on error. Results go out
 * through the addressList and del LiveData. A successful delete or save starts a fresh
 * getAddressList, so list observers refresh after every change.
 */
package com.dalridor.logistics.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.entity.AddressInfo
import com.dalridor.logistics.repository.LogisticsRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 地址列表
 */

class AddressListViewModel : BaseViewModel() {

    val repository: LogisticsRepository by lazy { LogisticsRepository() }
    /**
     * Set only on a successful load, so a failed load keeps the previous list.
     */
    val addressList: MutableLiveData<List<AddressInfo>> by lazy { MutableLiveData() }
    /**
     * Shared by delete and save: true on success, false on failure, so observers cannot tell which
     * action produced it.
     */
    val del: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    /**
     * Stays 0 unless set from outside; deleteAddress compares it to decide whether to post event
     * 1539.
     */
    var currentId = 0L

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when(event.code){
            // reload the list when this event arrives
            1538 -> {
                getAddressList()
            }

        }
    }

    fun getAddressList() {
        viewModelScope.launch {
            repository.addressList().onStart {
                showLoading()
            }.catch {
                ToastUtils.showShort(it.message)
                dismissLoading()
            }.collect {
                dismissLoading()
                addressList.value = it
            }
        }
    }

    fun deleteAddress(addressId:Long){
        viewModelScope.launch {
            repository.deleteAddress(addressId).onStart {
                showLoading()
            }.catch {
                ToastUtils.showShort(it.message)
                dismissLoading()
                del.value = false
            }.collect {
                dismissLoading()
                // the deleted address was the current one
                if(currentId == addressId){
                    EventBus.getDefault().post(EventMessage(1539))
                }
                // The reload runs in its own coroutine, so del may change before the new list
                // arrives.
                getAddressList()
                del.value = true
            }
        }
    }

    fun saveOrUpdateAddress(id:Long){
        viewModelScope.launch {
            // Sends only the id with isDefault set to 1, not a full address.
            val address = AddressInfo()
            address.id = id
            address.isDefault = 1
            repository.saveOrUpdateAddress(address).onStart {
                showLoading()
            }.catch {
                ToastUtils.showShort(it.message)
                dismissLoading()
                del.value = false
            }.collect {
                dismissLoading()
                del.value = true
                getAddressList()
            }
        }
    }
}
