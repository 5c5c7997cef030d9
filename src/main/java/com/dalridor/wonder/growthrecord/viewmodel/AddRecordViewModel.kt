/*
 * Saves a height and weight record for the current baby through the repository's flow, showing
 * loading while it runs. time must be set before saveData is called, since it becomes the record
 * time. On success it posts an EventMessage with code 3074 and sets finish. On failure it only
 * shows the error and hides the loading.
 */
package com.dalridor.wonder.growthrecord.viewmodel

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.wonder.growthrecord.bean.param.SaveGrowthHWParam
import com.dalridor.wonder.growthrecord.repository.GrowthRecordRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class AddRecordViewModel :BaseViewModel(){

    private val repository: GrowthRecordRepository by lazy { GrowthRecordRepository() }

    var time = ""
    fun saveData(height:String,weight:String,id:String,isUpdate:Boolean){
        viewModelScope.launch {
            val param = SaveGrowthHWParam()
            val loginService = ServiceFactory.service(ILoginService::class)

            // If the login service or current baby is null, Kotlin's null.toString() makes this
            // the string "null".
            param.babyId = (loginService?.getCurrentBaby()?.id).toString()

            // The id is set only for an update; a new record keeps the param's default id.
            if(isUpdate) param.id = id
            param.height = height
            param.weight = weight
            param.recordTime = time
            repository.saveBabyGrowRecord(param)
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect{
                    dismissLoading()
                    EventBus.getDefault().post(EventMessage(3074))
                    finish.value = Unit
                }
        }
    }
}
