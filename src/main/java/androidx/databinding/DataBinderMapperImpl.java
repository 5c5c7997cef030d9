package androidx.databinding;

import android.view.View;

import com.dalridor.wonderbox.R;
import com.dalridor.wonderbox.databinding.MainActivityLaunchBindingImpl;
import com.dalridor.wonderbox.databinding.MainActivityWakeUpBindingImpl;
import com.dalridor.wonderbox.databinding.MainDialogProtocolBindingImpl;

/**
 * The mapper DataBindingUtil loads by name: the app's modules that have layouts, each bringing its
 * own dependencies. com.dalridor.wonderbox.DataBinderMapperImpl needs every module's mapper, so
 * until all modules are in the build the wonderbox layouts that are in it are mapped here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new WonderboxLayouts());
    addMapper(new com.dalridor.base.DataBinderMapperImpl());
    addMapper(new com.dalridor.image.DataBinderMapperImpl());
    addMapper(new com.dalridor.login.DataBinderMapperImpl());
    addMapper(new com.dalridor.notice.DataBinderMapperImpl());
    addMapper(new com.dalridor.push.DataBinderMapperImpl());
    addMapper(new com.dalridor.logistics.DataBinderMapperImpl());
    addMapper(new com.dalridor.mall.DataBinderMapperImpl());
    addMapper(new com.dalridor.order.DataBinderMapperImpl());
    addMapper(new com.dalridor.knowledge.DataBinderMapperImpl());
    addMapper(new com.dalridor.home.DataBinderMapperImpl());
    addMapper(new com.dalridor.mine.DataBinderMapperImpl());
    addMapper(new CourseLayouts());
    addMapper(new com.dalridor.wonder.growthrecord.DataBinderMapperImpl());
  }

  /**
   * The course layouts that are in the build; com.dalridor.course.DataBinderMapperImpl names the
   * bindings of every course layout and takes over once they all are.
   */
  private static class CourseLayouts extends WonderboxLayouts {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      Object tag = view.getTag();
      if (layoutId == com.dalridor.course.R.layout.course_fragment_home && "layout/course_fragment_home_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseFragmentHomeBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_activity_system_course_detail && "layout/course_activity_system_course_detail_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseActivitySystemCourseDetailBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_activity_system_course_goods_select && "layout/course_activity_system_course_goods_select_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseActivitySystemCourseGoodsSelectBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_activity_quality_course_detail && "layout/course_activity_quality_course_detail_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseActivityQualityCourseDetailBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_activity_quality_course_goods_select && "layout/course_activity_quality_course_goods_select_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseActivityQualityCourseGoodsSelectBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_activity_system_course && "layout/course_activity_system_course_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseActivitySystemCourseBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_fragment_system_course_intro && "layout/course_fragment_system_course_intro_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseFragmentSystemCourseIntroBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_fragment_system_main_course && "layout/course_fragment_system_main_course_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseFragmentSystemMainCourseBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_fragment_system_auxiliary_course && "layout/course_fragment_system_auxiliary_course_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseFragmentSystemAuxiliaryCourseBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_fragment_system_course_box && "layout/course_fragment_system_course_box_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseFragmentSystemCourseBoxBindingImpl(component, view);
      }
      return null;
    }
  }

  private static class WonderboxLayouts extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      Object tag = view.getTag();
      if (layoutId == R.layout.main_activity_launch && "layout/main_activity_launch_0".equals(tag)) {
        return new MainActivityLaunchBindingImpl(component, view);
      }
      if (layoutId == R.layout.main_activity_wake_up && "layout/main_activity_wake_up_0".equals(tag)) {
        return new MainActivityWakeUpBindingImpl(component, view);
      }
      if (layoutId == R.layout.main_dialog_protocol && "layout/main_dialog_protocol_0".equals(tag)) {
        return new MainDialogProtocolBindingImpl(component, view);
      }
      return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      return null;
    }

    @Override
    public int getLayoutId(String tag) {
      return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
      return null;
    }
  }
}
