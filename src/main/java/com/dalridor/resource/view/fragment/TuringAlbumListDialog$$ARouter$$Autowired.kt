/*
 * Fills a TuringAlbumListDialog's position and voiceListJson fields from its arguments bundle,
 * using the keys in the dialog's companion object. It throws if the target is another type or
 * carries no arguments.
 */
package com.dalridor.resource.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to fill the dialog's arguments
class `TuringAlbumListDialog$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TuringAlbumListDialog
        substitute.position = substitute.getArguments()!!.getInt(TuringAlbumListDialog.POSITION);
        substitute.voiceListJson = substitute.getArguments()!!.getString(TuringAlbumListDialog.VOICE_LIST_KEY);
    }
}
