/*
 * Copies the bind, finishAfterChangeBaby and orderId intent extras into a MyBabyActivity when
 * ARouter injects it. Each field keeps its current value when its extra is absent.
 */
package com.dalridor.mine.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyBabyActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if target is not a MyBabyActivity.
    val substitute = target as MyBabyActivity
    substitute.bind = substitute.intent.getBooleanExtra("bind", substitute.bind)
    substitute.finishAfterChangeBaby = substitute.intent.getBooleanExtra("finishAfterChangeBaby", substitute.finishAfterChangeBaby)
    substitute.orderId = substitute.intent.getLongExtra("orderId", substitute.orderId)
  }
}
