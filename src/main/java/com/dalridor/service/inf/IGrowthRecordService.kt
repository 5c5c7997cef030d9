/*
 * Exposes the growth-record Fragment and a release entry whose parameters all have defaults.
 */
package com.dalridor.service.inf

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

interface IGrowthRecordService : IProvider{
    /**
     * With every parameter defaulted, release() alone runs with false flags, an empty titles
     * string and zero ids.
     */
    val growthRecordFragment: Fragment
    /**
     * @param showAlbum 是否显示从相册选择的点位
     * @param isPhoto 是否是拍照跳转
     */
    fun release(
        showAlbum: Boolean = false,
        isPhoto: Boolean = false,
        isShowPlacard: Boolean = false,
        titles: String = "",
        week: Int = 0,
        sectionId:Long = 0L,
        monthAgeId:Long = 0L)
}
