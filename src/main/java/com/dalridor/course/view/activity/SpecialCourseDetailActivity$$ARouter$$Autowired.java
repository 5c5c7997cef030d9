/*
 * Copies the "url" extra from the target activity's launch intent into its url field when ARouter
 * injects it, fetching the serialization service first.
 */
package com.dalridor.course.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpecialCourseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpecialCourseDetailActivity substitute = (SpecialCourseDetailActivity)target;
    // With no extras or no "url" key, the field keeps its current value, so the empty default
    // survives.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
  }
}
