package com.dalridor.wonder.growthrecord.bean.param

/**
 * @property babyId String 宝宝id
 * @property content String 内容描述
 * @property fileList List<File> 整个生长记录的所有文件
 * @property recordTime String 记录生长的时间
 * @property title String
 * @property growthId String 修改的ID
 */
class UpdateFileParam {
    var babyId: String = ""
    var content: String = ""
    var fileList: List<File> = arrayListOf()
    var recordTime: String = ""
    var title: String = ""
    var growthId: String = ""

    /**
     * Unlike ReleaseGrowthParam.File, each file also carries a growthId, and none of its fields
     * has a default.
     */
    data class File(
        val file: String,
        val videoCover: String,
        val growthId: String,
        val fileType: Int,
        val width: Int,
        val height: Int
    )
}
