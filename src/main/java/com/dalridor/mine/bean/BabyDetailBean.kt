package com.dalridor.mine.bean

/**
 * Baby read by getBabyInfo and sent back as the JSON body of saveBaby.
 * gender 0 means none chosen yet (1 boy, 2 girl); userRelation is a Relation id.
 */
class BabyDetailBean {
    // set for a baby read by getBabyInfo, so that saveBaby updates it instead of adding one
    var id: Long? = null
    var avatar: String? = null
    var name: String? = null
    var gender: Int = 0
    var birthday: String? = null
    var userRelation: Int? = null
}
