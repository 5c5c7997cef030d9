/*
 * Copies the "receiveJsonStr" intent extra into the same-named field of a
 * ShareActiveRewardGoodsSelectActivity passed as target, keeping the field's current value when
 * the intent has no extras or no such key.
 */
package com.dalridor.course.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills receiveJsonStr from the intent extras; ARouter finds this class by its name.
 */
class `ShareActiveRewardGoodsSelectActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: ShareActiveRewardGoodsSelectActivity = target as ShareActiveRewardGoodsSelectActivity
    val extras = substitute.getIntent().getExtras()
    // When extras exist but lack the key, getString returns the supplied default, which is the
    // field's current value, so the field's initializer survives.
    substitute.receiveJsonStr = if (extras == null) substitute.receiveJsonStr else extras.getString("receiveJsonStr", substitute.receiveJsonStr)
  }
}
