/*
 * Forwards the type value unchanged to ApiFactory's api and returns the wrapped ConfigBean Result
 * as received, without checking it.
 */
package com.dalridor.course.repository

import com.dalridor.bean.entity.ConfigBean
import com.dalridor.course.bean.LectureIntroduceVideoBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun getLectureIntroduceVideo(type:Int): Result<ConfigBean<LectureIntroduceVideoBean>> =
    ApiFactory.instance.api.getLectureIntroduceVideo(type)
