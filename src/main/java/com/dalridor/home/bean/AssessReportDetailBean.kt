/*
 * Holds one assessment report for a baby: report, baby and user fields, plus one
 * AssessReportDetail per category carrying its level, score and average score.
 */
package com.dalridor.home.bean

data class AssessReportDetailBean(
    val age: String,
    val assessReportDetailList: List<AssessReportDetail>,
    val babyAvatar: String,
    val babyGender: Int,
    val babyId: Long,
    val babyName: String,
    val createTime: String,
    val monthAgeTitle: String,
    val reportId: Long,
    val userAvatar: String,
    val userId: Long,
    val userNick: String
) {
    /**
     * updateTime is typed Any, so callers must check its runtime type before using it.
     */
    data class AssessReportDetail(
        val assessLevel: Int,
        val assessMonthAgeId: Long,
        val babyId: Long,
        val categoryId: Long,
        val categoryName: String,
        val comment: String,
        val createTime: String,
        val id: Long,
        val reportId: Long,
        val score: Float,
        val avgScore: Float,
        val status: Int,
        val updateTime: Any
    )
}
