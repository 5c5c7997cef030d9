/*
 * Holds one year's growth records for a baby: each BabyGrowth entry carries its text, author and
 * date parts, plus a list of attached files with type, size and cover. BabyGrowth adds mutable
 * display state in its body, so it can be changed without rebuilding the record.
 */
package com.dalridor.wonder.growthrecord.bean

data class GrowthRecordBean (
    val babyGrowthList: List<BabyGrowth>,
    val isCurrentYear: Int,
    val year: Int
){
    data class BabyGrowth (
        val babyId: Long,
        val content: String,
        val createTime: String,
        val day: Int,
        val fileUrlList: List<FileUrl>,
        val id: String,
        val month: Int,
        val recordTime: String,
        val status: Int,
        val title: String,
        val userAvatar: String,
        val userId: Long,
        val userNick: String,
        val year: Int,
    ) {
        /**
         * Body properties are left out of the generated equals, hashCode, toString and copy, so
         * two records differing only in releaseYear, showYear or expand compare equal, and copy
         * resets them to their defaults (expand to true).
         */
        var releaseYear: Int = 0
        var showYear: Boolean = false
        var expand: Boolean = true


        data class FileUrl (
            var file: String,
            var videoCover: String,
            var growthId: String,
            val fileType: Int,
            val width: Int,
            val height: Int
        )
    }
}
