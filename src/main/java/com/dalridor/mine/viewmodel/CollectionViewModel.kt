/*
 * Loads a paged list of collected items for the logged-in user and publishes the outcome through
 * LiveData fields for observers. getCollectionList picks the page, queries the repository in
 * viewModelScope, and fills list, isEmpty and loadAll. A failed load-more rolls pageNo back.
 * onMessageEvent can set refresh from outside.
 */
package com.dalridor.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.mine.bean.CollectResultBean
import com.dalridor.mine.bean.param.CollectionParam
import com.dalridor.mine.repository.MineRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CollectionViewModel : BaseViewModel() {

    val repository: MineRepository by lazy { MineRepository() }

    /**
     * Last requested page: reset to 1 on refresh and raised by one on each load-more, e.g. 1 → 2 →
     * 3.
     */
    var pageNo = 1

    val loadAll: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    val refresh: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    val isEmpty: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    val list: MutableLiveData<List<CollectResultBean>> by lazy { MutableLiveData() }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        if (event.code == 2051) {
            refresh.value = true
        }
    }


    /**
     * Inside this method the refresh parameter shadows the refresh LiveData field, so every use
     * below reads the Boolean argument.
     */
    fun getCollectionList(refresh: Boolean = true) {
        val CollectionParam = CollectionParam()
        if (refresh) {
            pageNo = 1
        } else {
            pageNo++
        }
        CollectionParam.pageNo = pageNo
        CollectionParam.pageSize = 20
        val userInfo = ServiceFactory.service<ILoginService>(ILoginService::class)?.getUser()
        userInfo?.let {
            CollectionParam.userId = it.userId.toLong()
        }
        viewModelScope.launch {
            repository.getCollectionList(CollectionParam)
                .onStart {
                   showLoading()
                }.catch {
                    dismissLoading()
                    // Undoing the increment makes the next load-more ask for the same page again.
                    if (!refresh) pageNo--
                }.collect {
                    dismissLoading()
                    // A null result only sets loadAll to false, and list and isEmpty keep their
                    // earlier values.
                    if (it == null) {
                        loadAll.value = false
                        return@collect
                    }
                    if (refresh && it.records.isEmpty()) {
                        isEmpty.value = true
                    }
                    list.value = it.records
                    //当前页是否大于等于总页数 == 已全部加载完成
                    loadAll.value = (it.current) >= it.pages
                }
        }
    }
}
