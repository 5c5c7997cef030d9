/*
 * Declares push registration lookup, notice handling and notice list, detail and state calls.
 */
package com.dalridor.service.inf

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider
import com.dalridor.bean.entity.NoticeInfo

interface INoticeService : IProvider {
    fun getRegistrationID():String
    /**
     * Takes the caller's Activity, so handling runs against whatever screen passes it in.
     */
    fun handleNotice(activity: Activity, notice: NoticeInfo)
    fun notice()
    fun noticeDetail(json:String)
    fun updateNoticeState(messageId:String)
}
