/*
 * Models reward records grouped under one activity type, where each nested Records entry holds a
 * single activity's display and status values.
 */
package com.dalridor.mine.bean

data class RewardRecordBean(
    val activityType: Int,
    val list: List<Records>
) {

    data class Records(
        val activityId: Long,
        val activityType: Int,
        val cover: String,
        val createTime: String,
        val id: String,
        val inviteCount: Int,
        val isAble: Int,
        val isReachTaskTarget: Any,
        val jumpUrl: String,
        val title: String,
        val type: Int
    )
}
