/*
 * Holds a year of album data: months, each holding growth entries with their files.
 */
package com.dalridor.wonder.growthrecord.bean

data class PhotoAlbumBean(
    val isCurrentYear: Int,
    val monthFile: List<MonthFile>,
    val year: Int
) {
    data class MonthFile(
        val growthContentList: List<GrowthContent>,
        val month: Int
    ) {
        /**
         * Body properties stay out of the generated equals, hashCode and copy.
         */
        var year: Int = 0
        var showYear = false
        var showMonth = true
        data class GrowthContent(
            val content: String,
            val title: String,
            val fileList: List<File>
        ) {
            data class File(
                val file: String,
                val videoCover: String = "",
                val fileType: Int
            ) {
                var content = ""
                var title = ""
            }

        }

        /**
         * Starts empty; it is also outside equality, like the File vars content and title.
         */
        var fileList = arrayListOf<GrowthContent.File>()
    }
}
