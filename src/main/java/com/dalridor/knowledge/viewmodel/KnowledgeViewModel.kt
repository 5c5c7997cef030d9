/*
 * Loads a three-level knowledge catalogue and exposes each level through LiveData, along with a
 * flag that marks it as empty. Loading the first level picks its first entry and loads that
 * entry's children. Loading the children in turn picks the first child and requests page 1 of its
 * articles. Failed requests show a toast and set the matching empty flag. The caller sets
 * isLoadMore before an article request to choose whether results replace or extend contentList.
 */
package com.dalridor.knowledge.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.knowledge.bean.CategoryBean
import com.dalridor.knowledge.bean.ChildCategoryBean
import com.dalridor.knowledge.bean.ContentCategoryBean
import com.dalridor.knowledge.repository.KnowledgeRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class KnowledgeViewModel:BaseViewModel() {

    private val repository = KnowledgeRepository()
    val firstLevelLiveData by lazy {
        MutableLiveData<List<CategoryBean>>()
    }

    val secondLevelLiveData by lazy {
        MutableLiveData<List<ChildCategoryBean>>()
    }

    val contentLiveData by lazy {
        MutableLiveData<List<ContentCategoryBean.RecordsBean>>()
    }

     /**
      * Cleared and refilled on each non-empty child result, then posted itself as the value of
      * secondLevelLiveData, so observers receive this same list object.
      */
     var secondList = arrayListOf<ChildCategoryBean>()

    /**
     * Holds the accumulated article records. It is replaced when isLoadMore is false and appended
     * to otherwise.
     */
    var contentList = arrayListOf<ContentCategoryBean.RecordsBean>()

    val emptyFirstValueLiveData by lazy {
        MutableLiveData<Boolean>()
    }
    val emptySecondValueLiveData by lazy {
        MutableLiveData<Boolean>()
    }
    val emptyContentValueLiveData by lazy {
        MutableLiveData<Boolean>()
    }
    val finishLoadMore by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Sent to the repository as text, so each article request asks for 20 records.
     */
    private var pageSize = 20

    var pageNo = 1


    var firstId = ""

    var secondId = ""



    var isLoadMore = false

    fun getLevelCategoryBean(){
        viewModelScope.launch {
            repository.getLevel1Classify().onStart {

            }.catch {
                ToastUtils.showShort(it.message)
                emptyFirstValueLiveData.value = true
            }.collect{
                // A null or empty result sets only the empty flag. Otherwise the first entry's id,
                // or an empty string if it is null, becomes firstId and starts the child request.
                if (it?.isNotEmpty() == true){
                    firstLevelLiveData.value = it
                    firstId = it[0].id?:""
                    getChildCategory(firstId)
                    emptyFirstValueLiveData.value = false
                }else{
                    emptyFirstValueLiveData.value = true
                }
            }
        }
    }

    fun getChildCategory(id:String){
        // Stored before the request, so firstId holds the new selection even if the request fails.
        firstId = id
        viewModelScope.launch {
            repository.getChildCategory(id).onStart {

            }.catch {
                ToastUtils.showShort(it.message)
                emptySecondValueLiveData.value = true
            }.collect{
                if (it?.isNotEmpty() == true){
                    secondList.clear()
                    secondList.addAll(it)
                    secondLevelLiveData.value = secondList
                    secondId = it[0].id ?: ""
                    // Always asks for page 1 under the first-level id passed in, whatever the
                    // current pageNo.
                    getArticleLibraryPageList(id,1,secondId)
                    emptySecondValueLiveData.value = false
                }else{
                    emptySecondValueLiveData.value = true
                }
            }
        }
    }


    fun getArticleLibraryPageList(firstId:String,pageNo:Int,id:String){
        secondId = id
        viewModelScope.launch {
            repository.getArticleLibraryPageList(firstId,pageNo.toString(),pageSize.toString(),id)
                .onStart { showLoading() }
                .catch {
                    // A failed article request sets the empty flag even during load more.
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                    emptyContentValueLiveData.value = true
                }.collect{
                    dismissLoading()
                    if (it != null && !it.records.isNullOrEmpty()){
                        // Without this clear, a fresh selection would keep old records. During
                        // load more, a second page of 20 after a first page of 20 gives 40
                        // entries.
                        if (!isLoadMore){
                            contentList.clear()
                        }
                        if (it.records.size > 0){
                            contentList.addAll(it.records)
                            contentLiveData.value = contentList
                        }else{
                            finishLoadMore.value = true
                        }

                        emptyContentValueLiveData.value = false
                    }else{
                        // An empty first page shows the empty state. During load more, an empty
                        // page instead signals that no further pages exist.
                        if (!isLoadMore){
                            emptyContentValueLiveData.value = true
                        }else{
                            finishLoadMore.value = true
                        }
                    }
                }
        }
    }
}
