/*
 * Copies intent extras into the matching public fields of a ReleaseActivity when ARouter injection
 * runs. Each read passes the field's current value as the default, so a missing extra leaves that
 * field unchanged.
 */
package com.dalridor.wonder.growthrecord.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReleaseActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if the target is not a ReleaseActivity.
    val substitute = target as com.dalridor.wonder.growthrecord.view.activity.ReleaseActivity
    substitute.showAlbum = substitute.intent.getBooleanExtra("showAlbum", substitute.showAlbum)
    substitute.isPhoto = substitute.intent.getBooleanExtra("isPhoto", substitute.isPhoto)
    substitute.isShowPlacard =
        substitute.intent.getBooleanExtra("isShowPlacard", substitute.isShowPlacard)
    // getString runs only when extras exist, and a null bundle or null string keeps the current
    // title.
    substitute.titles =
        substitute.intent.extras?.getString("titles", substitute.titles) ?: substitute.titles
    substitute.week = substitute.intent.getIntExtra("week", substitute.week)
    substitute.sectionId = substitute.intent.getLongExtra("sectionId", substitute.sectionId)
    substitute.monthAgeId = substitute.intent.getLongExtra("monthAgeId", substitute.monthAgeId)
  }
}
