/*
 * Copies the "goodsType" int extra from the target activity's intent into its goodsType field;
 * when the extra is missing, the field keeps its current value, by default 13.
 */
package com.dalridor.course.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EarlyExperienceCourseUnpayActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(
        SerializationService::class.java)
    // A target of any other type makes this cast throw.
    val substitute: EarlyExperienceCourseUnpayActivity = target as EarlyExperienceCourseUnpayActivity
    substitute.goodsType = substitute.intent.getIntExtra("goodsType", substitute.goodsType)
  }
}
