/*
 * Copies the route extras into `QualityCourseDetailActivity`'s `@JvmField` fields when
 * `ARouter.inject` is called. Each lookup passes the field's current value as the fallback, so a
 * missing extra leaves that field at its declared default.
 */
package com.dalridor.course.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `QualityCourseDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as QualityCourseDetailActivity
    substitute.experienceMonthAgeId =  substitute.intent.getLongExtra("experienceMonthAgeId", substitute.experienceMonthAgeId)
    substitute.buyExperience =  substitute.intent.getBooleanExtra("buyExperience", substitute.buyExperience)
    // Read through `extras?` with `?:`, so a null extras bundle or a null stored string both keep
    // the current `url`.
    substitute.url = substitute.intent.extras?.getString("url", substitute.url)?: substitute.url
  }
}
