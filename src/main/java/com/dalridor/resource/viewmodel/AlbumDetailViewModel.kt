/*
 * Loads a paged list of album audio items from ResourceRepository into LiveData that a screen
 * observes, and builds browse and exposure records. getAlbumVoiceList and getListenVoiceList share
 * listenId and pageNo: a refresh restarts at page 1, a load-more moves to the next page, and a
 * failed load-more steps back. Each success publishes the total, the page's records and whether
 * the last page is reached. albumBrowseRecords sets exposureStartMillis, which
 * singleExposureRecord then reads.
 */
package com.dalridor.resource.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.repository.ResourceRepository
import com.dalridor.resource.bean.AlbumVoiceBean
import com.dalridor.resource.bean.BrowseRecordBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.util.Date

/**
 * 专辑详情的ViewModel
 */
class AlbumDetailViewModel: BaseViewModel() {

    val repository by lazy { ResourceRepository() }
    /**
     * Must be set before either list load; it is the first argument to both fetches and the
     * album_id of each record.
     */
    var listenId = "" // 专辑听故事ID或音频专辑id
    /**
     * Shared by both list loaders, so mixing their calls moves one counter.
     */
    var pageNo = 1

    /**
     * True only when the current page is at or past the page count; set to false on error or a
     * null result.
     */
    val loadAll by lazy { MutableLiveData<Boolean>() }
    val size by lazy { MutableLiveData<Int>() }
    val list by lazy { MutableLiveData<List<AlbumVoiceBean>>() }

    /**
     * Stays 0 until albumBrowseRecords runs.
     */
    var exposureStartMillis : Long = 0

    fun recordBrowse(resourceId:String,type:String){
        // Errors are swallowed and emitted values ignored, so the caller gets no result.
        viewModelScope.launch {
            repository.recordBrowse(resourceId,type)
                .catch {  }
                .collect {}
        }
    }

    /**
     * Load-more after page 1 requests page 2; if that fails, pageNo drops back to 1, so the next
     * load-more asks for page 2 again.
     */
    fun getAlbumVoiceList(refresh:Boolean = true){
        if(refresh){
            pageNo = 1
        }else{
            pageNo ++
        }
        viewModelScope.launch {
            repository.getAlbumVoiceList(listenId, pageNo, 1000)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                    if (!refresh) pageNo --
                    loadAll.value = false
                }
                .collect {
                    dismissLoading()
                    if (it == null) {
                        loadAll.value = false
                    } else {
                        this@AlbumDetailViewModel.size.value = it.total
                        this@AlbumDetailViewModel.list.value = it.records
                        // With current 2 and pages 2 this gives true, and with current 1 and pages
                        // 3 it gives false.
                        loadAll.value = it.current >= it.pages
                    }
                }
        }
    }

    fun getListenVoiceList(refresh:Boolean = true){
        if(refresh){
            pageNo = 1
        }else{
            pageNo ++
        }
        viewModelScope.launch {
            // Same flow as getAlbumVoiceList, but with page size 20 from the listen list.
            repository.getListenVoiceList(listenId, pageNo, 20)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                    if (!refresh) pageNo --
                    loadAll.value = false
                }
                .collect {
                    dismissLoading()
                    if (it == null) {
                        loadAll.value = false
                    } else {
                        this@AlbumDetailViewModel.size.value = it.total
                        this@AlbumDetailViewModel.list.value = it.records
                        loadAll.value = it.current >= it.pages
                    }
                }
        }
    }

    fun albumBrowseRecords(){
        exposureStartMillis = Date().time
        val map = BrowseRecordBean().apply {
            album_id = listenId
            browsed_at = exposureStartMillis
        }

        val request = HashMap<String,String>().apply {
            // fastjson writes a JSON array holding the single record.
            put("browse_records",JSON.toJSONString(arrayListOf(map)))
        }
    }

    // 内容的单个item曝光记录
    fun singleExposureRecord(){
        val map = HashMap<String, String>()
        map["album_id"] = listenId
        map["exposure_at"] = exposureStartMillis.toString()
        // Whole seconds since exposureStartMillis, truncated: a start of 10000 and now 25500 give
        // "15". exposureStartMillis is only set by albumBrowseRecords, so call that first.
        map["exposure_secs"] = ((Date().time-exposureStartMillis)/1000).toString()
        // Fixed at "3" whatever item was shown.
        map["position"] = "3"
    }
}
