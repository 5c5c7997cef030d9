/*
 * Loads pages of article records for the current baby, filtered by firstId and secondId. Set those
 * ids before calling getGrowthRecordList. A refresh restarts at page 1, while loading more first
 * advances pageNo and rolls it back if the request fails. Each result is posted to records as that
 * page's items alone, and loadAll reports whether the last page has been reached.
 */
package com.dalridor.knowledge.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.knowledge.bean.ContentCategoryBean
import com.dalridor.knowledge.repository.KnowledgeRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class KnowledgeListViewModel : BaseViewModel() {
    val repository = KnowledgeRepository()
    /**
     * Shared across calls. It holds the page number the latest request asked for.
     */
    var pageNo = 1 //当前页

    val records: MutableLiveData<List<ContentCategoryBean.RecordsBean>> by lazy {
        MutableLiveData<List<ContentCategoryBean.RecordsBean>>()
    }
    val loadAll: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }


    var firstId = ""
    var secondId = ""


    fun getGrowthRecordList(refresh: Boolean = true) {
        if (refresh) {
            pageNo = 1
        } else pageNo++

        val loginServer = ServiceFactory.service(ILoginService::class)
        val babyInfo = loginServer?.getCurrentBaby()
        // When the baby info is empty, loadAll is set false. The request below runs only if the
        // info is non-null.
        if (ObjectUtils.isEmpty(babyInfo)) {
            loadAll.value = false
        }
        babyInfo?.run {
            // 拉取文章列表
            viewModelScope.launch {
                repository.getArticleLibraryPageList(firstId,
                    pageNo = pageNo.toString(),
                    pageSize = "20",
                    secondId
                )
                    .onStart { }
                    .catch {
                        ToastUtils.showShort(it.message)
                        // Undo the earlier increment so the next load-more asks for the same page
                        // again. For example, if page 3 fails, pageNo goes back to 2, and the next
                        // call requests 3 again.
                        if (!refresh) pageNo--
                        loadAll.value = false
                    }
                    .collect {
                        // A null result is treated as having no more data.
                        if (it == null) {
                            loadAll.value = true
                        } else {
                            // This holds only the current page, so a list that grows must append
                            // it itself.
                            records.value = it.records

                            // Current page 3 of 3 gives true, and 2 of 5 gives false.
                            loadAll.value = it.current.toInt() >= it.pages.toInt()
                        }
                    }
            }
        }
    }


}
