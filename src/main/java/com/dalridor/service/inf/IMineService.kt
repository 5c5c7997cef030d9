package com.dalridor.service.inf

import android.net.Uri

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Mine module service via MINE_SERVER. Activity and channel ids are Strings while order and baby
 * ids are Longs. shareActivePosters takes an optional uri that defaults to null.
 */
interface IMineService : IProvider {
    val mineFragment: Fragment
    fun bindBaby(orderId:Long)
    fun babyList(finishAfterChangeBaby:Boolean = false)
    fun addBaby(babyId: Long = -1, skip: Boolean = false)
    fun changeBaby(babyId: Long)

    fun updateAuditInfo(activityId:String)

    /**
     * @param activityId 活动id
     * @param channelId 渠道
     * @param uri 视频地址
     */
    fun shareActivePosters(activityId:String,channelId:String,position:Int,uri: Uri? = null)

    /**
     * @param activityId 活动id
     * @param channelId 渠道
     */
    fun shareActiveCreatePosters(activityId:String,channelId:String)

    /**
     * 审核结果
     * @param activityId 活动id
     */
    fun auditResult(activityId:String)

    /**
     * 转发得礼品
     * @param activityId 活动id
     */
    fun shareGiftActive(activityId:String)

    /**
     * 奖励记录
     */
    fun rewardRecord()

    /**
     * 客服
     */
    fun serviceOnline()

    /**
     * @param activityId 活动id
     */
    fun introduce(activityId:String)
}
