/*
 * Loads and pages the current baby's growth records, switches or deletes, and reports results to
 * the view through LiveData. Each request runs in viewModelScope on a repository Flow. Delete and
 * switch show loading until they finish. Successful deletes and certain event-bus codes post
 * refresh, which asks the view to reload the list. pageNo is shared state that getGrowthRecordList
 * moves forward or resets on each call.
 */
package com.dalridor.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.entity.UserInfo
import com.dalridor.mine.bean.GrowthRecordBean
import com.dalridor.mine.repository.BabyRepository
import com.dalridor.mine.repository.MineRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class GrowthRecordViewModel : BaseViewModel() {

    val babyRepository by lazy { BabyRepository() }
    val mineRepository by lazy { MineRepository() }

    /**
     * Page to request, starting at 1. A refresh resets it, a load-more adds one, and a failed
     * load-more takes it back.
     */
    var pageNo = 1

    val records by lazy { MutableLiveData<List<GrowthRecordBean>>() }

    /**
     * True once the last page has arrived or the response is null; false after an error or when
     * there is no current baby.
     */
    val loadAll by lazy { MutableLiveData<Boolean>() }

    val refresh by lazy { MutableLiveData<Boolean>() }
    val refreshUserInfo by lazy { MutableLiveData<Boolean>() }


    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)

        // Code 4 reloads the baby list and asks for a record refresh; code 2561 only asks for the
        // refresh.
        when(event.code){
            4 ->{
                refreshBabyList()
                refresh.value = true
            }
            2561->{
                refresh.value = true
            }
        }
    }

    /**
     * 刷新孩子信息
     */
    fun refreshBabyList() {
        viewModelScope.launch {
            // The empty catch swallows errors, so refreshUserInfo is posted only when a value is
            // emitted.
            babyRepository.getBabyList().onStart {}.catch {}.collect {
                refreshUserInfo.value = true
            }
        }
    }

    /**
     * 获取孩子列表
     */
    fun getBabyList(): List<UserInfo.BabyInfo> {
        val list = mutableListOf<UserInfo.BabyInfo>()
        val loginService = ServiceFactory.service(ILoginService::class)
        loginService?.babyList?.forEach {
            list.add(it)
        }

        // Fewer than three babies gets a placeholder entry with isAdd set, so two babies give
        // three entries. Three or more babies get no placeholder.
        if (list.size < 3) {
            val addBaby = UserInfo.BabyInfo()
            addBaby.isAdd = true
            list.add(addBaby)
        }

        return list
    }

    /**
     * 切换宝宝
     */
    fun changeBaby(id: Long) {
        viewModelScope.launch {
            babyRepository.changeBaby(id)
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()

                    val loginService = ServiceFactory.service(ILoginService::class)
                    // After a successful switch, the login service reloads the user.
                    loginService?.refreshUser()
                }
        }
    }


    /**
     * 加载成长记录列表
     */
    fun getGrowthRecordList(isRefresh: Boolean = true) {
        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo++
        }
        val loginService = ServiceFactory.service(ILoginService::class)
        val baby = loginService?.getCurrentBaby()
        // With no current baby no request is made, though pageNo has already changed above.
        if (ObjectUtils.isEmpty(baby)) {
            loadAll.value = false
        }
        baby?.let {
            viewModelScope.launch {
                // A missing baby id falls back to 0; pages hold 20 records.
                mineRepository.getGrowthRecordList(it.id ?: 0L, pageNo, 20)
                    .onStart { }
                    .catch {
                        ToastUtils.showShort(it.message)
                        // Lets the next load-more try the same page again.
                        if (!isRefresh && pageNo > 1) {
                            pageNo--
                        }
                        loadAll.value = false
                    }
                    .collect {
                        if (it == null) {
                            loadAll.value = true
                        } else {
                            records.value = it.records
                            // Current 2 of 3 pages gives false, and 3 of 3 gives true. Records
                            // holds only the page just fetched.
                            loadAll.value = it.current >= it.pages
                        }
                    }
            }
        }
    }

    /**
     * 删除成长记录
     */
    fun deleteGrowthRecord(id: Long) {
        viewModelScope.launch {
            mineRepository.deleteGrowthRecord(id.toString())
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    refresh.value = true
                }
        }
    }
}
