/*
 * Holds an invite count plus a mutable list of nested reward goods records.
 */
package com.dalridor.mine.bean

data class InviteRewardBean(
    val inviteUserNumber: Int,
    val rewardGoods: MutableList<RewardGoods>
) {
    data class RewardGoods(
        val id: Long,
        val title: String,
        val rewardId: Long,
        val saleCount: String,
        val cover: String
    )
}
