/*
 * Maps this module's layout resource ids and view tags to concrete binding objects, and lists the
 * other modules' mappers it depends on. A layout resource id is first turned into a small local
 * number (1 to 24) through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks the root
 * view's tag string and builds the matching binding class. getLayoutId runs the other way, from a
 * tag string to a layout resource id, and convertBrIdToString turns a property id back into its
 * name. All lookup tables are static, filled once when their class initializes and only read after
 * that.
 */
package com.dalridor.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridor.home.databinding.HomeActivityBannerInfoBindingImpl;
import com.dalridor.home.databinding.HomeActivityEvaluationDetailBindingImpl;
import com.dalridor.home.databinding.HomeActivityEvaluationHomeBindingImpl;
import com.dalridor.home.databinding.HomeActivityExpertListBindingImpl;
import com.dalridor.home.databinding.HomeActivityShareReportBindingImpl;
import com.dalridor.home.databinding.HomeFragmentHomeBindingImpl;
import com.dalridor.home.databinding.HomeLayoutBrainVideoBindingImpl;
import com.dalridor.home.databinding.HomeLayoutDialogUnbindOrderHintBindingImpl;
import com.dalridor.home.databinding.HomeLayoutItemExperienceBindingImpl;
import com.dalridor.home.databinding.HomeLayoutItemExpertTagBindingImpl;
import com.dalridor.home.databinding.HomeLayoutItemLectureRegularBindingImpl;
import com.dalridor.home.databinding.HomeLayoutItemMallBindingImpl;
import com.dalridor.home.databinding.HomeLayoutItemPianoBindingImpl;
import com.dalridor.home.databinding.HomeLayoutItemQualityBindingImpl;
import com.dalridor.home.databinding.HomeLayoutItemResourceBindingImpl;
import com.dalridor.home.databinding.HomeLayoutItemResourceEncyclopediaBindingImpl;
import com.dalridor.home.databinding.HomeLayoutItemResourceEncyclopediaTypeBindingImpl;
import com.dalridor.home.databinding.HomeLayoutItemSpecialBindingImpl;
import com.dalridor.home.databinding.HomeLayoutItemSystemBindingImpl;
import com.dalridor.home.databinding.HomeLayoutItemTeamBindingImpl;
import com.dalridor.home.databinding.HomeLayoutItemTopCourseBindingImpl;
import com.dalridor.home.databinding.HomeLayoutSmallItemCourseBindingImpl;
import com.dalridor.home.databinding.HomeLayoutSmallItemEmptyCourseBindingImpl;
import com.dalridor.home.databinding.HomeLayoutTopCourseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * can mean "not a layout of this module". Each value must stay unique and have a matching case
   * in the getDataBinder switch.
   */
  private static final int LAYOUT_HOMEACTIVITYBANNERINFO = 1;

  private static final int LAYOUT_HOMEACTIVITYEVALUATIONDETAIL = 2;

  private static final int LAYOUT_HOMEACTIVITYEVALUATIONHOME = 3;

  private static final int LAYOUT_HOMEACTIVITYEXPERTLIST = 4;

  private static final int LAYOUT_HOMEACTIVITYSHAREREPORT = 5;

  private static final int LAYOUT_HOMEFRAGMENTHOME = 6;

  private static final int LAYOUT_HOMELAYOUTBRAINVIDEO = 7;

  private static final int LAYOUT_HOMELAYOUTDIALOGUNBINDORDERHINT = 8;

  private static final int LAYOUT_HOMELAYOUTITEMEXPERIENCE = 9;

  private static final int LAYOUT_HOMELAYOUTITEMEXPERTTAG = 10;

  private static final int LAYOUT_HOMELAYOUTITEMLECTUREREGULAR = 11;

  private static final int LAYOUT_HOMELAYOUTITEMMALL = 12;

  private static final int LAYOUT_HOMELAYOUTITEMPIANO = 13;

  private static final int LAYOUT_HOMELAYOUTITEMQUALITY = 14;

  private static final int LAYOUT_HOMELAYOUTITEMRESOURCE = 15;

  private static final int LAYOUT_HOMELAYOUTITEMRESOURCEENCYCLOPEDIA = 16;

  private static final int LAYOUT_HOMELAYOUTITEMRESOURCEENCYCLOPEDIATYPE = 17;

  private static final int LAYOUT_HOMELAYOUTITEMSPECIAL = 18;

  private static final int LAYOUT_HOMELAYOUTITEMSYSTEM = 19;

  private static final int LAYOUT_HOMELAYOUTITEMTEAM = 20;

  private static final int LAYOUT_HOMELAYOUTITEMTOPCOURSE = 21;

  private static final int LAYOUT_HOMELAYOUTSMALLITEMCOURSE = 22;

  private static final int LAYOUT_HOMELAYOUTSMALLITEMEMPTYCOURSE = 23;

  /**
   * Highest local number; it equals the count of layouts and matches the table sizes of 24 used
   * below.
   */
  private static final int LAYOUT_HOMELAYOUTTOPCOURSE = 24;

  /**
   * Keyed by R.layout resource id, with the local numbers above as values; sized for its 24
   * entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Filled in a static block, so the table is complete before any getDataBinder call. Adding a
    // layout needs an entry here, a new local constant, a switch case and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_banner_info, LAYOUT_HOMEACTIVITYBANNERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_evaluation_detail, LAYOUT_HOMEACTIVITYEVALUATIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_evaluation_home, LAYOUT_HOMEACTIVITYEVALUATIONHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_expert_list, LAYOUT_HOMEACTIVITYEXPERTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_share_report, LAYOUT_HOMEACTIVITYSHAREREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_home, LAYOUT_HOMEFRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_brain_video, LAYOUT_HOMELAYOUTBRAINVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_dialog_unbind_order_hint, LAYOUT_HOMELAYOUTDIALOGUNBINDORDERHINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_item_experience, LAYOUT_HOMELAYOUTITEMEXPERIENCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_item_expert_tag, LAYOUT_HOMELAYOUTITEMEXPERTTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_item_lecture_regular, LAYOUT_HOMELAYOUTITEMLECTUREREGULAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_item_mall, LAYOUT_HOMELAYOUTITEMMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_item_piano, LAYOUT_HOMELAYOUTITEMPIANO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_item_quality, LAYOUT_HOMELAYOUTITEMQUALITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_item_resource, LAYOUT_HOMELAYOUTITEMRESOURCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_item_resource_encyclopedia, LAYOUT_HOMELAYOUTITEMRESOURCEENCYCLOPEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_item_resource_encyclopedia_type, LAYOUT_HOMELAYOUTITEMRESOURCEENCYCLOPEDIATYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_item_special, LAYOUT_HOMELAYOUTITEMSPECIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_item_system, LAYOUT_HOMELAYOUTITEMSYSTEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_item_team, LAYOUT_HOMELAYOUTITEMTEAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_item_top_course, LAYOUT_HOMELAYOUTITEMTOPCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_small_item_course, LAYOUT_HOMELAYOUTSMALLITEMCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_small_item_empty_course, LAYOUT_HOMELAYOUTSMALLITEMEMPTYCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_top_course, LAYOUT_HOMELAYOUTTOPCOURSE);
  }

  /**
   * Builds the binding for a single root view. A layout id unknown here gives null rather than an
   * exception. A known layout whose view has no tag, or has a tag other than the one expected for
   * that layout, throws. For example, R.layout.home_layout_item_mall maps to 12, case 12 requires
   * the tag "layout/home_layout_item_mall_0", and only then is a HomeLayoutItemMallBindingImpl
   * returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Absent keys read as 0, which the next test treats as a layout this mapper does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // are never asked for one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on its constant string, so a tag that is not a String, or a String
      // naming a different layout, falls through to that case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEACTIVITYBANNERINFO: {
          // Only this exact string is accepted for local number 1; the same string is the key for
          // R.layout.home_activity_banner_info in InnerLayoutIdLookup, so the two must stay
          // identical.
          if ("layout/home_activity_banner_info_0".equals(tag)) {
            return new HomeActivityBannerInfoBindingImpl(component, view);
          }
          // Reached only when the layout id is known but the tag differs; the received tag is
          // appended to the message.
          throw new IllegalArgumentException("The tag for home_activity_banner_info is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYEVALUATIONDETAIL: {
          if ("layout/home_activity_evaluation_detail_0".equals(tag)) {
            return new HomeActivityEvaluationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_evaluation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYEVALUATIONHOME: {
          if ("layout/home_activity_evaluation_home_0".equals(tag)) {
            return new HomeActivityEvaluationHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_evaluation_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYEXPERTLIST: {
          if ("layout/home_activity_expert_list_0".equals(tag)) {
            return new HomeActivityExpertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_expert_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSHAREREPORT: {
          if ("layout/home_activity_share_report_0".equals(tag)) {
            return new HomeActivityShareReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_share_report is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTHOME: {
          if ("layout/home_fragment_home_0".equals(tag)) {
            return new HomeFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTBRAINVIDEO: {
          if ("layout/home_layout_brain_video_0".equals(tag)) {
            return new HomeLayoutBrainVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_brain_video is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTDIALOGUNBINDORDERHINT: {
          if ("layout/home_layout_dialog_unbind_order_hint_0".equals(tag)) {
            return new HomeLayoutDialogUnbindOrderHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_dialog_unbind_order_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTITEMEXPERIENCE: {
          if ("layout/home_layout_item_experience_0".equals(tag)) {
            return new HomeLayoutItemExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_item_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTITEMEXPERTTAG: {
          if ("layout/home_layout_item_expert_tag_0".equals(tag)) {
            return new HomeLayoutItemExpertTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_item_expert_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTITEMLECTUREREGULAR: {
          if ("layout/home_layout_item_lecture_regular_0".equals(tag)) {
            return new HomeLayoutItemLectureRegularBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_item_lecture_regular is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTITEMMALL: {
          if ("layout/home_layout_item_mall_0".equals(tag)) {
            return new HomeLayoutItemMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_item_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTITEMPIANO: {
          if ("layout/home_layout_item_piano_0".equals(tag)) {
            return new HomeLayoutItemPianoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_item_piano is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTITEMQUALITY: {
          if ("layout/home_layout_item_quality_0".equals(tag)) {
            return new HomeLayoutItemQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_item_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTITEMRESOURCE: {
          if ("layout/home_layout_item_resource_0".equals(tag)) {
            return new HomeLayoutItemResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_item_resource is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTITEMRESOURCEENCYCLOPEDIA: {
          if ("layout/home_layout_item_resource_encyclopedia_0".equals(tag)) {
            return new HomeLayoutItemResourceEncyclopediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_item_resource_encyclopedia is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTITEMRESOURCEENCYCLOPEDIATYPE: {
          if ("layout/home_layout_item_resource_encyclopedia_type_0".equals(tag)) {
            return new HomeLayoutItemResourceEncyclopediaTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_item_resource_encyclopedia_type is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTITEMSPECIAL: {
          if ("layout/home_layout_item_special_0".equals(tag)) {
            return new HomeLayoutItemSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_item_special is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTITEMSYSTEM: {
          if ("layout/home_layout_item_system_0".equals(tag)) {
            return new HomeLayoutItemSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_item_system is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTITEMTEAM: {
          if ("layout/home_layout_item_team_0".equals(tag)) {
            return new HomeLayoutItemTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_item_team is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTITEMTOPCOURSE: {
          if ("layout/home_layout_item_top_course_0".equals(tag)) {
            return new HomeLayoutItemTopCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_item_top_course is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTSMALLITEMCOURSE: {
          if ("layout/home_layout_small_item_course_0".equals(tag)) {
            return new HomeLayoutSmallItemCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_small_item_course is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTSMALLITEMEMPTYCOURSE: {
          if ("layout/home_layout_small_item_empty_course_0".equals(tag)) {
            return new HomeLayoutSmallItemEmptyCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_small_item_empty_course is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTTOPCOURSE: {
          if ("layout/home_layout_top_course_0".equals(tag)) {
            return new HomeLayoutTopCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_top_course is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id has no local number. A local number without a matching case would
    // also land here, but each of the 24 numbers has its own case.
    return null;
  }

  /**
   * Overload for several root views. It returns null for a null or empty array, and throws when a
   * known layout's first view has no tag. In every case that does not throw, it returns null,
   * because no case here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: unknown layout ids give 0 and skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to its layout resource id. For example,
   * "layout/home_fragment_home_0" gives R.layout.home_fragment_home, while a null tag or any
   * string not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys is the first use of that nested class, so its table is
    // built on the first call here rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key makes the HashMap return null, which becomes 0 here instead of a
    // NullPointerException during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for an id from BR, so 2 gives "title". Ids outside 0 to 3 give null,
   * as SparseArray.get does for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of twelve new mapper instances on every call. One is for the data binding
   * base adapters, one is for com.chad.library and ten are for other com.dalridor modules. The
   * initial capacity of 12 matches that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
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
    return result;
  }

  /**
   * Kept in a nested class, so its table is built only on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Keys and names must match the constants in BR, which use the same numbers 0 to 3.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "tag");
      sKeys.put(2, "title");
      sKeys.put(3, "view");
    }
  }

  /**
   * Tag-to-layout table read only by getLayoutId. Each key is the same string that the matching
   * switch case in getDataBinder expects, so the two must be changed together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 24 and the default load factor, HashMap rounds the capacity up
     * to 32, which holds all 24 entries without resizing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each value is the R.layout id whose entry in INTERNAL_LAYOUT_ID_LOOKUP leads to the switch
      // case accepting this key as a tag.
      sKeys.put("layout/home_activity_banner_info_0", R.layout.home_activity_banner_info);
      sKeys.put("layout/home_activity_evaluation_detail_0", R.layout.home_activity_evaluation_detail);
      sKeys.put("layout/home_activity_evaluation_home_0", R.layout.home_activity_evaluation_home);
      sKeys.put("layout/home_activity_expert_list_0", R.layout.home_activity_expert_list);
      sKeys.put("layout/home_activity_share_report_0", R.layout.home_activity_share_report);
      sKeys.put("layout/home_fragment_home_0", R.layout.home_fragment_home);
      sKeys.put("layout/home_layout_brain_video_0", R.layout.home_layout_brain_video);
      sKeys.put("layout/home_layout_dialog_unbind_order_hint_0", R.layout.home_layout_dialog_unbind_order_hint);
      sKeys.put("layout/home_layout_item_experience_0", R.layout.home_layout_item_experience);
      sKeys.put("layout/home_layout_item_expert_tag_0", R.layout.home_layout_item_expert_tag);
      sKeys.put("layout/home_layout_item_lecture_regular_0", R.layout.home_layout_item_lecture_regular);
      sKeys.put("layout/home_layout_item_mall_0", R.layout.home_layout_item_mall);
      sKeys.put("layout/home_layout_item_piano_0", R.layout.home_layout_item_piano);
      sKeys.put("layout/home_layout_item_quality_0", R.layout.home_layout_item_quality);
      sKeys.put("layout/home_layout_item_resource_0", R.layout.home_layout_item_resource);
      sKeys.put("layout/home_layout_item_resource_encyclopedia_0", R.layout.home_layout_item_resource_encyclopedia);
      sKeys.put("layout/home_layout_item_resource_encyclopedia_type_0", R.layout.home_layout_item_resource_encyclopedia_type);
      sKeys.put("layout/home_layout_item_special_0", R.layout.home_layout_item_special);
      sKeys.put("layout/home_layout_item_system_0", R.layout.home_layout_item_system);
      sKeys.put("layout/home_layout_item_team_0", R.layout.home_layout_item_team);
      sKeys.put("layout/home_layout_item_top_course_0", R.layout.home_layout_item_top_course);
      sKeys.put("layout/home_layout_small_item_course_0", R.layout.home_layout_small_item_course);
      sKeys.put("layout/home_layout_small_item_empty_course_0", R.layout.home_layout_small_item_empty_course);
      sKeys.put("layout/home_layout_top_course_0", R.layout.home_layout_top_course);
    }
  }
}
