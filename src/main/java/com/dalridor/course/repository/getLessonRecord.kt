/*
 * Requests the lesson record for a non-null babyId through ApiFactory's api, returning its Result
 * unchanged.
 */
package com.dalridor.course.repository

import com.dalridor.course.bean.BabySectionRecordBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun getLessonRecord(babyId:Long): Result<BabySectionRecordBean> =
    ApiFactory.instance.api.getLessonRecord(babyId)
