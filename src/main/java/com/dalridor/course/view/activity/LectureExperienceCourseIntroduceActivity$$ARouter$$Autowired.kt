package com.dalridor.course.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name
public class `LectureExperienceCourseIntroduceActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if target is any other class.
    val substitute = target as LectureExperienceCourseIntroduceActivity
    // The field of target object for inject.
    substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?:  substitute.url

    // The field of target object for inject.
    substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?:  substitute.title

  }
}
