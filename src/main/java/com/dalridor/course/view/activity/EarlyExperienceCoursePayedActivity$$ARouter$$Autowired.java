/*
 * Copies the monthAgeId and goodsType intent extras into an EarlyExperienceCoursePayedActivity
 * when ARouter injects it.
 */
package com.dalridor.course.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EarlyExperienceCoursePayedActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EarlyExperienceCoursePayedActivity substitute = (EarlyExperienceCoursePayedActivity)target;
    // Each field's current value is passed as the fallback, so a missing extra keeps the Kotlin
    // initial values: 0 for monthAgeId and 13 for goodsType.
    substitute.monthAgeId = substitute.getIntent().getLongExtra("monthAgeId", substitute.monthAgeId);
    substitute.goodsType = substitute.getIntent().getIntExtra("goodsType", substitute.goodsType);
  }
}
