package com.dalridor.course.repository

import com.dalridor.course.bean.SectionDetailBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

/**
 * 统一课程
 * 获取 section 的详情
 */
internal suspend fun unifySectionInfo(
    sectionId: String?
): Result<SectionDetailBean> =
    ApiFactory.instance.api.getUnifySectionInfo(sectionId, 30)
