/*
 * Loads pages of 20 encyclopedia course items, filtered by month-age and category IDs, from
 * ResourceRepository and publishes them through LiveData. Callers set monthAgeId and
 * resourceCategoryId before calling getEncyclopediaContentList. Each call resets or advances
 * pageNo, and a failure rolls it back. Each result replaces list with that page's records and sets
 * loadAll once the last page is reached.
 */
package com.dalridor.resource.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.repository.ResourceRepository
import com.dalridor.resource.bean.EncyclopediaBean

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class EncyclopediaListViewModel : BaseViewModel() {


    val repository by lazy {
        ResourceRepository()
    }

    /**
     * 月龄ID
     */
    var monthAgeId = ""

    /**
     * 分类ID
     */
    var resourceCategoryId = ""

    /**
     * 分页
     */
    var pageNo = 1

    /**
     * 全部加载完成
     */
    val loadAll by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * 百科课程列表数据
     */
    val list by lazy {
        MutableLiveData<List<EncyclopediaBean>>()
    }

    /**
     * 获取百科课程列表
     */
    fun getEncyclopediaContentList(refresh: Boolean = true) {
        // A refresh restarts at page 1, while loading more advances first, e.g. from 2 to 3.
        if (refresh) {
            pageNo = 1
        } else {
            pageNo++
        }
        viewModelScope.launch {
            repository.getEncyclopediaContentList(resourceCategoryId, monthAgeId, pageNo, 20)
                .onStart {
                    showLoading()
                }.catch { e ->
                    ToastUtils.showShort(e.message)
                    // Undo the advance so a retry requests the same page again.
                    if (!refresh) pageNo--
                    dismissLoading()
                    loadAll.value = false
                }.collect {
                    dismissLoading()
                    // A null result counts as a failure: the page number is restored and loadAll
                    // stays false.
                    if (null == it) {
                        if (!refresh) pageNo--
                        loadAll.value = false
                        return@collect
                    }
                    this@EncyclopediaListViewModel.list.value = it.records
                    when{
                        // For example, current 3 of 3 pages marks everything loaded, but current 2
                        // of 3 does not.
                        it.current >= it.pages -> loadAll.value = true
                        else -> loadAll.value = false
                    }
                }

        }
    }

}
