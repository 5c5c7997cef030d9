/*
 * Immutable holders for a reward activity's home data: its goods relations, the current task's
 * goods, invited users' avatars, and start and end times kept as strings.
 */
package com.dalridor.mine.bean

data class RewardHomeBean(
    val activityGoodsRelationList: List<ActivityGoodsRelation>,
    val currentTaskGoods: ActivityGoodsRelation,
    val activityCover: String,
    val endTime: String,
    val invitedUsersList: List<UserBean>,
    val isCompleteCurrentTask: Int,
    val startTime: String
) {
    /**
     * Ids, prices and counts are numbers, while flags such as status and isReceivedGift are plain
     * Int values with no range checks.
     */
    data class ActivityGoodsRelation(
        val activityId: Long,
        val createTime: String,
        val goodsCategoryId: Long,
        val goodsCover: String,
        val goodsDetail: String,
        val goodsId: Long,
        val goodsName: String,
        val goodsQuality: Int,
        val goodsSkuId: Long,
        val goodsSkuName: String,
        val goodsSourcePrice: Long,
        val id: Long,
        val inviteCount: Int,
        val isReceivedGift: Int,
        val sort: Int,
        val status: Int,
        val title: String,
        val updateTime: String
    )

    /**
     * Each invited user carries only an avatar string.
     */
    data class UserBean(
        val avatar: String
    )
}
