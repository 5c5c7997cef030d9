/*
 * Copies the goodsType, id and monthAgeId extras from a CreatePianoOrderActivity's launch intent
 * into its fields, first looking up the serialization service; a missing extra leaves the field at
 * its current default.
 */
package com.dalridor.order.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CreatePianoOrderActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if inject is given any object other than CreatePianoOrderActivity.
    val substitute = `object` as CreatePianoOrderActivity
    substitute.goodsType = substitute.intent.getIntExtra("goodsType", substitute.goodsType)
    substitute.id = substitute.intent.getLongExtra("id", substitute.id)
    substitute.monthAgeId = substitute.intent.getLongExtra("monthAgeId", substitute.monthAgeId)
  }
}
