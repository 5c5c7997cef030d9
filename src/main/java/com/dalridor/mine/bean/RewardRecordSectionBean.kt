/*
 * Wraps either a header row or a reward record for a sectioned list adapter; isHeader is fixed
 * when the object is built, and the other fields are set afterwards.
 */
package com.dalridor.mine.bean

import com.chad.library.adapter.base.entity.SectionEntity

class RewardRecordSectionBean(override val isHeader: Boolean) : SectionEntity {

    var data: RewardRecordBean.Records? = null
    var count: Int = 0
    var isBottom: Boolean = false
    var head: String = ""
    var activityType: Int = 6

}
