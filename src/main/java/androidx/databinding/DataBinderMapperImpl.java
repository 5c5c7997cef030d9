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
    addMapper(new com.dalridor.resource.DataBinderMapperImpl());
  }

  /**
   * The course layouts that are in the build; com.dalridor.course.DataBinderMapperImpl names the
   * bindings of every course layout and takes over once they all are.
   */
  private static class CourseLayouts extends WonderboxLayouts {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      Object tag = view.getTag();
      if (layoutId == com.dalridor.course.R.layout.course_fragment_experience_course_box && "layout/course_fragment_experience_course_box_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseFragmentExperienceCourseBoxBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_fragment_early_experience_course_box && "layout/course_fragment_early_experience_course_box_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseFragmentEarlyExperienceCourseBoxBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_fragment_lecture_experience_course_box && "layout/course_fragment_lecture_experience_course_box_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseFragmentLectureExperienceCourseBoxBindingImpl(component, view);
      }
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
      if (layoutId == com.dalridor.course.R.layout.course_activity_quality_course && "layout/course_activity_quality_course_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseActivityQualityCourseBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_fragment_quality_course_intro && "layout/course_fragment_quality_course_intro_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseFragmentQualityCourseIntroBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_fragment_quality_auxiliary_course && "layout/course_fragment_quality_auxiliary_course_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseFragmentQualityAuxiliaryCourseBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_activity_special_course_payed && "layout/course_activity_special_course_payed_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseActivitySpecialCoursePayedBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_activity_special_course_detail && "layout/course_activity_special_course_detail_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseActivitySpecialCourseDetailBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_fragment_special_course_list && "layout/course_fragment_special_course_list_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseFragmentSpecialCourseListBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_fragment_special_course_box && "layout/course_fragment_special_course_box_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseFragmentSpecialCourseBoxBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_layout_dialog_special_select_month_age && "layout/course_layout_dialog_special_select_month_age_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseLayoutDialogSpecialSelectMonthAgeBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_activity_piano_course_detail && "layout/course_activity_piano_course_detail_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseActivityPianoCourseDetailBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_activity_special_course_unpay && "layout/course_activity_special_course_unpay_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseActivitySpecialCourseUnpayBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_activity_experience_course_detail && "layout/course_activity_experience_course_detail_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseActivityExperienceCourseDetailBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_layout_dialog_experience_select_month_age && "layout/course_layout_dialog_experience_select_month_age_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseLayoutDialogExperienceSelectMonthAgeBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_fragment_experience_course_list && "layout/course_fragment_experience_course_list_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseFragmentExperienceCourseListBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_appraise_activity && "layout/course_appraise_activity_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseAppraiseActivityBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_layout_dialog_add_teacher && "layout/course_layout_dialog_add_teacher_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseLayoutDialogAddTeacherBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_activity_pdf_view && "layout/course_activity_pdf_view_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseActivityPdfViewBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_activity_audio_play && "layout/course_activity_audio_play_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseActivityAudioPlayBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_fragment_course_resource && "layout/course_fragment_course_resource_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseFragmentCourseResourceBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_activity_resource_view && "layout/course_activity_resource_view_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseActivityResourceViewBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_activity_share_active_reward_course_goods_select && "layout/course_activity_share_active_reward_course_goods_select_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseActivityShareActiveRewardCourseGoodsSelectBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_activity_lecture_course_detail && "layout/course_activity_lecture_course_detail_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseActivityLectureCourseDetailBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_activity_lecture_experience_course_introduce && "layout/course_activity_lecture_experience_course_introduce_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseActivityLectureExperienceCourseIntroduceBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_activity_lecture_system_course_goods_select && "layout/course_activity_lecture_system_course_goods_select_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseActivityLectureSystemCourseGoodsSelectBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_activity_experience_course_unpay && "layout/course_activity_experience_course_unpay_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseActivityExperienceCourseUnpayBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_layout_dialog_early_experience_select_month_age && "layout/course_layout_dialog_early_experience_select_month_age_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseLayoutDialogEarlyExperienceSelectMonthAgeBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_activity_early_experience_course_detail && "layout/course_activity_early_experience_course_detail_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseActivityEarlyExperienceCourseDetailBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_activity_experience_course_payed && "layout/course_activity_experience_course_payed_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseActivityExperienceCoursePayedBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_fragment_early_experience_course_list && "layout/course_fragment_early_experience_course_list_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseFragmentEarlyExperienceCourseListBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_activity_early_experience_course_unpay && "layout/course_activity_early_experience_course_unpay_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseActivityEarlyExperienceCourseUnpayBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_activity_early_experience_course_payed && "layout/course_activity_early_experience_course_payed_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseActivityEarlyExperienceCoursePayedBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_layout_lecture_list_course_footer && "layout/course_layout_lecture_list_course_footer_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseLayoutLectureListCourseFooterBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_layout_lecture_course_empty && "layout/course_layout_lecture_course_empty_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseLayoutLectureCourseEmptyBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_layout_lecture_list_course_head && "layout/course_layout_lecture_list_course_head_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseLayoutLectureListCourseHeadBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_fragment_play_rhythm && "layout/course_fragment_play_rhythm_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseFragmentPlayRhythmBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_fragment_start_potential && "layout/course_fragment_start_potential_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseFragmentStartPotentialBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_activity_lecture_experience_course && "layout/course_activity_lecture_experience_course_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseActivityLectureExperienceCourseBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_fragment_lecture_experience_course_list && "layout/course_fragment_lecture_experience_course_list_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseFragmentLectureExperienceCourseListBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_activity_course_play && "layout/course_activity_course_play_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseActivityCoursePlayBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_fragment_course_introduce && "layout/course_fragment_course_introduce_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseFragmentCourseIntroduceBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_layout_music_list_view && "layout/course_layout_music_list_view_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseLayoutMusicListViewBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_activity_piano_introduce && "layout/course_activity_piano_introduce_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseActivityPianoIntroduceBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_activity_piano_course && "layout/course_activity_piano_course_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseActivityPianoCourseBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_activity_lecture_special_course && "layout/course_activity_lecture_special_course_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseActivityLectureSpecialCourseBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_fragment_lecture_course && "layout/course_fragment_lecture_course_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseFragmentLectureCourseBindingImpl(component, view);
      }
      if (layoutId == com.dalridor.course.R.layout.course_activity_lecture_course && "layout/course_activity_lecture_course_0".equals(tag)) {
        return new com.dalridor.course.databinding.CourseActivityLectureCourseBindingImpl(component, view);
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
      if (layoutId == R.layout.main_activity_main && "layout/main_activity_main_0".equals(tag)) {
        return new com.dalridor.wonderbox.databinding.MainActivityMainBindingImpl(component, view);
      }
      if (layoutId == R.layout.main_dialog_app_upgrade && "layout/main_dialog_app_upgrade_0".equals(tag)) {
        return new com.dalridor.wonderbox.databinding.MainDialogAppUpgradeBindingImpl(component, view);
      }
      if (layoutId == R.layout.main_dialog_coupon_list && "layout/main_dialog_coupon_list_0".equals(tag)) {
        return new com.dalridor.wonderbox.databinding.MainDialogCouponListBindingImpl(component, view);
      }
      if (layoutId == R.layout.main_dialog_home && "layout/main_dialog_home_0".equals(tag)) {
        return new com.dalridor.wonderbox.databinding.MainDialogHomeBindingImpl(component, view);
      }
      if (layoutId == R.layout.main_dialog_invite_gift && "layout/main_dialog_invite_gift_0".equals(tag)) {
        return new com.dalridor.wonderbox.databinding.MainDialogInviteGiftBindingImpl(component, view);
      }
      if (layoutId == R.layout.main_dialog_recruiting && "layout/main_dialog_recruiting_0".equals(tag)) {
        return new com.dalridor.wonderbox.databinding.MainDialogRecruitingBindingImpl(component, view);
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
