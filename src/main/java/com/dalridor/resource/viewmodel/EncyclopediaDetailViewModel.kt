/*
 * Backs an article detail screen by loading the article, its collect count and category
 * recommendations into LiveData, recording a browse, and letting the user collect or uncollect it.
 * Each method launches a coroutine in viewModelScope that collects one repository flow and shows
 * any error as a toast. Collecting and uncollecting read the resource id from detail, so they do
 * nothing until getArticleDetail has delivered a value.
 */
package com.dalridor.resource.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.repository.ResourceRepository
import com.dalridor.resource.bean.ArticleDetailBean
import com.dalridor.resource.bean.EncyclopediaRecommendBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class EncyclopediaDetailViewModel :BaseViewModel(){

    val repository by lazy {
        ResourceRepository()
    }
    val detail by lazy { MutableLiveData<ArticleDetailBean>() }

    val recommend by lazy { MutableLiveData<EncyclopediaRecommendBean>() }

    val collectCount by lazy { MutableLiveData<Long>() }

    /**
     * Seeded from the loaded detail, replaced by the id that collection returns, and cleared by
     * uncollection.
     */
    var collectionId:Long ?=null

    /**
     * 记录浏览次数
     */
    fun recordBrowse(resourceId: String) {
        viewModelScope.launch {
            // Failures are swallowed and the result is ignored, so browse recording never
            // interrupts the screen.
            repository.recordBrowse(resourceId, "3").catch {  }.collect {

            }
        }
    }
    fun getArticleDetail(resourceId: Long) {
        viewModelScope.launch {
            repository.getArticleDetail(resourceId).onStart {
                showLoading()
            }.catch {
                ToastUtils.showShort(it.message)
                // Loading is dismissed in both catch and collect so the indicator closes whether
                // the request fails or succeeds.
                dismissLoading()
            }.collect {
                dismissLoading()
                collectionId = it?.collectionId
                collectCount.value = it?.collectCount
                detail.value = it
            }
        }
    }

    fun collection() {
        viewModelScope.launch {
            val data = detail.value ?:return@launch
            repository.collection(data.resourceId).onStart {

            }.catch {
                ToastUtils.showShort(it.message)
            }.collect {
                collectionId =it
                // The count is adjusted locally instead of reloaded, so 4 becomes 5; if no count
                // was loaded it stays null.
                collectCount.value = collectCount.value?.plus(1)
                // Posted only after success, so a failed request sends no event.
                EventBus.getDefault().post(EventMessage(2051))
            }
        }
    }
    fun uncollection() {
        viewModelScope.launch {
            val data = detail.value ?:return@launch
            repository.uncollection(data.resourceId).onStart {

            }.catch {
                ToastUtils.showShort(it.message)
            }.collect {
                collectionId=null
                // Mirrors collection, so 5 becomes 4, and a null count stays null.
                collectCount.value = collectCount.value?.minus(1)
                EventBus.getDefault().post(EventMessage(2051))
            }
        }
    }
    fun getEncyclopediaRecommend(categoryId: Long) {
        viewModelScope.launch {
            repository.getEncyclopediaRecommend(categoryId).onStart {
                showLoading()
            }.catch {
                ToastUtils.showShort(it.message)
                dismissLoading()
            }.collect {
                dismissLoading()
                recommend.value = it
            }
        }
    }
}
