/*
 * Copies the "activityId" string extra from an IntroduceActivity's intent into its activityId
 * field when ARouter injects it, keeping the current value if the intent has no extras.
 */
package com.dalridor.mine.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Injects the "activityId" intent extra into IntroduceActivity.
 */
public class IntroduceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntroduceActivity substitute = (IntroduceActivity)target;
    // A missing key also falls back to the field's own value.
    substitute.activityId = substitute.getIntent().getExtras() == null ? substitute.activityId : substitute.getIntent().getExtras().getString("activityId", substitute.activityId);
  }
}
