/*
 * Copies the dialog's "position" and "voiceListJson" arguments into its fields when
 * AlbumListDialog calls ARouter inject on itself.
 */
package com.dalridor.resource.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the dialog's autowired fields from its arguments; ARouter finds this class by name. */
public class `AlbumListDialog$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AlbumListDialog
    // If the dialog has no arguments bundle, !! throws; a missing "position" key yields 0.
    substitute.position = substitute.arguments!!.getInt("position")
    substitute.voiceListJson = substitute.arguments!!.getString("voiceListJson")
  }
}
