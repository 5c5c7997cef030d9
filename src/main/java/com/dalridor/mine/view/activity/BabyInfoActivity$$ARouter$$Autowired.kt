/*
 * Copies the "babyId" and "skip" Intent extras into a BabyInfoActivity's fields, keeping each
 * field's current value when an extra is absent.
 */
package com.dalridor.mine.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BabyInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as BabyInfoActivity
        // The field's own value is the default, so babyId stays -1 unless the Intent carries a
        // long under "babyId".
        substitute.babyId = substitute.getIntent().getLongExtra("babyId", substitute.babyId)

        substitute.skip = substitute.getIntent().getBooleanExtra("skip", substitute.skip)

    }
}
