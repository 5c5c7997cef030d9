/*
 * Copies route extras into SystemCourseDetailActivity when inject is called. Each value is read
 * from the activity's intent by key, with the field's current value as the default. Extras that
 * are absent therefore leave the fields unchanged.
 */
package com.dalridor.course.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Copies the route extras into the fields of [SystemCourseDetailActivity]. */
public class `SystemCourseDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)

    // A target of any other type throws ClassCastException here.
    val substitute = target as SystemCourseDetailActivity
    substitute.experienceMonthAgeId = substitute.intent.getLongExtra("experienceMonthAgeId",
        substitute.experienceMonthAgeId)
    substitute.monthAgeId = substitute.intent.getLongExtra("monthAgeId", substitute.monthAgeId)
    substitute.buyExperience = substitute.intent.getBooleanExtra("buyExperience",
        substitute.buyExperience)
    // The elvis covers a null extras bundle, and the getString default covers a missing key.
    substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url
  }
}
