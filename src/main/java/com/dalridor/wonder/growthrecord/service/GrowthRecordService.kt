/*
 * Exposes this module to other modules through ARouter. It is registered under the shared service
 * route, returns the growth-record fragment, and opens the release screen with its options passed
 * as intent extras.
 */
package com.dalridor.wonder.growthrecord.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalridor.service.inf.IGrowthRecordService
import com.dalridor.wonder.growthrecord.constant.ServicePath

@Route(path = com.dalridor.service.constant.ServicePath.GROWTH_RECORD_SERVER)
class GrowthRecordService : IGrowthRecordService {
    override fun init(context: Context?) {

    }

    /**
     * Each read runs the navigation again. A null or non-Fragment result makes the cast throw.
     */
    override val growthRecordFragment: Fragment
        get() = ARouter.getInstance().build(ServicePath.GROWTH_RECORD).navigation() as Fragment

    override fun release(
            showAlbum: Boolean,
            isPhoto: Boolean,
            isShowPlacard: Boolean,
            titles: String,
            week: Int,
            sectionId: Long,
            monthAgeId: Long
    ) {
        // These extra keys must match the ones the release screen reads. titles is a String, week
        // an Int and both ids Longs, so the reading side must use the same types.
        ARouter.getInstance().build(ServicePath.GROWTH_RECORD_RELEASE)
                .withBoolean("showAlbum", showAlbum)
                .withBoolean("isShowPlacard", isShowPlacard)
                .withBoolean("isPhoto", isPhoto)
                .withString("titles",titles)
                .withInt("week", week)
                .withLong("sectionId",sectionId)
                .withLong("monthAgeId",monthAgeId)
                .navigation()
    }
}
