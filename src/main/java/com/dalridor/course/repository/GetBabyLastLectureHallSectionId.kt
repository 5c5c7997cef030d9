/*
 * Suspends while fetching a baby's last lecture hall section record from the shared API.
 */
package com.dalridor.course.repository

import com.dalridor.course.bean.BabyLectureSectionRecordBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

/**
 * 获取宝宝上次学习的大厅课程
 */
suspend fun getBabyLastLectureHallSectionId(
    babyId: Long?,
): Result<BabyLectureSectionRecordBean> {
    // A null babyId is forwarded unchanged.
    return ApiFactory.instance.api.getBabyLastLectureHallSectionId(babyId)
}
