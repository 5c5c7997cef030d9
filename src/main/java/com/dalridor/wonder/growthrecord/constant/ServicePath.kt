/*
 * Route paths for the growth-record fragment and the release screen, which ARouter resolves when
 * GrowthRecordService navigates.
 */
package com.dalridor.wonder.growthrecord.constant

object ServicePath {
    /**
     * 宝宝成长记录
     */
    const val GROWTH_RECORD = "/growth_record/growth_record"

    /**
     * 发布成长
     */
    const val GROWTH_RECORD_RELEASE = "/growth_record/growth_record/release"
}
