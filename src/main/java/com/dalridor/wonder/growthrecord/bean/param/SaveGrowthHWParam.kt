package com.dalridor.wonder.growthrecord.bean.param

/**
 * @property babyId String 宝宝id
 * @property height String
 * @property weight String
 * @property recordTime String
 * @property id String
 */
class SaveGrowthHWParam {
    /**
     * Every field defaults to an empty string, never null.
     */
    var babyId: String = ""
    var height: String = ""
    var weight: String = ""
    var recordTime: String = ""
    var id: String = ""
}
