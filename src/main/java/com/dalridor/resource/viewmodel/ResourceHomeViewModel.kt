/*
 * Drives a resource home screen: a browse countdown, a category list and a paged album list, each
 * exposed as LiveData. Every loader launches in viewModelScope and collects a repository flow. It
 * shows loading when the flow starts, and dismisses it on error or result, toasting any error
 * message. The countdown ticks every 100 ms while Cache.TASK_OF_BROWSE_MUSIC stays true. pageNo
 * carries the last requested page from one albumPageList call to the next.
 */
package com.dalridor.resource.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.constant.Cache
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.entity.PageParam
import com.dalridor.repository.ResourceRepository
import com.dalridor.resource.bean.TaskParams
import com.dalridor.resource.bean.TuringAlbumBean
import com.dalridor.resource.bean.TuringCategoryBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ResourceHomeViewModel :BaseViewModel() {
    val repository by lazy { ResourceRepository() }

    val categoryList by lazy { MutableLiveData<List<TuringCategoryBean>>() }
    val loadAll by lazy { MutableLiveData<Boolean>() }
    val albumList by lazy { MutableLiveData<List<TuringAlbumBean>>() }


    /**
     * -1 means no countdown is running.
     */
    val countdownTime by lazy {
        MutableLiveData(-1)
    }
    /**
     * Counts 100 ms ticks, so 200 gives a 20-second countdown.
     */
    var totalTime = 200

    fun startBrowseCountdown(){
        // Set before the first tick so observers see the full value, e.g. 200, at once; the first
        // tick then shows 199 and the last shows 0.
        countdownTime.value = totalTime
        viewModelScope.launch {
            flow {
                for (i in 1..totalTime) {
                    delay(100)
                    emit(i)
                }
            }
                .flowOn(Dispatchers.IO)
                .collect {
                    // The flag is checked on every tick, so clearing it ends the countdown within
                    // about 100 ms.
                    if(Cache.TASK_OF_BROWSE_MUSIC){
                        val remaining = totalTime - it
                        countdownTime.value = remaining
                        // 2052: remaining browse time event
                        EventBus.getDefault().post(EventMessage(2052, remaining))
                    } else {
                        // -1 is the idle value, the same one countdownTime starts with. cancel()
                        // stops the launched coroutine, so no more ticks arrive.
                        countdownTime.value = -1
                        cancel()
                    }
                }
        }
    }

    /**
     * 浏览音乐完毕
     */
    fun finishBrowser(){
        viewModelScope.launch {
            repository.doTask(TaskParams(10))
                .onStart {
                showLoading()
            }.catch {
                ToastUtils.showShort(it.message)
                dismissLoading()
            }.collect {
                dismissLoading()
            }
        }
    }



    /**
     * 获取分类
     */
    fun audioCategoryList(){
        viewModelScope.launch {
            repository.audioCategoryList().onStart {
                showLoading()
            }.catch {
                ToastUtils.showShort(it.message)
                dismissLoading()
            }.collect {
                dismissLoading()
                categoryList.value = it
            }
        }
    }


    /**
     * Page of the latest request: a refresh resets it to 1, and a load-more advances it before the
     * request is sent.
     */
    var pageNo = 1
    /**
     * 获取专辑列表
     */
    fun albumPageList(refresh:Boolean = true){
        if(refresh){
            pageNo = 1
        }else{
            pageNo++
        }
        val body = PageParam().apply {
            // The qualified reference is needed because a bare pageNo inside apply would resolve
            // to PageParam's own field.
            pageNo = this@ResourceHomeViewModel.pageNo
        }
        viewModelScope.launch {
            repository.albumPageList(body).onStart {
                showLoading()
            }.catch {
                ToastUtils.showShort(it.message)
                dismissLoading()
                // A failed load-more rolls back, so the next attempt retries the same page; e.g. a
                // failed page 3 leaves pageNo at 2.
                if(!refresh){
                    pageNo--
                }
                loadAll.value = false
            }.collect {
                dismissLoading()
                if(it==null) {
                    loadAll.value = false
                }else{
                    albumList.value = it!!.records
                    // albumList is replaced with this page's records, not appended; e.g. current 3
                    // with pages 3 sets loadAll to true.
                    loadAll.value = it!!.current >= it!!.pages
                }
            }
        }
    }


}
