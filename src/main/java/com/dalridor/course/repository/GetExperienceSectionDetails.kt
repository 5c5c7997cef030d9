/*
 * Fetches a single experience section's details by its String sectionId, returning the shared
 * API's Result unchanged.
 */
package com.dalridor.course.repository

import com.dalridor.course.bean.SectionDetailBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

/**
 * 获取体验课小节详情
 */
suspend fun getExperienceSectionDetails(
    sectionId: String
): Result<SectionDetailBean> {
    return ApiFactory.instance.api.getExperienceSectionDetails(sectionId)
}
