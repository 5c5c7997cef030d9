/*
 * Loads the current baby's growth album page by page and prepares each month for display.
 * getGrowthAlbum asks the repository for one page of 20, flattens each month's content files into
 * one list, and publishes the page's months on records and the end-of-list state on loadAll.
 * pageNo and yearList carry over between calls, so a first-page call must come before calls for
 * further pages.
 */
package com.dalridor.wonder.growthrecord.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.wonder.growthrecord.bean.PhotoAlbumBean
import com.dalridor.wonder.growthrecord.repository.GrowthRecordRepository

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PhotoAlbumViewModel : BaseViewModel() {
    val repository = GrowthRecordRepository()

    /**
     * Page last requested: 1 after a first-page call, one higher for each further page, and one
     * lower again when that request fails.
     */
    var pageNo: Int = 1
    private val pageSize: Int = 20

    /**页面数据*/
    val records by lazy { MutableLiveData<List<PhotoAlbumBean.MonthFile>>() }

    /**页面加载全部数据*/
    val loadAll by lazy { MutableLiveData<Boolean>() }

    /**生长记录刷新*/
    val refresh by lazy { MutableLiveData<Boolean>() }

    /**
     * Years already given a header since the last first-page load, kept across pages so a year
     * spread over two pages gets one header.
     */
    var yearList = arrayListOf<Int>()

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        // 以下事件码触发刷新
        when (event.code) {
            4 ->
                refresh.value = true
            3073 ->
                refresh.value = true
        }
    }

    /**
     * A true firstPage restarts at page 1 and forgets the years already shown; false asks for the
     * page after the last one.
     */
    fun getGrowthAlbum(firstPage: Boolean = true) {
        if (firstPage) {
            yearList.clear()
            // 如果是首页，重置pageNo
            pageNo = 1
        } else {
            pageNo++
        }
        var userInfo =
            ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
        // With no current baby, loadAll becomes false, and the request below runs only for a
        // non-null baby.
        if (ObjectUtils.isEmpty(userInfo)) {
            loadAll.value = false
        }
        if (userInfo != null) {
            viewModelScope.launch {
                // An absent id is sent as 0.
                repository.getGrowthAlbum(userInfo?.id ?: 0L, pageNo, pageSize)
                    .onStart {
                    }
                    .catch { e ->
                        ToastUtils.showShort(e.message)
                        // A failed request shows the message and sets loadAll to false. pageNo
                        // goes back so the failed page is requested again.
                        if (!firstPage) {
                            pageNo--
                        }
                        loadAll.value = false
                    }
                    .collect {
                        // A null page leaves records unchanged.
                        if (it == null) {
                            // 什么都不做，但是要显示底部加载完成的布局
                            loadAll.value = true
                        } else {
                            val datas = arrayListOf<PhotoAlbumBean.MonthFile>()

                            if (it.records != null) {
                                for (data in it.records) {
                                    // Null year entries and years with no months add nothing.
                                    if (data == null) {
                                        continue
                                    }
                                    if (data.monthFile == null) {
                                        continue
                                    }
                                    for (file in data.monthFile) {
                                        file.showMonth = true
                                        file.year = data.year
                                        // Only the first month seen of each year gets showYear
                                        // true; for three months of one year, two on page 1 and
                                        // one on page 2, the flags are true, false, false.
                                        if (yearList.contains(file.year)) {
                                            file.showYear = false
                                        } else {
                                            file.showYear = true
                                            yearList.add(file.year)
                                        }
                                        file.fileList = arrayListOf()
                                        val fileListOne = arrayListOf<PhotoAlbumBean.MonthFile.GrowthContent.File>()
                                        // 很特殊模式，为了展示 内容+标题
                                        if (file.growthContentList != null) {
                                            // Each file takes its item's content and title; items
                                            // with a null file list are skipped, so items with 2
                                            // and 3 files give a fileList of 5.
                                            for (growthContentList in file.growthContentList) {
                                                if (growthContentList.fileList == null) continue
                                                for (fileList in growthContentList.fileList) {
                                                    fileList.content = growthContentList.content
                                                    fileList.title = growthContentList.title
                                                    fileListOne.add(fileList)
                                                }
                                            }
                                        }
                                        file.fileList = fileListOne

                                        datas.add(file)
                                    }
                                }
                            }
                            // 判断是不是最后一页
                            val isEnd = if (it.current >= it.pages) {
                                true
                            } else {
                                false
                            }

                            // records holds only this page's months; loadAll is true once current
                            // reaches pages, e.g. 3 of 3 gives true and 2 of 3 false.
                            records.value = datas
                            loadAll.value = isEnd
                        }
                    }
            }
        }
    }
}
