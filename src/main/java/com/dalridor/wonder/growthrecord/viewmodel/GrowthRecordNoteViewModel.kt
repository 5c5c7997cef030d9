package com.dalridor.wonder.growthrecord.viewmodel

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.wonder.growthrecord.R
import com.dalridor.wonder.growthrecord.view.fragment.HeightAndWeightFragment

class GrowthRecordNoteViewModel : BaseViewModel() {

    var tabList = ArrayList<String>()
    var fragmentList = ArrayList<Fragment>()

    /**生长记录刷新*/
    val refresh by lazy { MutableLiveData<Boolean>() }

    /**Tab*/
    fun initTab(appContext: Context) {
        tabList.apply {
            clear()
            add(appContext.resources.getString(R.string.growthrecord_note_height))
            add(appContext.resources.getString(R.string.growthrecord_note_weight))
        }
    }

    /**
     * Fragments are added height then weight, matching the order of tabList. Each call starts the
     * list again, as a recreated screen calls it once more on the kept view model.
     */
    fun initFragmentList(babyId: String, birthday: String, gender: Int) {
        fragmentList.apply {
            clear()
            add(HeightAndWeightFragment(1, babyId, birthday, gender))//身高
            add(HeightAndWeightFragment(2, babyId, birthday, gender))//体重
        }
    }

    /**
     * Codes 4 and 3073 both set refresh to true. Every other code only reaches the base handler.
     */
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
}
