/*
 * Copies the "activityId" string extra from the launching intent into
 * UpdateAuditInfoActivity.activityId when ARouter injects that activity. A missing bundle or a
 * missing key leaves the field's current value unchanged.
 */
package com.dalridor.mine.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpdateAuditInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        UpdateAuditInfoActivity substitute = (UpdateAuditInfoActivity) target;
        substitute.activityId = substitute.getIntent().getExtras() == null ? substitute.activityId : substitute.getIntent().getExtras().getString("activityId", substitute.activityId);
    }
}
