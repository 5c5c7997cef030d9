/*
 * Fetches every category from the repository inside viewModelScope and publishes them as one flat
 * list of section entries through sortList. The loading indicator is shown when collection starts
 * and hidden either when a result arrives or when the flow fails.
 */
package com.dalridor.knowledge.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.knowledge.bean.SortSectionBean
import com.dalridor.knowledge.repository.KnowledgeRepository

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class KnowledgeSortViewModel : BaseViewModel() {

    val repository = KnowledgeRepository()
    val sortList: MutableLiveData<List<SortSectionBean>> by lazy { MutableLiveData() }

    fun getallCategory() {

        viewModelScope.launch {
            repository.allCategory()
                .onStart { showLoading() }
                .catch { dismissLoading() }
                .collect {
                    dismissLoading()

                    // Flatten categories into section headers followed by their sub-categories
                    val list = mutableListOf<SortSectionBean>()
                    // A null result still posts an empty list. For example, parent A with children
                    // x and y, plus parent B with none, gives [header A, x, y, header B].
                    it?.forEach { parentBean ->
                        val bean = SortSectionBean(true)
                        bean.head = parentBean.name
                        list.add(bean)
                        parentBean.subCategory?.forEach { child ->
                            child.firstId = parentBean.id
                            val bean = SortSectionBean(false)
                            bean.data = child
                            list.add(bean)
                        }
                    }
                    sortList.value = list
                }
        }
    }
}
