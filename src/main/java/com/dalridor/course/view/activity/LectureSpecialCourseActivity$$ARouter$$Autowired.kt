/*
 * Copies route extras from the launching intent onto a LectureSpecialCourseActivity's fields when
 * ARouter injects it, so each field keeps its own default when the extra is missing.
 */
package com.dalridor.course.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LectureSpecialCourseActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService : SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is null or any other type.
        val substitute = target as LectureSpecialCourseActivity
        // Each string keeps its current value when the intent has no extras or lacks the key. For
        // example, with no "title" extra, title stays "".
        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
        substitute.classifyId = substitute.intent.extras?.getString("classifyId", substitute.classifyId) ?: substitute.classifyId
        substitute.monthAgeId = substitute.intent.extras?.getString("monthAgeId", substitute.monthAgeId) ?: substitute.monthAgeId
        substitute.week = substitute.intent.extras?.getString("week", substitute.week) ?: substitute.week
        substitute.lessonGroupId = substitute.intent.extras?.getString("lessonGroupId", substitute.lessonGroupId) ?: substitute.lessonGroupId
        // getIntExtra returns the field's current value when the key is absent, so month stays 1
        // unless the route sets it.
        substitute.month = substitute.intent.getIntExtra("month", substitute.month)
    }
}
