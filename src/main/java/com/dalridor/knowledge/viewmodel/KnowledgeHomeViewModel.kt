/*
 * Holds the home screen's tab titles, read from the application's string resources; tabList stays
 * empty until initTab replaces it with two titles.
 */
package com.dalridor.knowledge.viewmodel

import com.blankj.utilcode.util.Utils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.knowledge.R

class KnowledgeHomeViewModel : BaseViewModel() {

    var tabList = arrayListOf<String>()

    fun initTab() {
        tabList =
            arrayListOf(
                Utils.getApp().getString(R.string.knowledge_wiki),
                Utils.getApp().getString(R.string.knowledge_milepost)
            )
    }


}
