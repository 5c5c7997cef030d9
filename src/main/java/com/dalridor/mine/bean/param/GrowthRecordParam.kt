package com.dalridor.mine.bean.param

/**
 * Body of addGrowthRecord. images is a comma-separated url list, left null (so not sent) when
 * there are no images.
 */
class GrowthRecordParam {
    var bobyId: Long = 0
    var title: String = ""
    var content: String = ""
    var userId: String = ""
    var images: String? = null
}
