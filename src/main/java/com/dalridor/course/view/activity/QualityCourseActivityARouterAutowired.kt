/*
 * Copies launch parameters from the Intent of a QualityCourseActivity into its fields when inject
 * is called with that activity. Each value is read by its own key, with the field's current value
 * as the default, so a missing extra leaves the field unchanged. courseJsonList is also kept as is
 * when the Intent carries no extras Bundle.
 */
package com.dalridor.course.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 该类为arouter 自动生成 代码
 */
class `QualityCourseActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null // 声明Json解析One服务

  override fun inject(target: Any) {
    serializationService =
      ARouter.getInstance().navigation(SerializationService::class.java) //初始化Json服务
    // Throws ClassCastException if target is any other type.
    val substitute = target as QualityCourseActivity
    substitute.experienceMonthAgeId =
      substitute.getIntent().getLongExtra(
        "experienceMonthAgeId", substitute.experienceMonthAgeId)
    substitute.monthAgeId =
      substitute.getIntent().getLongExtra("monthAgeId", substitute.monthAgeId)
    substitute.buyExperience =
      substitute.getIntent().getBooleanExtra("buyExperience", substitute.buyExperience)
    substitute.buySystem =
      substitute.getIntent().getBooleanExtra("buySystem", substitute.buySystem)
    substitute.position =
      substitute.getIntent().getIntExtra("position", substitute.position)
    // 注入Bundle信息
    substitute.courseJsonList =
      if ((null == substitute.getIntent().extras)) substitute.courseJsonList else substitute.getIntent().extras!!
          .getString("courseJsonList", substitute.courseJsonList)
  }
}
