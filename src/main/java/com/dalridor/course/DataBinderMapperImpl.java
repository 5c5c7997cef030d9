/*
 * Resolves inflated course-module layouts to their typed binding objects, and answers the reverse
 * and helper lookups a DataBinderMapper must provide. A layout resource id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a small local constant from 1 to 63.
 * getDataBinder then switches on that constant, checks the root view's tag string and constructs
 * the matching BindingImpl. getLayoutId runs the other way, from a tag string back to the resource
 * id, through the nested InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup.
 * collectDependencies hands back the mappers of other packages, so a caller can consult them for
 * layouts not listed here. All tables are static, filled once in static initializers and only read
 * afterwards.
 */
package com.dalridor.course;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridor.course.databinding.CourseActivityAudioPlayBindingImpl;
import com.dalridor.course.databinding.CourseActivityCoursePlayBindingImpl;
import com.dalridor.course.databinding.CourseActivityEarlyExperienceCourseDetailBindingImpl;
import com.dalridor.course.databinding.CourseActivityEarlyExperienceCoursePayedBindingImpl;
import com.dalridor.course.databinding.CourseActivityEarlyExperienceCourseUnpayBindingImpl;
import com.dalridor.course.databinding.CourseActivityExperienceCourseDetailBindingImpl;
import com.dalridor.course.databinding.CourseActivityExperienceCoursePayedBindingImpl;
import com.dalridor.course.databinding.CourseActivityExperienceCourseUnpayBindingImpl;
import com.dalridor.course.databinding.CourseActivityLectureCourseBindingImpl;
import com.dalridor.course.databinding.CourseActivityLectureCourseDetailBindingImpl;
import com.dalridor.course.databinding.CourseActivityLectureExperienceCourseBindingImpl;
import com.dalridor.course.databinding.CourseActivityLectureExperienceCourseIntroduceBindingImpl;
import com.dalridor.course.databinding.CourseActivityLectureSpecialCourseBindingImpl;
import com.dalridor.course.databinding.CourseActivityLectureSystemCourseGoodsSelectBindingImpl;
import com.dalridor.course.databinding.CourseActivityPdfViewBindingImpl;
import com.dalridor.course.databinding.CourseActivityPianoCourseBindingImpl;
import com.dalridor.course.databinding.CourseActivityPianoCourseDetailBindingImpl;
import com.dalridor.course.databinding.CourseActivityPianoIntroduceBindingImpl;
import com.dalridor.course.databinding.CourseActivityQualityCourseBindingImpl;
import com.dalridor.course.databinding.CourseActivityQualityCourseDetailBindingImpl;
import com.dalridor.course.databinding.CourseActivityQualityCourseGoodsSelectBindingImpl;
import com.dalridor.course.databinding.CourseActivityResourceViewBindingImpl;
import com.dalridor.course.databinding.CourseActivityShareActiveRewardCourseGoodsSelectBindingImpl;
import com.dalridor.course.databinding.CourseActivitySpecialCourseDetailBindingImpl;
import com.dalridor.course.databinding.CourseActivitySpecialCoursePayedBindingImpl;
import com.dalridor.course.databinding.CourseActivitySpecialCourseUnpayBindingImpl;
import com.dalridor.course.databinding.CourseActivitySystemCourseBindingImpl;
import com.dalridor.course.databinding.CourseActivitySystemCourseDetailBindingImpl;
import com.dalridor.course.databinding.CourseActivitySystemCourseGoodsSelectBindingImpl;
import com.dalridor.course.databinding.CourseAppraiseActivityBindingImpl;
import com.dalridor.course.databinding.CourseFragmentCourseIntroduceBindingImpl;
import com.dalridor.course.databinding.CourseFragmentCourseResourceBindingImpl;
import com.dalridor.course.databinding.CourseFragmentEarlyExperienceCourseBoxBindingImpl;
import com.dalridor.course.databinding.CourseFragmentEarlyExperienceCourseListBindingImpl;
import com.dalridor.course.databinding.CourseFragmentExperienceCourseBoxBindingImpl;
import com.dalridor.course.databinding.CourseFragmentExperienceCourseListBindingImpl;
import com.dalridor.course.databinding.CourseFragmentHomeBindingImpl;
import com.dalridor.course.databinding.CourseFragmentLectureCourseBindingImpl;
import com.dalridor.course.databinding.CourseFragmentLectureExperienceCourseBoxBindingImpl;
import com.dalridor.course.databinding.CourseFragmentLectureExperienceCourseListBindingImpl;
import com.dalridor.course.databinding.CourseFragmentPlayRhythmBindingImpl;
import com.dalridor.course.databinding.CourseFragmentQualityAuxiliaryCourseBindingImpl;
import com.dalridor.course.databinding.CourseFragmentQualityCourseBoxBindingImpl;
import com.dalridor.course.databinding.CourseFragmentQualityCourseIntroBindingImpl;
import com.dalridor.course.databinding.CourseFragmentQualityMainCourseBindingImpl;
import com.dalridor.course.databinding.CourseFragmentSpecialCourseBoxBindingImpl;
import com.dalridor.course.databinding.CourseFragmentSpecialCourseListBindingImpl;
import com.dalridor.course.databinding.CourseFragmentStartPotentialBindingImpl;
import com.dalridor.course.databinding.CourseFragmentSystemAuxiliaryCourseBindingImpl;
import com.dalridor.course.databinding.CourseFragmentSystemCourseBoxBindingImpl;
import com.dalridor.course.databinding.CourseFragmentSystemCourseIntroBindingImpl;
import com.dalridor.course.databinding.CourseFragmentSystemCourseListBindingImpl;
import com.dalridor.course.databinding.CourseFragmentSystemMainCourseBindingImpl;
import com.dalridor.course.databinding.CourseLayoutDialogAddTeacherBindingImpl;
import com.dalridor.course.databinding.CourseLayoutDialogEarlyExperienceSelectMonthAgeBindingImpl;
import com.dalridor.course.databinding.CourseLayoutDialogExperienceSelectMonthAgeBindingImpl;
import com.dalridor.course.databinding.CourseLayoutDialogSpecialSelectMonthAgeBindingImpl;
import com.dalridor.course.databinding.CourseLayoutItemExpertTagBindingImpl;
import com.dalridor.course.databinding.CourseLayoutLectureCourseEmptyBindingImpl;
import com.dalridor.course.databinding.CourseLayoutLectureListCourseFooterBindingImpl;
import com.dalridor.course.databinding.CourseLayoutLectureListCourseHeadBindingImpl;
import com.dalridor.course.databinding.CourseLayoutMainCourseHeadBindingImpl;
import com.dalridor.course.databinding.CourseLayoutMusicListViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is registered in four parallel places: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder switch and a tag entry in
 * InnerLayoutIdLookup. Adding, renaming or removing a layout means changing all four consistently.
 * If they drift apart, a lookup in one direction will succeed while the matching step in the other
 * fails, or returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key.
   * getDataBinder treats 0 as "not registered here", so a constant of 0 could not be told apart
   * from a miss.
   */
  private static final int LAYOUT_COURSEACTIVITYAUDIOPLAY = 1;

  /**
   * Each constant must be unique and positive. Being private, they are read only by the lookup
   * table and the switch in this class, so their values serve as identities and their order
   * carries no other meaning.
   */
  private static final int LAYOUT_COURSEACTIVITYCOURSEPLAY = 2;

  private static final int LAYOUT_COURSEACTIVITYEARLYEXPERIENCECOURSEDETAIL = 3;

  private static final int LAYOUT_COURSEACTIVITYEARLYEXPERIENCECOURSEPAYED = 4;

  private static final int LAYOUT_COURSEACTIVITYEARLYEXPERIENCECOURSEUNPAY = 5;

  private static final int LAYOUT_COURSEACTIVITYEXPERIENCECOURSEDETAIL = 6;

  private static final int LAYOUT_COURSEACTIVITYEXPERIENCECOURSEPAYED = 7;

  private static final int LAYOUT_COURSEACTIVITYEXPERIENCECOURSEUNPAY = 8;

  private static final int LAYOUT_COURSEACTIVITYLECTURECOURSE = 9;

  private static final int LAYOUT_COURSEACTIVITYLECTURECOURSEDETAIL = 10;

  private static final int LAYOUT_COURSEACTIVITYLECTUREEXPERIENCECOURSE = 11;

  private static final int LAYOUT_COURSEACTIVITYLECTUREEXPERIENCECOURSEINTRODUCE = 12;

  private static final int LAYOUT_COURSEACTIVITYLECTURESPECIALCOURSE = 13;

  private static final int LAYOUT_COURSEACTIVITYLECTURESYSTEMCOURSEGOODSSELECT = 14;

  private static final int LAYOUT_COURSEACTIVITYPDFVIEW = 15;

  private static final int LAYOUT_COURSEACTIVITYPIANOCOURSE = 16;

  private static final int LAYOUT_COURSEACTIVITYPIANOCOURSEDETAIL = 17;

  private static final int LAYOUT_COURSEACTIVITYPIANOINTRODUCE = 18;

  private static final int LAYOUT_COURSEACTIVITYQUALITYCOURSE = 19;

  private static final int LAYOUT_COURSEACTIVITYQUALITYCOURSEDETAIL = 20;

  private static final int LAYOUT_COURSEACTIVITYQUALITYCOURSEGOODSSELECT = 21;

  private static final int LAYOUT_COURSEACTIVITYRESOURCEVIEW = 22;

  private static final int LAYOUT_COURSEACTIVITYSHAREACTIVEREWARDCOURSEGOODSSELECT = 23;

  private static final int LAYOUT_COURSEACTIVITYSPECIALCOURSEDETAIL = 24;

  private static final int LAYOUT_COURSEACTIVITYSPECIALCOURSEPAYED = 25;

  private static final int LAYOUT_COURSEACTIVITYSPECIALCOURSEUNPAY = 26;

  private static final int LAYOUT_COURSEACTIVITYSYSTEMCOURSE = 27;

  private static final int LAYOUT_COURSEACTIVITYSYSTEMCOURSEDETAIL = 28;

  private static final int LAYOUT_COURSEACTIVITYSYSTEMCOURSEGOODSSELECT = 29;

  /**
   * The switch does not group or range-check these values. A new layout therefore needs only an
   * unused positive number, and the existing constants never have to be renumbered.
   */
  private static final int LAYOUT_COURSEAPPRAISEACTIVITY = 30;

  private static final int LAYOUT_COURSEFRAGMENTCOURSEINTRODUCE = 31;

  private static final int LAYOUT_COURSEFRAGMENTCOURSERESOURCE = 32;

  private static final int LAYOUT_COURSEFRAGMENTEARLYEXPERIENCECOURSEBOX = 33;

  private static final int LAYOUT_COURSEFRAGMENTEARLYEXPERIENCECOURSELIST = 34;

  private static final int LAYOUT_COURSEFRAGMENTEXPERIENCECOURSEBOX = 35;

  private static final int LAYOUT_COURSEFRAGMENTEXPERIENCECOURSELIST = 36;

  private static final int LAYOUT_COURSEFRAGMENTHOME = 37;

  private static final int LAYOUT_COURSEFRAGMENTLECTURECOURSE = 38;

  private static final int LAYOUT_COURSEFRAGMENTLECTUREEXPERIENCECOURSEBOX = 39;

  private static final int LAYOUT_COURSEFRAGMENTLECTUREEXPERIENCECOURSELIST = 40;

  private static final int LAYOUT_COURSEFRAGMENTPLAYRHYTHM = 41;

  private static final int LAYOUT_COURSEFRAGMENTQUALITYAUXILIARYCOURSE = 42;

  private static final int LAYOUT_COURSEFRAGMENTQUALITYCOURSEBOX = 43;

  private static final int LAYOUT_COURSEFRAGMENTQUALITYCOURSEINTRO = 44;

  private static final int LAYOUT_COURSEFRAGMENTQUALITYMAINCOURSE = 45;

  private static final int LAYOUT_COURSEFRAGMENTSPECIALCOURSEBOX = 46;

  private static final int LAYOUT_COURSEFRAGMENTSPECIALCOURSELIST = 47;

  private static final int LAYOUT_COURSEFRAGMENTSTARTPOTENTIAL = 48;

  private static final int LAYOUT_COURSEFRAGMENTSYSTEMAUXILIARYCOURSE = 49;

  private static final int LAYOUT_COURSEFRAGMENTSYSTEMCOURSEBOX = 50;

  private static final int LAYOUT_COURSEFRAGMENTSYSTEMCOURSEINTRO = 51;

  private static final int LAYOUT_COURSEFRAGMENTSYSTEMCOURSELIST = 52;

  private static final int LAYOUT_COURSEFRAGMENTSYSTEMMAINCOURSE = 53;

  private static final int LAYOUT_COURSELAYOUTDIALOGADDTEACHER = 54;

  private static final int LAYOUT_COURSELAYOUTDIALOGEARLYEXPERIENCESELECTMONTHAGE = 55;

  private static final int LAYOUT_COURSELAYOUTDIALOGEXPERIENCESELECTMONTHAGE = 56;

  private static final int LAYOUT_COURSELAYOUTDIALOGSPECIALSELECTMONTHAGE = 57;

  private static final int LAYOUT_COURSELAYOUTITEMEXPERTTAG = 58;

  private static final int LAYOUT_COURSELAYOUTLECTURECOURSEEMPTY = 59;

  private static final int LAYOUT_COURSELAYOUTLECTURELISTCOURSEFOOTER = 60;

  private static final int LAYOUT_COURSELAYOUTLECTURELISTCOURSEHEAD = 61;

  private static final int LAYOUT_COURSELAYOUTMAINCOURSEHEAD = 62;

  /**
   * 63 is the highest local id and also the number of registered layouts, which is why 63 is
   * passed as the initial capacity of both lookup tables.
   */
  private static final int LAYOUT_COURSELAYOUTMUSICLISTVIEW = 63;

  /**
   * Keys are this module's R.layout resource ids and values are the local constants above. The 63
   * is a capacity hint that matches the number of puts, so the array should not have to grow while
   * the static block runs. Asking for any key not put here yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // The table is filled once, when the class initializes, before any method can run. Layout
    // resource ids are distinct, so each of the 63 puts adds its own entry instead of overwriting
    // an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_activity_audio_play, LAYOUT_COURSEACTIVITYAUDIOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_activity_course_play, LAYOUT_COURSEACTIVITYCOURSEPLAY);
    // Early-experience and plain experience layouts get separate ids (3–5 versus 6–8). Each id
    // dispatches only to its own case and tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_activity_early_experience_course_detail, LAYOUT_COURSEACTIVITYEARLYEXPERIENCECOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_activity_early_experience_course_payed, LAYOUT_COURSEACTIVITYEARLYEXPERIENCECOURSEPAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_activity_early_experience_course_unpay, LAYOUT_COURSEACTIVITYEARLYEXPERIENCECOURSEUNPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_activity_experience_course_detail, LAYOUT_COURSEACTIVITYEXPERIENCECOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_activity_experience_course_payed, LAYOUT_COURSEACTIVITYEXPERIENCECOURSEPAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_activity_experience_course_unpay, LAYOUT_COURSEACTIVITYEXPERIENCECOURSEUNPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_activity_lecture_course, LAYOUT_COURSEACTIVITYLECTURECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_activity_lecture_course_detail, LAYOUT_COURSEACTIVITYLECTURECOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_activity_lecture_experience_course, LAYOUT_COURSEACTIVITYLECTUREEXPERIENCECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_activity_lecture_experience_course_introduce, LAYOUT_COURSEACTIVITYLECTUREEXPERIENCECOURSEINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_activity_lecture_special_course, LAYOUT_COURSEACTIVITYLECTURESPECIALCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_activity_lecture_system_course_goods_select, LAYOUT_COURSEACTIVITYLECTURESYSTEMCOURSEGOODSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_activity_pdf_view, LAYOUT_COURSEACTIVITYPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_activity_piano_course, LAYOUT_COURSEACTIVITYPIANOCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_activity_piano_course_detail, LAYOUT_COURSEACTIVITYPIANOCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_activity_piano_introduce, LAYOUT_COURSEACTIVITYPIANOINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_activity_quality_course, LAYOUT_COURSEACTIVITYQUALITYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_activity_quality_course_detail, LAYOUT_COURSEACTIVITYQUALITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_activity_quality_course_goods_select, LAYOUT_COURSEACTIVITYQUALITYCOURSEGOODSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_activity_resource_view, LAYOUT_COURSEACTIVITYRESOURCEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_activity_share_active_reward_course_goods_select, LAYOUT_COURSEACTIVITYSHAREACTIVEREWARDCOURSEGOODSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_activity_special_course_detail, LAYOUT_COURSEACTIVITYSPECIALCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_activity_special_course_payed, LAYOUT_COURSEACTIVITYSPECIALCOURSEPAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_activity_special_course_unpay, LAYOUT_COURSEACTIVITYSPECIALCOURSEUNPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_activity_system_course, LAYOUT_COURSEACTIVITYSYSTEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_activity_system_course_detail, LAYOUT_COURSEACTIVITYSYSTEMCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_activity_system_course_goods_select, LAYOUT_COURSEACTIVITYSYSTEMCOURSEGOODSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_appraise_activity, LAYOUT_COURSEAPPRAISEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_fragment_course_introduce, LAYOUT_COURSEFRAGMENTCOURSEINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_fragment_course_resource, LAYOUT_COURSEFRAGMENTCOURSERESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_fragment_early_experience_course_box, LAYOUT_COURSEFRAGMENTEARLYEXPERIENCECOURSEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_fragment_early_experience_course_list, LAYOUT_COURSEFRAGMENTEARLYEXPERIENCECOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_fragment_experience_course_box, LAYOUT_COURSEFRAGMENTEXPERIENCECOURSEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_fragment_experience_course_list, LAYOUT_COURSEFRAGMENTEXPERIENCECOURSELIST);
    // Worked case: R.layout.course_fragment_home is stored against 37. getDataBinder's case
    // LAYOUT_COURSEFRAGMENTHOME then requires the tag "layout/course_fragment_home_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_fragment_home, LAYOUT_COURSEFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_fragment_lecture_course, LAYOUT_COURSEFRAGMENTLECTURECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_fragment_lecture_experience_course_box, LAYOUT_COURSEFRAGMENTLECTUREEXPERIENCECOURSEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_fragment_lecture_experience_course_list, LAYOUT_COURSEFRAGMENTLECTUREEXPERIENCECOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_fragment_play_rhythm, LAYOUT_COURSEFRAGMENTPLAYRHYTHM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_fragment_quality_auxiliary_course, LAYOUT_COURSEFRAGMENTQUALITYAUXILIARYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_fragment_quality_course_box, LAYOUT_COURSEFRAGMENTQUALITYCOURSEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_fragment_quality_course_intro, LAYOUT_COURSEFRAGMENTQUALITYCOURSEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_fragment_quality_main_course, LAYOUT_COURSEFRAGMENTQUALITYMAINCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_fragment_special_course_box, LAYOUT_COURSEFRAGMENTSPECIALCOURSEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_fragment_special_course_list, LAYOUT_COURSEFRAGMENTSPECIALCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_fragment_start_potential, LAYOUT_COURSEFRAGMENTSTARTPOTENTIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_fragment_system_auxiliary_course, LAYOUT_COURSEFRAGMENTSYSTEMAUXILIARYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_fragment_system_course_box, LAYOUT_COURSEFRAGMENTSYSTEMCOURSEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_fragment_system_course_intro, LAYOUT_COURSEFRAGMENTSYSTEMCOURSEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_fragment_system_course_list, LAYOUT_COURSEFRAGMENTSYSTEMCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_fragment_system_main_course, LAYOUT_COURSEFRAGMENTSYSTEMMAINCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_layout_dialog_add_teacher, LAYOUT_COURSELAYOUTDIALOGADDTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_layout_dialog_early_experience_select_month_age, LAYOUT_COURSELAYOUTDIALOGEARLYEXPERIENCESELECTMONTHAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_layout_dialog_experience_select_month_age, LAYOUT_COURSELAYOUTDIALOGEXPERIENCESELECTMONTHAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_layout_dialog_special_select_month_age, LAYOUT_COURSELAYOUTDIALOGSPECIALSELECTMONTHAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_layout_item_expert_tag, LAYOUT_COURSELAYOUTITEMEXPERTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_layout_lecture_course_empty, LAYOUT_COURSELAYOUTLECTURECOURSEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_layout_lecture_list_course_footer, LAYOUT_COURSELAYOUTLECTURELISTCOURSEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_layout_lecture_list_course_head, LAYOUT_COURSELAYOUTLECTURELISTCOURSEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_layout_main_course_head, LAYOUT_COURSELAYOUTMAINCOURSEHEAD);
    // Last entry. The number of puts here must equal the number of cases in getDataBinder's
    // switch. Otherwise a mapped layout would find no case and fall through to return null, or a
    // case could never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.course.R.layout.course_layout_music_list_view, LAYOUT_COURSELAYOUTMUSICLISTVIEW);
  }

  /**
   * Builds the binding for a layout whose content has a single root view. There are three
   * outcomes. It returns null when layoutId is not registered. It throws when the root view's tag
   * is missing or is not the exact expected string. Otherwise it returns a new binding built over
   * component and view. Nothing is cached, so every call constructs a fresh object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another package, or any id not registered above, produces 0 here. Example: an
    // id registered only in a dependency's mapper gives 0, the block below is skipped and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered ids reach the tag check. The test is "> 0", which also keeps any negative
    // value out of the switch, although the table stores only 1 through 63.
    if(localizedLayoutId > 0) {
      // The binding class is chosen from layoutId alone. The tag read here is compared against the
      // exact string that case expects before any binding is built, so a view tree inflated from a
      // different layout is rejected instead of bound.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch for every registered layout, with a plain
      // RuntimeException. A wrong tag instead gets an IllegalArgumentException. That is itself a
      // RuntimeException, so a catch of RuntimeException covers both.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag to the literal "layout/<layout name>_0",
      // construct the matching BindingImpl on a match, else throw. The literal sits on the left of
      // equals, so a non-String tag simply compares false and leads to the throw. The switch has
      // no default, and no case can fall through because each returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_COURSEACTIVITYAUDIOPLAY: {
          // Example: a root view tagged "layout/course_activity_audio_play_0" yields a
          // CourseActivityAudioPlayBindingImpl. The same view tagged
          // "layout/course_activity_course_play_0" reaches the throw below. That string is valid
          // for case 2, but only the case selected by layoutId is consulted.
          if ("layout/course_activity_audio_play_0".equals(tag)) {
            // The constructor receives the very view whose tag was just checked. Construction
            // happens only after the match, so no binding object exists for a rejected view.
            return new CourseActivityAudioPlayBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the received value, whatever its
          // type, appears in the exception message next to the layout name.
          throw new IllegalArgumentException("The tag for course_activity_audio_play is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEACTIVITYCOURSEPLAY: {
          if ("layout/course_activity_course_play_0".equals(tag)) {
            return new CourseActivityCoursePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_course_play is invalid. Received: " + tag);
        }
        // This tag differs from case 6's only by the "early_" segment. A view inflated from one of
        // the two layouts cannot be bound with the other's layoutId.
        case  LAYOUT_COURSEACTIVITYEARLYEXPERIENCECOURSEDETAIL: {
          if ("layout/course_activity_early_experience_course_detail_0".equals(tag)) {
            return new CourseActivityEarlyExperienceCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_early_experience_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEACTIVITYEARLYEXPERIENCECOURSEPAYED: {
          if ("layout/course_activity_early_experience_course_payed_0".equals(tag)) {
            return new CourseActivityEarlyExperienceCoursePayedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_early_experience_course_payed is invalid. Received: " + tag);
        }
        // The payed and unpay detail layouts of each course family are distinct cases with
        // distinct tags. Picking the wrong layoutId for an inflated view throws here rather than
        // returning a mismatched binding.
        case  LAYOUT_COURSEACTIVITYEARLYEXPERIENCECOURSEUNPAY: {
          if ("layout/course_activity_early_experience_course_unpay_0".equals(tag)) {
            return new CourseActivityEarlyExperienceCourseUnpayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_early_experience_course_unpay is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEACTIVITYEXPERIENCECOURSEDETAIL: {
          if ("layout/course_activity_experience_course_detail_0".equals(tag)) {
            return new CourseActivityExperienceCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_experience_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEACTIVITYEXPERIENCECOURSEPAYED: {
          if ("layout/course_activity_experience_course_payed_0".equals(tag)) {
            return new CourseActivityExperienceCoursePayedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_experience_course_payed is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEACTIVITYEXPERIENCECOURSEUNPAY: {
          if ("layout/course_activity_experience_course_unpay_0".equals(tag)) {
            return new CourseActivityExperienceCourseUnpayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_experience_course_unpay is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEACTIVITYLECTURECOURSE: {
          if ("layout/course_activity_lecture_course_0".equals(tag)) {
            return new CourseActivityLectureCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_lecture_course is invalid. Received: " + tag);
        }
        // Tags that share a prefix do not collide, because equals compares whole strings.
        // "layout/course_activity_lecture_course_detail_0" never satisfies case 9's test for
        // "layout/course_activity_lecture_course_0", and the reverse also holds.
        case  LAYOUT_COURSEACTIVITYLECTURECOURSEDETAIL: {
          if ("layout/course_activity_lecture_course_detail_0".equals(tag)) {
            return new CourseActivityLectureCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_lecture_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEACTIVITYLECTUREEXPERIENCECOURSE: {
          if ("layout/course_activity_lecture_experience_course_0".equals(tag)) {
            return new CourseActivityLectureExperienceCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_lecture_experience_course is invalid. Received: " + tag);
        }
        // This is the longest lecture-experience name. The tag must still match character for
        // character, including the "_introduce" part and the trailing "_0".
        case  LAYOUT_COURSEACTIVITYLECTUREEXPERIENCECOURSEINTRODUCE: {
          if ("layout/course_activity_lecture_experience_course_introduce_0".equals(tag)) {
            return new CourseActivityLectureExperienceCourseIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_lecture_experience_course_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEACTIVITYLECTURESPECIALCOURSE: {
          if ("layout/course_activity_lecture_special_course_0".equals(tag)) {
            return new CourseActivityLectureSpecialCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_lecture_special_course is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEACTIVITYLECTURESYSTEMCOURSEGOODSSELECT: {
          if ("layout/course_activity_lecture_system_course_goods_select_0".equals(tag)) {
            return new CourseActivityLectureSystemCourseGoodsSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_lecture_system_course_goods_select is invalid. Received: " + tag);
        }
        // component is passed straight to the constructor without being checked or read here.
        // Whatever the caller supplied, null included, reaches the binding unchanged.
        case  LAYOUT_COURSEACTIVITYPDFVIEW: {
          if ("layout/course_activity_pdf_view_0".equals(tag)) {
            return new CourseActivityPdfViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_pdf_view is invalid. Received: " + tag);
        }
        // The three piano layouts (16–18) each have their own case. A piano detail view passed
        // with LAYOUT_COURSEACTIVITYPIANOCOURSE's resource id fails here, because its tag ends in
        // "_detail_0".
        case  LAYOUT_COURSEACTIVITYPIANOCOURSE: {
          if ("layout/course_activity_piano_course_0".equals(tag)) {
            return new CourseActivityPianoCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_piano_course is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEACTIVITYPIANOCOURSEDETAIL: {
          if ("layout/course_activity_piano_course_detail_0".equals(tag)) {
            return new CourseActivityPianoCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_piano_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEACTIVITYPIANOINTRODUCE: {
          if ("layout/course_activity_piano_introduce_0".equals(tag)) {
            return new CourseActivityPianoIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_piano_introduce is invalid. Received: " + tag);
        }
        // Quality course, its detail and its goods-select layout occupy 19–21. As with the system
        // and lecture families, the shorter name's tag is not a prefix match for the longer ones.
        case  LAYOUT_COURSEACTIVITYQUALITYCOURSE: {
          if ("layout/course_activity_quality_course_0".equals(tag)) {
            return new CourseActivityQualityCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_quality_course is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEACTIVITYQUALITYCOURSEDETAIL: {
          if ("layout/course_activity_quality_course_detail_0".equals(tag)) {
            return new CourseActivityQualityCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_quality_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEACTIVITYQUALITYCOURSEGOODSSELECT: {
          if ("layout/course_activity_quality_course_goods_select_0".equals(tag)) {
            return new CourseActivityQualityCourseGoodsSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_quality_course_goods_select is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEACTIVITYRESOURCEVIEW: {
          if ("layout/course_activity_resource_view_0".equals(tag)) {
            return new CourseActivityResourceViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_resource_view is invalid. Received: " + tag);
        }
        // A long layout name changes nothing in the mechanics: the comparison is still an exact
        // string match, and the error message repeats the full layout name for diagnosis.
        case  LAYOUT_COURSEACTIVITYSHAREACTIVEREWARDCOURSEGOODSSELECT: {
          if ("layout/course_activity_share_active_reward_course_goods_select_0".equals(tag)) {
            return new CourseActivityShareActiveRewardCourseGoodsSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_share_active_reward_course_goods_select is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEACTIVITYSPECIALCOURSEDETAIL: {
          if ("layout/course_activity_special_course_detail_0".equals(tag)) {
            return new CourseActivitySpecialCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_special_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEACTIVITYSPECIALCOURSEPAYED: {
          if ("layout/course_activity_special_course_payed_0".equals(tag)) {
            return new CourseActivitySpecialCoursePayedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_special_course_payed is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEACTIVITYSPECIALCOURSEUNPAY: {
          if ("layout/course_activity_special_course_unpay_0".equals(tag)) {
            return new CourseActivitySpecialCourseUnpayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_special_course_unpay is invalid. Received: " + tag);
        }
        // The system course family spans 27–29 here, plus fragment layouts 49–53 further down.
        // Each is matched on its own tag, with no shared fallback between them.
        case  LAYOUT_COURSEACTIVITYSYSTEMCOURSE: {
          if ("layout/course_activity_system_course_0".equals(tag)) {
            return new CourseActivitySystemCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_system_course is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEACTIVITYSYSTEMCOURSEDETAIL: {
          if ("layout/course_activity_system_course_detail_0".equals(tag)) {
            return new CourseActivitySystemCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_system_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEACTIVITYSYSTEMCOURSEGOODSSELECT: {
          if ("layout/course_activity_system_course_goods_select_0".equals(tag)) {
            return new CourseActivitySystemCourseGoodsSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_system_course_goods_select is invalid. Received: " + tag);
        }
        // This name does not follow the course_activity_ pattern of its neighbours, so its tag is
        // "layout/course_appraise_activity_0". Copying a neighbouring case as a template means
        // adjusting the name in the tag, the constructor and the message alike.
        case  LAYOUT_COURSEAPPRAISEACTIVITY: {
          if ("layout/course_appraise_activity_0".equals(tag)) {
            return new CourseAppraiseActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_appraise_activity is invalid. Received: " + tag);
        }
        // From here on the cases cover fragment layouts. Dispatch is identical to the activity
        // cases, since this method sees only the root view and its tag, not what inflated it.
        case  LAYOUT_COURSEFRAGMENTCOURSEINTRODUCE: {
          if ("layout/course_fragment_course_introduce_0".equals(tag)) {
            return new CourseFragmentCourseIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_course_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFRAGMENTCOURSERESOURCE: {
          if ("layout/course_fragment_course_resource_0".equals(tag)) {
            return new CourseFragmentCourseResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_course_resource is invalid. Received: " + tag);
        }
        // Box and list layouts are separate ids (33 and 34 here, 35 and 36 next), each demanding
        // its own tag. A box view cannot be bound as a list, or the other way round.
        case  LAYOUT_COURSEFRAGMENTEARLYEXPERIENCECOURSEBOX: {
          if ("layout/course_fragment_early_experience_course_box_0".equals(tag)) {
            return new CourseFragmentEarlyExperienceCourseBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_early_experience_course_box is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFRAGMENTEARLYEXPERIENCECOURSELIST: {
          if ("layout/course_fragment_early_experience_course_list_0".equals(tag)) {
            return new CourseFragmentEarlyExperienceCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_early_experience_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFRAGMENTEXPERIENCECOURSEBOX: {
          if ("layout/course_fragment_experience_course_box_0".equals(tag)) {
            return new CourseFragmentExperienceCourseBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_experience_course_box is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFRAGMENTEXPERIENCECOURSELIST: {
          if ("layout/course_fragment_experience_course_list_0".equals(tag)) {
            return new CourseFragmentExperienceCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_experience_course_list is invalid. Received: " + tag);
        }
        // Completing the worked case from the lookup table: layoutId R.layout.course_fragment_home
        // became 37. A view tagged "layout/course_fragment_home_0" returns a
        // CourseFragmentHomeBindingImpl, and any other tag throws below.
        case  LAYOUT_COURSEFRAGMENTHOME: {
          if ("layout/course_fragment_home_0".equals(tag)) {
            return new CourseFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFRAGMENTLECTURECOURSE: {
          if ("layout/course_fragment_lecture_course_0".equals(tag)) {
            return new CourseFragmentLectureCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_lecture_course is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFRAGMENTLECTUREEXPERIENCECOURSEBOX: {
          if ("layout/course_fragment_lecture_experience_course_box_0".equals(tag)) {
            return new CourseFragmentLectureExperienceCourseBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_lecture_experience_course_box is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFRAGMENTLECTUREEXPERIENCECOURSELIST: {
          if ("layout/course_fragment_lecture_experience_course_list_0".equals(tag)) {
            return new CourseFragmentLectureExperienceCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_lecture_experience_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFRAGMENTPLAYRHYTHM: {
          if ("layout/course_fragment_play_rhythm_0".equals(tag)) {
            return new CourseFragmentPlayRhythmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_play_rhythm is invalid. Received: " + tag);
        }
        // Auxiliary, box, intro and main quality fragments (42–45) mirror the system fragments
        // (49–53). Every one is still an individual case, so a change to one leaves the others
        // untouched.
        case  LAYOUT_COURSEFRAGMENTQUALITYAUXILIARYCOURSE: {
          if ("layout/course_fragment_quality_auxiliary_course_0".equals(tag)) {
            return new CourseFragmentQualityAuxiliaryCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_quality_auxiliary_course is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFRAGMENTQUALITYCOURSEBOX: {
          if ("layout/course_fragment_quality_course_box_0".equals(tag)) {
            return new CourseFragmentQualityCourseBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_quality_course_box is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFRAGMENTQUALITYCOURSEINTRO: {
          if ("layout/course_fragment_quality_course_intro_0".equals(tag)) {
            return new CourseFragmentQualityCourseIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_quality_course_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFRAGMENTQUALITYMAINCOURSE: {
          if ("layout/course_fragment_quality_main_course_0".equals(tag)) {
            return new CourseFragmentQualityMainCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_quality_main_course is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFRAGMENTSPECIALCOURSEBOX: {
          if ("layout/course_fragment_special_course_box_0".equals(tag)) {
            return new CourseFragmentSpecialCourseBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_special_course_box is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFRAGMENTSPECIALCOURSELIST: {
          if ("layout/course_fragment_special_course_list_0".equals(tag)) {
            return new CourseFragmentSpecialCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_special_course_list is invalid. Received: " + tag);
        }
        // As with every case, a view whose tag is an empty string or differs only in case still
        // fails the equals test and throws.
        case  LAYOUT_COURSEFRAGMENTSTARTPOTENTIAL: {
          if ("layout/course_fragment_start_potential_0".equals(tag)) {
            return new CourseFragmentStartPotentialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_start_potential is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFRAGMENTSYSTEMAUXILIARYCOURSE: {
          if ("layout/course_fragment_system_auxiliary_course_0".equals(tag)) {
            return new CourseFragmentSystemAuxiliaryCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_system_auxiliary_course is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFRAGMENTSYSTEMCOURSEBOX: {
          if ("layout/course_fragment_system_course_box_0".equals(tag)) {
            return new CourseFragmentSystemCourseBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_system_course_box is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFRAGMENTSYSTEMCOURSEINTRO: {
          if ("layout/course_fragment_system_course_intro_0".equals(tag)) {
            return new CourseFragmentSystemCourseIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_system_course_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFRAGMENTSYSTEMCOURSELIST: {
          if ("layout/course_fragment_system_course_list_0".equals(tag)) {
            return new CourseFragmentSystemCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_system_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFRAGMENTSYSTEMMAINCOURSE: {
          if ("layout/course_fragment_system_main_course_0".equals(tag)) {
            return new CourseFragmentSystemMainCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_system_main_course is invalid. Received: " + tag);
        }
        // Dialog layouts go through the same single-view path as activities and fragments. Each
        // dialog's content root must carry its own tag for this to succeed.
        case  LAYOUT_COURSELAYOUTDIALOGADDTEACHER: {
          if ("layout/course_layout_dialog_add_teacher_0".equals(tag)) {
            return new CourseLayoutDialogAddTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_layout_dialog_add_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSELAYOUTDIALOGEARLYEXPERIENCESELECTMONTHAGE: {
          if ("layout/course_layout_dialog_early_experience_select_month_age_0".equals(tag)) {
            return new CourseLayoutDialogEarlyExperienceSelectMonthAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_layout_dialog_early_experience_select_month_age is invalid. Received: " + tag);
        }
        // The three month-age dialog variants (55–57) require three different tags. A view
        // inflated from one variant is rejected if paired with another variant's layoutId.
        case  LAYOUT_COURSELAYOUTDIALOGEXPERIENCESELECTMONTHAGE: {
          if ("layout/course_layout_dialog_experience_select_month_age_0".equals(tag)) {
            return new CourseLayoutDialogExperienceSelectMonthAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_layout_dialog_experience_select_month_age is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSELAYOUTDIALOGSPECIALSELECTMONTHAGE: {
          if ("layout/course_layout_dialog_special_select_month_age_0".equals(tag)) {
            return new CourseLayoutDialogSpecialSelectMonthAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_layout_dialog_special_select_month_age is invalid. Received: " + tag);
        }
        // Layouts used for individual items are bound one view per call, and each call constructs
        // a new binding. Binding many items therefore creates one binding object per item view.
        case  LAYOUT_COURSELAYOUTITEMEXPERTTAG: {
          if ("layout/course_layout_item_expert_tag_0".equals(tag)) {
            return new CourseLayoutItemExpertTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_layout_item_expert_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSELAYOUTLECTURECOURSEEMPTY: {
          if ("layout/course_layout_lecture_course_empty_0".equals(tag)) {
            return new CourseLayoutLectureCourseEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_layout_lecture_course_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSELAYOUTLECTURELISTCOURSEFOOTER: {
          if ("layout/course_layout_lecture_list_course_footer_0".equals(tag)) {
            return new CourseLayoutLectureListCourseFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_layout_lecture_list_course_footer is invalid. Received: " + tag);
        }
        // Header, footer and empty-state layouts for the lecture list (59–61) are separate cases
        // with separate tags, so each must be passed its own resource id.
        case  LAYOUT_COURSELAYOUTLECTURELISTCOURSEHEAD: {
          if ("layout/course_layout_lecture_list_course_head_0".equals(tag)) {
            return new CourseLayoutLectureListCourseHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_layout_lecture_list_course_head is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSELAYOUTMAINCOURSEHEAD: {
          if ("layout/course_layout_main_course_head_0".equals(tag)) {
            return new CourseLayoutMainCourseHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_layout_main_course_head is invalid. Received: " + tag);
        }
        // Last case. Adding a layout means a new case here with its tag literal, its BindingImpl
        // and its message, kept in step with the two lookup tables.
        case  LAYOUT_COURSELAYOUTMUSICLISTVIEW: {
          if ("layout/course_layout_music_list_view_0".equals(tag)) {
            return new CourseLayoutMusicListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_layout_music_list_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids that are not registered. Every registered id either returns a binding
    // or throws inside the switch.
    return null;
  }

  /**
   * Variant for content spread over several root views. It returns null for a null or empty array.
   * Otherwise it applies the same id lookup and reads the tag of views[0] only. Its switch has no
   * cases, so any input that passes the tag check also ends in null. Its only outcome other than
   * null is the RuntimeException for an untagged first view of a registered layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The emptiness check comes before views[0] is read, so an empty array returns null instead of
    // raising ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the rest of the array is not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This is thrown even though the empty switch below would yield null anyway. A registered
        // layout whose first view has no tag therefore fails with an exception rather than quietly
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Runs the dispatch in reverse: maps a tag such as "layout/course_fragment_home_0" back to
   * R.layout.course_fragment_home. It returns 0 for a null tag and for any tag not registered
   * here, including a tag that differs only in its suffix, such as "_1" instead of "_0".
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps a null tag from touching InnerLayoutIdLookup, so it does not force
    // that nested class to initialize.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
    // The 63-entry map is therefore built on the first non-null call and reused afterwards. The
    // JVM runs that initializer once, even when first calls arrive concurrently.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields a null Integer. The conditional turns it into 0, where returning it
    // directly would throw NullPointerException during auto-unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a numeric binding-variable id into its name through InnerBrLookup. Ids 0, 1 and 2
   * give "_all", "title" and "view". Any other id, negative ones included, returns null because
   * SparseArray.get returns null for an absent key, and that null is passed straight to the
   * caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding 14 freshly constructed mappers in the order of the
   * add calls below. This mapper does not list itself. The capacity of 14 equals the number of
   * adds, so the list does not grow while it is filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // The first entry is the data binding library's own base-adapters mapper. The others are
    // mappers from other packages on the classpath, each created with its no-argument constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalridor.base.DataBinderMapperImpl());
    result.add(new com.dalridor.bean.DataBinderMapperImpl());
    result.add(new com.dalridor.common.DataBinderMapperImpl());
    result.add(new com.dalridor.core.DataBinderMapperImpl());
    result.add(new com.dalridor.gather.DataBinderMapperImpl());
    result.add(new com.dalridor.image.DataBinderMapperImpl());
    result.add(new com.dalridor.net.DataBinderMapperImpl());
    result.add(new com.dalridor.player.DataBinderMapperImpl());
    result.add(new com.dalridor.service.DataBinderMapperImpl());
    result.add(new com.dalridor.share.DataBinderMapperImpl());
    result.add(new com.dalridor.web.DataBinderMapperImpl());
    // Last of the 14 additions. Adding a dependency means adding a line here. The list would grow
    // past 14 on its own, since the constructor argument is only an initial capacity.
    result.add(new com.dalridor.wonder.picker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. Keeping it in a nested class means it is
   * initialized only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 3 matches the three puts below, whose keys run densely from 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // These three names are the only values convertBrIdToString can return. A variable id
      // outside 0–2 has no name as far as this mapper is concerned.
      sKeys.put(0, "_all");
      sKeys.put(1, "title");
      sKeys.put(2, "view");
    }
  }

  /**
   * Mirrors INTERNAL_LAYOUT_ID_LOOKUP in the opposite direction, keyed by tag string instead of
   * resource id. Its keys must be exactly the strings the switch in getDataBinder compares
   * against. If an entry here and a case there drift apart, getLayoutId could resolve a tag whose
   * binding cannot be built, or fail to resolve one that can.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 63 is an initial capacity, not a limit. With HashMap's default load factor of 0.75 it is
     * rounded up to a 64-bucket table with a resize threshold of 48, so the table still resizes
     * once while the 63 entries below are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is the matching
      // R.layout id. Example: "layout/course_activity_audio_play_0" maps to
      // R.layout.course_activity_audio_play, which INTERNAL_LAYOUT_ID_LOOKUP then turns into 1.
      sKeys.put("layout/course_activity_audio_play_0", com.dalridor.course.R.layout.course_activity_audio_play);
      sKeys.put("layout/course_activity_course_play_0", com.dalridor.course.R.layout.course_activity_course_play);
      sKeys.put("layout/course_activity_early_experience_course_detail_0", com.dalridor.course.R.layout.course_activity_early_experience_course_detail);
      sKeys.put("layout/course_activity_early_experience_course_payed_0", com.dalridor.course.R.layout.course_activity_early_experience_course_payed);
      sKeys.put("layout/course_activity_early_experience_course_unpay_0", com.dalridor.course.R.layout.course_activity_early_experience_course_unpay);
      sKeys.put("layout/course_activity_experience_course_detail_0", com.dalridor.course.R.layout.course_activity_experience_course_detail);
      sKeys.put("layout/course_activity_experience_course_payed_0", com.dalridor.course.R.layout.course_activity_experience_course_payed);
      sKeys.put("layout/course_activity_experience_course_unpay_0", com.dalridor.course.R.layout.course_activity_experience_course_unpay);
      sKeys.put("layout/course_activity_lecture_course_0", com.dalridor.course.R.layout.course_activity_lecture_course);
      sKeys.put("layout/course_activity_lecture_course_detail_0", com.dalridor.course.R.layout.course_activity_lecture_course_detail);
      sKeys.put("layout/course_activity_lecture_experience_course_0", com.dalridor.course.R.layout.course_activity_lecture_experience_course);
      sKeys.put("layout/course_activity_lecture_experience_course_introduce_0", com.dalridor.course.R.layout.course_activity_lecture_experience_course_introduce);
      sKeys.put("layout/course_activity_lecture_special_course_0", com.dalridor.course.R.layout.course_activity_lecture_special_course);
      sKeys.put("layout/course_activity_lecture_system_course_goods_select_0", com.dalridor.course.R.layout.course_activity_lecture_system_course_goods_select);
      sKeys.put("layout/course_activity_pdf_view_0", com.dalridor.course.R.layout.course_activity_pdf_view);
      sKeys.put("layout/course_activity_piano_course_0", com.dalridor.course.R.layout.course_activity_piano_course);
      sKeys.put("layout/course_activity_piano_course_detail_0", com.dalridor.course.R.layout.course_activity_piano_course_detail);
      sKeys.put("layout/course_activity_piano_introduce_0", com.dalridor.course.R.layout.course_activity_piano_introduce);
      sKeys.put("layout/course_activity_quality_course_0", com.dalridor.course.R.layout.course_activity_quality_course);
      sKeys.put("layout/course_activity_quality_course_detail_0", com.dalridor.course.R.layout.course_activity_quality_course_detail);
      sKeys.put("layout/course_activity_quality_course_goods_select_0", com.dalridor.course.R.layout.course_activity_quality_course_goods_select);
      sKeys.put("layout/course_activity_resource_view_0", com.dalridor.course.R.layout.course_activity_resource_view);
      sKeys.put("layout/course_activity_share_active_reward_course_goods_select_0", com.dalridor.course.R.layout.course_activity_share_active_reward_course_goods_select);
      sKeys.put("layout/course_activity_special_course_detail_0", com.dalridor.course.R.layout.course_activity_special_course_detail);
      sKeys.put("layout/course_activity_special_course_payed_0", com.dalridor.course.R.layout.course_activity_special_course_payed);
      sKeys.put("layout/course_activity_special_course_unpay_0", com.dalridor.course.R.layout.course_activity_special_course_unpay);
      sKeys.put("layout/course_activity_system_course_0", com.dalridor.course.R.layout.course_activity_system_course);
      sKeys.put("layout/course_activity_system_course_detail_0", com.dalridor.course.R.layout.course_activity_system_course_detail);
      sKeys.put("layout/course_activity_system_course_goods_select_0", com.dalridor.course.R.layout.course_activity_system_course_goods_select);
      sKeys.put("layout/course_appraise_activity_0", com.dalridor.course.R.layout.course_appraise_activity);
      sKeys.put("layout/course_fragment_course_introduce_0", com.dalridor.course.R.layout.course_fragment_course_introduce);
      sKeys.put("layout/course_fragment_course_resource_0", com.dalridor.course.R.layout.course_fragment_course_resource);
      sKeys.put("layout/course_fragment_early_experience_course_box_0", com.dalridor.course.R.layout.course_fragment_early_experience_course_box);
      sKeys.put("layout/course_fragment_early_experience_course_list_0", com.dalridor.course.R.layout.course_fragment_early_experience_course_list);
      sKeys.put("layout/course_fragment_experience_course_box_0", com.dalridor.course.R.layout.course_fragment_experience_course_box);
      sKeys.put("layout/course_fragment_experience_course_list_0", com.dalridor.course.R.layout.course_fragment_experience_course_list);
      // Worked round trip: getLayoutId("layout/course_fragment_home_0") returns
      // R.layout.course_fragment_home. INTERNAL_LAYOUT_ID_LOOKUP turns that into 37, and
      // getDataBinder's case 37 accepts the same tag and builds CourseFragmentHomeBindingImpl.
      sKeys.put("layout/course_fragment_home_0", com.dalridor.course.R.layout.course_fragment_home);
      sKeys.put("layout/course_fragment_lecture_course_0", com.dalridor.course.R.layout.course_fragment_lecture_course);
      sKeys.put("layout/course_fragment_lecture_experience_course_box_0", com.dalridor.course.R.layout.course_fragment_lecture_experience_course_box);
      sKeys.put("layout/course_fragment_lecture_experience_course_list_0", com.dalridor.course.R.layout.course_fragment_lecture_experience_course_list);
      sKeys.put("layout/course_fragment_play_rhythm_0", com.dalridor.course.R.layout.course_fragment_play_rhythm);
      sKeys.put("layout/course_fragment_quality_auxiliary_course_0", com.dalridor.course.R.layout.course_fragment_quality_auxiliary_course);
      sKeys.put("layout/course_fragment_quality_course_box_0", com.dalridor.course.R.layout.course_fragment_quality_course_box);
      sKeys.put("layout/course_fragment_quality_course_intro_0", com.dalridor.course.R.layout.course_fragment_quality_course_intro);
      sKeys.put("layout/course_fragment_quality_main_course_0", com.dalridor.course.R.layout.course_fragment_quality_main_course);
      sKeys.put("layout/course_fragment_special_course_box_0", com.dalridor.course.R.layout.course_fragment_special_course_box);
      sKeys.put("layout/course_fragment_special_course_list_0", com.dalridor.course.R.layout.course_fragment_special_course_list);
      sKeys.put("layout/course_fragment_start_potential_0", com.dalridor.course.R.layout.course_fragment_start_potential);
      sKeys.put("layout/course_fragment_system_auxiliary_course_0", com.dalridor.course.R.layout.course_fragment_system_auxiliary_course);
      sKeys.put("layout/course_fragment_system_course_box_0", com.dalridor.course.R.layout.course_fragment_system_course_box);
      sKeys.put("layout/course_fragment_system_course_intro_0", com.dalridor.course.R.layout.course_fragment_system_course_intro);
      sKeys.put("layout/course_fragment_system_course_list_0", com.dalridor.course.R.layout.course_fragment_system_course_list);
      sKeys.put("layout/course_fragment_system_main_course_0", com.dalridor.course.R.layout.course_fragment_system_main_course);
      // Dialog and item tags follow the same "layout/…_0" form as the activity and fragment tags
      // above. getLayoutId treats all of them alike.
      sKeys.put("layout/course_layout_dialog_add_teacher_0", com.dalridor.course.R.layout.course_layout_dialog_add_teacher);
      sKeys.put("layout/course_layout_dialog_early_experience_select_month_age_0", com.dalridor.course.R.layout.course_layout_dialog_early_experience_select_month_age);
      sKeys.put("layout/course_layout_dialog_experience_select_month_age_0", com.dalridor.course.R.layout.course_layout_dialog_experience_select_month_age);
      sKeys.put("layout/course_layout_dialog_special_select_month_age_0", com.dalridor.course.R.layout.course_layout_dialog_special_select_month_age);
      sKeys.put("layout/course_layout_item_expert_tag_0", com.dalridor.course.R.layout.course_layout_item_expert_tag);
      sKeys.put("layout/course_layout_lecture_course_empty_0", com.dalridor.course.R.layout.course_layout_lecture_course_empty);
      sKeys.put("layout/course_layout_lecture_list_course_footer_0", com.dalridor.course.R.layout.course_layout_lecture_list_course_footer);
      sKeys.put("layout/course_layout_lecture_list_course_head_0", com.dalridor.course.R.layout.course_layout_lecture_list_course_head);
      sKeys.put("layout/course_layout_main_course_head_0", com.dalridor.course.R.layout.course_layout_main_course_head);
      // Last of 63 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP and the switch cases.
      // HashMap.put replaces rather than adds when a key repeats, so a duplicated tag string would
      // leave one layout without a mapping.
      sKeys.put("layout/course_layout_music_list_view_0", com.dalridor.course.R.layout.course_layout_music_list_view);
    }
  }
}
