package com.dalridor.wonder.growthrecord.bean.param

/**
 * @property babyId String 宝宝id
 * @property title String 标题
 * @property content String 描述，
 * @property fileList List<File>
 * @property recordTime String 记录生长的时间，
 */
class ReleaseGrowthParam {
    var babyId: String = ""
    var title: String = ""
    var content: String = ""
    /**
     * Defaults to an empty list, so the param is valid without any files.
     */
    var fileList: List<File> = arrayListOf()
    var recordTime: String = ""

    /**
     * No field has a default, so every file must give its cover, type and size.
     */
    data class File(
        val file: String,
        val videoCover: String,
        val fileType: Int,
        val width: Int,
        val height: Int
    )
}
