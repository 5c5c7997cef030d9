/*
 * Sends a growth record for the current baby: title, content, the model's time and the media in
 * map become a ReleaseGrowthParam for repository.releaseGrowth. A video yields one file entry, and
 * images yield one entry per uploaded url. Loading shows on start and is dismissed on error or
 * result, and success either calls sign with the returned record id or shows a toast and fires
 * finish.
 */
package com.dalridor.wonder.growthrecord.viewmodel

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.wonder.growthrecord.R
import com.dalridor.wonder.growthrecord.bean.param.ReleaseGrowthParam
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import org.greenrobot.eventbus.EventBus

internal suspend fun ReleaseViewModel.releaseGrowth(title:String,content:String){
    val param = ReleaseGrowthParam()
    // With no login service or no current baby, nothing is sent and the user is asked to add one.
    val babyId = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.id
    if (babyId == null) {
        ToastUtils.showShort(R.string.growthrecord_add_baby_dialog_hint)
        return
    }
    param.babyId = babyId.toString()
    param.title = title
    param.content = content
    param.recordTime = time
    val file = mutableListOf<ReleaseGrowthParam.File>()
    // Only entries with a non-empty url are kept, in map iteration order.
    val fileList = map.filter {
        !StringUtils.isEmpty(it.value.url)
    }.map {
        it.value.url
    }
    if (isVideo){
        // The video case uses only the first map entry, with its cover and size, and sets the
        // model's MEDIATYPE to 2.
        val info = map.values.toList().first().url
        val k = map.values.toList().first().videoCover
        MEDIATYPE = 2
        file.add(ReleaseGrowthParam.File(file = info, videoCover = k, fileType = MEDIATYPE,
            map.values.toList().first().videoWidth,map.values.toList().first().videoHeight))
    }else{
        fileList.forEach {
            // Each image takes the current MEDIATYPE, an empty cover and zero width and height.
            file.add(ReleaseGrowthParam.File(file = it, videoCover = "", fileType = MEDIATYPE,0,0))
        }
    }

    // The list is reversed before sending, so urls a, b, c go out as c, b, a.
    param.fileList = file.reversed().toMutableList()
    repository.releaseGrowth(param)
        .onStart { showLoading() }
        .catch {
            ToastUtils.showShort(it.message)
            dismissLoading()
        }
        .collect {
            dismissLoading()
            if (isVideo) {
                EventBus.getDefault().post(EventMessage(3073))
            } else {
                EventBus.getDefault().post(EventMessage(3073))
            }
            if (isSign){
                // The result's string form must parse as a Long, or toLong throws.
                growthRecordId = it.toString().toLong()
                sign(courseWeek, courseMonthAgeId, courseSectionId, growthRecordId!!)
            }else{
                ToastUtils.showShort("发布成功")
                finish.value = Unit
            }
        }
}
