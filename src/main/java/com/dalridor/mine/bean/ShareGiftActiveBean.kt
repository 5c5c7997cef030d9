/*
 * Holds the data of a share-gift activity: the immutable outer data class carries the activity's
 * own fields plus a list of ActivityGoodsRelation entries, one per linked goods item. ActiveBean
 * and RuleBean are separate mutable holders with defaults, and no other class shown here refers to
 * them.
 */
package com.dalridor.mine.bean

/**
 * No property is nullable or defaulted, so every constructor call must supply all twenty-two
 * values, and time fields stay raw strings.
 */
data class ShareGiftActiveBean(
    val activityGoodsRelationList: List<ActivityGoodsRelation>,
    val activityType: Int,
    val channelId: Long,
    val channelNameId: Long,
    val channelPriceManagementId: Long,
    val channelTypeId: Long,
    val cover: String,
    val createTime: String,
    val createUserId: String,
    val createUserName: String,
    val endTime: String,
    val id: Long,
    val jumpUrl: String,
    val name: String,
    val reviewCount: Int,
    val rule: String,
    val startTime: String,
    val status: Int,
    val suitUser: String,
    val updateTime: String,
    val updateUserId: String,
    val updateUserName: String
) {
    /**
     * As a data class, equality compares every field, so relations differing only in receiveCount
     * are unequal.
     */
    data class ActivityGoodsRelation(
        val activityId: Long,
        val baseMonthCount: Int,
        val cardType: Int,
        val cover: String,
        val createTime: String,
        val currentPrice: String,
        val descripte: String,
        val goodsCategoryId: Long,
        val goodsCover: String,
        val goodsDetail: String,
        val goodsId: Long,
        val goodsName: String,
        val goodsType: Int,
        val goodsQuality: Int,
        val goodsSkuId: Long,
        val goodsSkuName: String,
        val goodsSourcePrice: Int,
        val id: Long,
        val inviteCount: Int,
        val isReachUpperLimit: String,
        val isReceivedGift: Int,
        val price: String,
        val receiveCount: Int,
        val sort: Int,
        val status: Int,
        val title: String,
        val type: Int,
        val updateTime: String,
        val upperCount: Int
    )
    /**
     * Unlike the data classes, fields are var with defaults, so instances start empty and are
     * filled later.
     */
    class ActiveBean{
        var url = ""    //跳转地址
        var cover = ""  //封面地址
    }
    class RuleBean{
        var type = 0         //分享后注册英语岛3合1会员即可领取0 下载蕾姆星球app 即可领取1 该活动暂未开通-1
        /**
         * Like upperNum and isReview, starts at zero until assigned.
         */
        var maxNum = 0
        var upperNum = 0
        var isReview = 0
    }
}
