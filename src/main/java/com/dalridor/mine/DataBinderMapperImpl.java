/*
 * Links each data-binding layout of this module to the binding class that wraps its inflated
 * views. A caller passes a layout resource id and a root view. The id is turned into a small
 * internal id through INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder picks the binding
 * class, and the root view's tag must equal that layout's "layout/<name>_0" string before the
 * binding is built. InnerLayoutIdLookup maps the same tag strings back to resource ids, and
 * InnerBrLookup maps binding-variable ids to their names. All tables are static and filled once
 * when their class is loaded, and collectDependencies returns mappers from thirteen other
 * packages.
 */
package com.dalridor.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridor.mine.databinding.MineActivityAboutUsBindingImpl;
import com.dalridor.mine.databinding.MineActivityActiveListBindingImpl;
import com.dalridor.mine.databinding.MineActivityAddGrowthRecordBindingImpl;
import com.dalridor.mine.databinding.MineActivityAuditResultBindingImpl;
import com.dalridor.mine.databinding.MineActivityBabyInfoBindingImpl;
import com.dalridor.mine.databinding.MineActivityCancelAccountBindingImpl;
import com.dalridor.mine.databinding.MineActivityCancelAccountCheckBindingImpl;
import com.dalridor.mine.databinding.MineActivityChangeServerBindingImpl;
import com.dalridor.mine.databinding.MineActivityCollectionBindingImpl;
import com.dalridor.mine.databinding.MineActivityExchangeBindingImpl;
import com.dalridor.mine.databinding.MineActivityGrowthRecordBindingImpl;
import com.dalridor.mine.databinding.MineActivityIntroduceBindingImpl;
import com.dalridor.mine.databinding.MineActivityInvitationDetailBindingImpl;
import com.dalridor.mine.databinding.MineActivityInvitationRecordBindingImpl;
import com.dalridor.mine.databinding.MineActivityInviteGiftSharePostersBindingImpl;
import com.dalridor.mine.databinding.MineActivityInviteRewardBindingImpl;
import com.dalridor.mine.databinding.MineActivityModifyUserNameBindingImpl;
import com.dalridor.mine.databinding.MineActivityMyBabyBindingImpl;
import com.dalridor.mine.databinding.MineActivityMyIntegralBindingImpl;
import com.dalridor.mine.databinding.MineActivityRewardRecordBindingImpl;
import com.dalridor.mine.databinding.MineActivitySettingsBindingImpl;
import com.dalridor.mine.databinding.MineActivityShareActiveCreatePostersBindingImpl;
import com.dalridor.mine.databinding.MineActivityShareActivePostersBindingImpl;
import com.dalridor.mine.databinding.MineActivityShareGiftActiveBindingImpl;
import com.dalridor.mine.databinding.MineActivitySharePostersBindingImpl;
import com.dalridor.mine.databinding.MineActivityTaskBindingImpl;
import com.dalridor.mine.databinding.MineActivityUpdateAuditInfoBindingImpl;
import com.dalridor.mine.databinding.MineActivityUpdateeAuditInfoSuccessBindingImpl;
import com.dalridor.mine.databinding.MineActivityUserInfoBindingImpl;
import com.dalridor.mine.databinding.MineDialogCourseRecommendBindingImpl;
import com.dalridor.mine.databinding.MineDialogShareCopySelectBindingImpl;
import com.dalridor.mine.databinding.MineFragmentHomeBindingImpl;
import com.dalridor.mine.databinding.MineFragmentShareActiveCreatePostersBindingImpl;
import com.dalridor.mine.databinding.MineLayoutIntroduceHeaderBindingImpl;
import com.dalridor.mine.databinding.MineLayoutMyBabyFooterBindingImpl;
import com.dalridor.mine.databinding.MineLayoutTaskListItemBindingImpl;
import com.dalridor.mine.databinding.MineSignResultDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every override only reads the static tables, so any instance gives the
 * same answers. Adding a layout means changing three places that must agree: a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The internal ids run densely from 1 to 37 and must stay unique and above zero. Zero is the
   * "not registered" value that the lookup returns for unknown layouts.
   */
  private static final int LAYOUT_MINEACTIVITYABOUTUS = 1;

  /**
   * The numbering follows the alphabetical order of the layout names, except for the last
   * constant. Only uniqueness and a value above zero matter to the switch, not the order.
   */
  private static final int LAYOUT_MINEACTIVITYACTIVELIST = 2;

  private static final int LAYOUT_MINEACTIVITYADDGROWTHRECORD = 3;

  private static final int LAYOUT_MINEACTIVITYAUDITRESULT = 4;

  private static final int LAYOUT_MINEACTIVITYBABYINFO = 5;

  private static final int LAYOUT_MINEACTIVITYCANCELACCOUNT = 6;

  private static final int LAYOUT_MINEACTIVITYCANCELACCOUNTCHECK = 7;

  private static final int LAYOUT_MINEACTIVITYCOLLECTION = 8;

  private static final int LAYOUT_MINEACTIVITYEXCHANGE = 9;

  private static final int LAYOUT_MINEACTIVITYGROWTHRECORD = 10;

  private static final int LAYOUT_MINEACTIVITYINTRODUCE = 11;

  private static final int LAYOUT_MINEACTIVITYINVITATIONDETAIL = 12;

  private static final int LAYOUT_MINEACTIVITYINVITATIONRECORD = 13;

  private static final int LAYOUT_MINEACTIVITYINVITEGIFTSHAREPOSTERS = 14;

  private static final int LAYOUT_MINEACTIVITYINVITEREWARD = 15;

  private static final int LAYOUT_MINEACTIVITYMODIFYUSERNAME = 16;

  private static final int LAYOUT_MINEACTIVITYMYBABY = 17;

  private static final int LAYOUT_MINEACTIVITYMYINTEGRAL = 18;

  private static final int LAYOUT_MINEACTIVITYREWARDRECORD = 19;

  private static final int LAYOUT_MINEACTIVITYSETTINGS = 20;

  private static final int LAYOUT_MINEACTIVITYSHAREACTIVECREATEPOSTERS = 21;

  private static final int LAYOUT_MINEACTIVITYSHAREACTIVEPOSTERS = 22;

  private static final int LAYOUT_MINEACTIVITYSHAREGIFTACTIVE = 23;

  private static final int LAYOUT_MINEACTIVITYSHAREPOSTERS = 24;

  private static final int LAYOUT_MINEACTIVITYTASK = 25;

  private static final int LAYOUT_MINEACTIVITYUPDATEAUDITINFO = 26;

  private static final int LAYOUT_MINEACTIVITYUPDATEEAUDITINFOSUCCESS = 27;

  private static final int LAYOUT_MINEACTIVITYUSERINFO = 28;

  private static final int LAYOUT_MINEDIALOGCOURSERECOMMEND = 29;

  private static final int LAYOUT_MINEDIALOGSHARECOPYSELECT = 30;

  private static final int LAYOUT_MINEFRAGMENTHOME = 31;

  private static final int LAYOUT_MINEFRAGMENTSHAREACTIVECREATEPOSTERS = 32;

  private static final int LAYOUT_MINELAYOUTINTRODUCEHEADER = 33;

  private static final int LAYOUT_MINELAYOUTMYBABYFOOTER = 34;

  private static final int LAYOUT_MINELAYOUTTASKLISTITEM = 35;

  private static final int LAYOUT_MINESIGNRESULTDIALOG = 36;

  /**
   * Out of alphabetical order with 37 because it is placed after all the others. A new layout can
   * take 38 without renumbering anything, since no code depends on the ids being sorted.
   */
  private static final int LAYOUT_MINEACTIVITYCHANGESERVER = 37;

  /**
   * Keyed by R.layout resource id, with the internal id as value. SparseIntArray.get returns 0 for
   * a key it does not hold, which is why 0 is never given to a layout. The constructor argument
   * only sets the starting capacity; the array grows when more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each put pairs one resource id with one internal id. If a layout were put here but had no
    // matching case in the switch, getDataBinder would pass through the switch without a match and
    // return null instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_about_us, LAYOUT_MINEACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_active_list, LAYOUT_MINEACTIVITYACTIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_add_growth_record, LAYOUT_MINEACTIVITYADDGROWTHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_audit_result, LAYOUT_MINEACTIVITYAUDITRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_baby_info, LAYOUT_MINEACTIVITYBABYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_cancel_account, LAYOUT_MINEACTIVITYCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_cancel_account_check, LAYOUT_MINEACTIVITYCANCELACCOUNTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_collection, LAYOUT_MINEACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_exchange, LAYOUT_MINEACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_growth_record, LAYOUT_MINEACTIVITYGROWTHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_introduce, LAYOUT_MINEACTIVITYINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_invitation_detail, LAYOUT_MINEACTIVITYINVITATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_invitation_record, LAYOUT_MINEACTIVITYINVITATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_invite_gift_share_posters, LAYOUT_MINEACTIVITYINVITEGIFTSHAREPOSTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_invite_reward, LAYOUT_MINEACTIVITYINVITEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_modify_user_name, LAYOUT_MINEACTIVITYMODIFYUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_baby, LAYOUT_MINEACTIVITYMYBABY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_integral, LAYOUT_MINEACTIVITYMYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_reward_record, LAYOUT_MINEACTIVITYREWARDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_settings, LAYOUT_MINEACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_share_active_create_posters, LAYOUT_MINEACTIVITYSHAREACTIVECREATEPOSTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_share_active_posters, LAYOUT_MINEACTIVITYSHAREACTIVEPOSTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_share_gift_active, LAYOUT_MINEACTIVITYSHAREGIFTACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_share_posters, LAYOUT_MINEACTIVITYSHAREPOSTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_task, LAYOUT_MINEACTIVITYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_update_audit_info, LAYOUT_MINEACTIVITYUPDATEAUDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_updatee_audit_info_success, LAYOUT_MINEACTIVITYUPDATEEAUDITINFOSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_user_info, LAYOUT_MINEACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_course_recommend, LAYOUT_MINEDIALOGCOURSERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_share_copy_select, LAYOUT_MINEDIALOGSHARECOPYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_home, LAYOUT_MINEFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_share_active_create_posters, LAYOUT_MINEFRAGMENTSHAREACTIVECREATEPOSTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_layout_introduce_header, LAYOUT_MINELAYOUTINTRODUCEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_layout_my_baby_footer, LAYOUT_MINELAYOUTMYBABYFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_layout_task_list_item, LAYOUT_MINELAYOUTTASKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_sign_result_dialog, LAYOUT_MINESIGNRESULTDIALOG);
    // The entry for id 37 is registered last, matching its place among the constants and in the
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_change_server, LAYOUT_MINEACTIVITYCHANGESERVER);
  }

  /**
   * Builds the binding for a single root view in four steps. It looks up the internal id, rejects
   * a view without a tag, checks that the tag equals the one string expected for that layout, and
   * constructs the matching binding class. Outcomes are null for a layout this table does not
   * hold, RuntimeException for a missing tag, and IllegalArgumentException for a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // R.layout values are resource ids, not small numbers, so they are translated to the dense 1
    // to 37 ids that the switch below works on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A resource id that is not in the table gives 0, so this test sends layouts of other modules
    // straight to the final return null. No tag is read in that case.
    if(localizedLayoutId > 0) {
      // The tag is the only thing that shows which layout file the view was inflated from. A
      // resource id paired with the wrong view is caught here, not inside a binding constructor.
      final Object tag = view.getTag();
      // A root view with no tag at all is reported as a RuntimeException before any case runs.
      // This keeps it apart from the IllegalArgumentException thrown for a tag that is present but
      // does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: one exact tag string, one binding class, and a throw that
      // names the layout. The switch has no default, but every internal id put into the table has
      // a case, so a positive id always ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEACTIVITYABOUTUS: {
          // equals is called on the literal, so a tag that is not a String simply fails the test
          // and reaches the throw, with no ClassCastException. For example,
          // R.layout.mine_activity_about_us gives 1, case 1 sees the tag
          // "layout/mine_activity_about_us_0", and a MineActivityAboutUsBindingImpl is returned.
          if ("layout/mine_activity_about_us_0".equals(tag)) {
            return new MineActivityAboutUsBindingImpl(component, view);
          }
          // If the resource id is about_us but the view carries "layout/mine_activity_settings_0",
          // the result is this exception, and its message includes the received tag for diagnosis.
          throw new IllegalArgumentException("The tag for mine_activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYACTIVELIST: {
          if ("layout/mine_activity_active_list_0".equals(tag)) {
            return new MineActivityActiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_active_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYADDGROWTHRECORD: {
          if ("layout/mine_activity_add_growth_record_0".equals(tag)) {
            return new MineActivityAddGrowthRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_add_growth_record is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYAUDITRESULT: {
          if ("layout/mine_activity_audit_result_0".equals(tag)) {
            return new MineActivityAuditResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_audit_result is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYBABYINFO: {
          if ("layout/mine_activity_baby_info_0".equals(tag)) {
            return new MineActivityBabyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_baby_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYCANCELACCOUNT: {
          if ("layout/mine_activity_cancel_account_0".equals(tag)) {
            return new MineActivityCancelAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_cancel_account is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYCANCELACCOUNTCHECK: {
          if ("layout/mine_activity_cancel_account_check_0".equals(tag)) {
            return new MineActivityCancelAccountCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_cancel_account_check is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYCOLLECTION: {
          if ("layout/mine_activity_collection_0".equals(tag)) {
            return new MineActivityCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYEXCHANGE: {
          if ("layout/mine_activity_exchange_0".equals(tag)) {
            return new MineActivityExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYGROWTHRECORD: {
          if ("layout/mine_activity_growth_record_0".equals(tag)) {
            return new MineActivityGrowthRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_growth_record is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYINTRODUCE: {
          if ("layout/mine_activity_introduce_0".equals(tag)) {
            return new MineActivityIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYINVITATIONDETAIL: {
          if ("layout/mine_activity_invitation_detail_0".equals(tag)) {
            return new MineActivityInvitationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_invitation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYINVITATIONRECORD: {
          if ("layout/mine_activity_invitation_record_0".equals(tag)) {
            return new MineActivityInvitationRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_invitation_record is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYINVITEGIFTSHAREPOSTERS: {
          if ("layout/mine_activity_invite_gift_share_posters_0".equals(tag)) {
            return new MineActivityInviteGiftSharePostersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_invite_gift_share_posters is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYINVITEREWARD: {
          if ("layout/mine_activity_invite_reward_0".equals(tag)) {
            return new MineActivityInviteRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_invite_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMODIFYUSERNAME: {
          if ("layout/mine_activity_modify_user_name_0".equals(tag)) {
            return new MineActivityModifyUserNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_modify_user_name is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYBABY: {
          if ("layout/mine_activity_my_baby_0".equals(tag)) {
            return new MineActivityMyBabyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_my_baby is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYINTEGRAL: {
          if ("layout/mine_activity_my_integral_0".equals(tag)) {
            return new MineActivityMyIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_my_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYREWARDRECORD: {
          if ("layout/mine_activity_reward_record_0".equals(tag)) {
            return new MineActivityRewardRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_reward_record is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSETTINGS: {
          if ("layout/mine_activity_settings_0".equals(tag)) {
            return new MineActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_settings is invalid. Received: " + tag);
        }
        // This activity layout and the fragment layout at id 32 share the same stem. Their tags
        // differ only in the activity or fragment part, so passing one view with the other's
        // resource id lands in this throw.
        case  LAYOUT_MINEACTIVITYSHAREACTIVECREATEPOSTERS: {
          if ("layout/mine_activity_share_active_create_posters_0".equals(tag)) {
            return new MineActivityShareActiveCreatePostersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_share_active_create_posters is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSHAREACTIVEPOSTERS: {
          if ("layout/mine_activity_share_active_posters_0".equals(tag)) {
            return new MineActivityShareActivePostersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_share_active_posters is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSHAREGIFTACTIVE: {
          if ("layout/mine_activity_share_gift_active_0".equals(tag)) {
            return new MineActivityShareGiftActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_share_gift_active is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSHAREPOSTERS: {
          if ("layout/mine_activity_share_posters_0".equals(tag)) {
            return new MineActivitySharePostersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_share_posters is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYTASK: {
          if ("layout/mine_activity_task_0".equals(tag)) {
            return new MineActivityTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_task is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYUPDATEAUDITINFO: {
          if ("layout/mine_activity_update_audit_info_0".equals(tag)) {
            return new MineActivityUpdateAuditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_update_audit_info is invalid. Received: " + tag);
        }
        // The tag string, the resource name and the binding class all use the same spelling with
        // "updatee". The comparison is exact, so renaming any one of them alone makes this case
        // throw and makes getLayoutId return 0.
        case  LAYOUT_MINEACTIVITYUPDATEEAUDITINFOSUCCESS: {
          if ("layout/mine_activity_updatee_audit_info_success_0".equals(tag)) {
            return new MineActivityUpdateeAuditInfoSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_updatee_audit_info_success is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYUSERINFO: {
          if ("layout/mine_activity_user_info_0".equals(tag)) {
            return new MineActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEDIALOGCOURSERECOMMEND: {
          if ("layout/mine_dialog_course_recommend_0".equals(tag)) {
            return new MineDialogCourseRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_course_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEDIALOGSHARECOPYSELECT: {
          if ("layout/mine_dialog_share_copy_select_0".equals(tag)) {
            return new MineDialogShareCopySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_share_copy_select is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTHOME: {
          if ("layout/mine_fragment_home_0".equals(tag)) {
            return new MineFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_home is invalid. Received: " + tag);
        }
        // Separate from id 21. Each of these two posters layouts has its own binding class, and
        // they are not interchangeable.
        case  LAYOUT_MINEFRAGMENTSHAREACTIVECREATEPOSTERS: {
          if ("layout/mine_fragment_share_active_create_posters_0".equals(tag)) {
            return new MineFragmentShareActiveCreatePostersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_share_active_create_posters is invalid. Received: " + tag);
        }
        case  LAYOUT_MINELAYOUTINTRODUCEHEADER: {
          if ("layout/mine_layout_introduce_header_0".equals(tag)) {
            return new MineLayoutIntroduceHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_layout_introduce_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MINELAYOUTMYBABYFOOTER: {
          if ("layout/mine_layout_my_baby_footer_0".equals(tag)) {
            return new MineLayoutMyBabyFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_layout_my_baby_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_MINELAYOUTTASKLISTITEM: {
          if ("layout/mine_layout_task_list_item_0".equals(tag)) {
            return new MineLayoutTaskListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_layout_task_list_item is invalid. Received: " + tag);
        }
        // This is the only layout whose name ends in "dialog" rather than starting with
        // mine_dialog. The tag follows the resource name exactly, whatever the word order.
        case  LAYOUT_MINESIGNRESULTDIALOG: {
          if ("layout/mine_sign_result_dialog_0".equals(tag)) {
            return new MineSignResultDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_sign_result_dialog is invalid. Received: " + tag);
        }
        // This is the highest internal id. Any id added after it needs its own case here, or the
        // view gets null back as described at the table fill.
        case  LAYOUT_MINEACTIVITYCHANGESERVER: {
          if ("layout/mine_activity_change_server_0".equals(tag)) {
            return new MineActivityChangeServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_change_server is invalid. Received: " + tag);
        }
      }
    }
    // This return is reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP,
    // because every registered id either returns or throws inside the switch.
    return null;
  }

  /**
   * The variant for layouts whose root is several sibling views. A null or empty array returns
   * null at once. For a registered layout, only the first view's tag is checked for presence, and
   * then the method returns null, because this mapper builds no binding from an array of root
   * views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and its tag is not compared with any expected string. A null
      // tag there still throws as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its layout resource id using InnerLayoutIdLookup. A null tag and
   * an unknown tag both give 0. For example, "layout/mine_fragment_home_0" yields
   * R.layout.mine_fragment_home, which getDataBinder then turns into internal id 31.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The result is kept as an Integer and tested
    // before unboxing, because unboxing null directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name, for example 1 to "title" and 2 to "view".
   * SparseArray.get returns null for any id outside 0 to 2, and that null is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of new mapper instances on every call, so callers may keep or change the
   * list freely. The capacity of 13 equals the number of adds that follow, and the order of the
   * adds is the order in which the list presents them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalridor.base.DataBinderMapperImpl());
    result.add(new com.dalridor.bean.DataBinderMapperImpl());
    result.add(new com.dalridor.common.DataBinderMapperImpl());
    result.add(new com.dalridor.core.DataBinderMapperImpl());
    result.add(new com.dalridor.gather.DataBinderMapperImpl());
    result.add(new com.dalridor.im.DataBinderMapperImpl());
    result.add(new com.dalridor.image.DataBinderMapperImpl());
    result.add(new com.dalridor.net.DataBinderMapperImpl());
    result.add(new com.dalridor.service.DataBinderMapperImpl());
    result.add(new com.dalridor.share.DataBinderMapperImpl());
    result.add(new com.dalridor.wonder.picker.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class: under Java class-loading rules, its static block runs only on the first
   * access to sKeys. As a result, the name table is built the first time convertBrIdToString is
   * called, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Three entries, keyed 0 to 2. SparseArray keeps its keys sorted and searches them by binary
     * search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all", the name kept for the whole-binding entry. The variable ids 1 and 2
      // follow it.
      sKeys.put(0, "_all");
      sKeys.put(1, "title");
      sKeys.put(2, "view");
    }
  }

  /**
   * A lazy holder like InnerBrLookup. It is loaded on the first getLayoutId call with a non-null
   * tag, since a null tag returns before sKeys is touched. Its 37 keys must match, character for
   * character, the strings that the switch in getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 36 passed here is an initial capacity, not a limit. HashMap resizes as needed to hold
     * all the entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key is the full tag string, including the "layout/" prefix and the "_0" suffix, and
      // it maps to the R.layout id for the same layout. A key written without either part would
      // make getLayoutId return 0 for a correctly tagged view.
      sKeys.put("layout/mine_activity_about_us_0", R.layout.mine_activity_about_us);
      sKeys.put("layout/mine_activity_active_list_0", R.layout.mine_activity_active_list);
      sKeys.put("layout/mine_activity_add_growth_record_0", R.layout.mine_activity_add_growth_record);
      sKeys.put("layout/mine_activity_audit_result_0", R.layout.mine_activity_audit_result);
      sKeys.put("layout/mine_activity_baby_info_0", R.layout.mine_activity_baby_info);
      sKeys.put("layout/mine_activity_cancel_account_0", R.layout.mine_activity_cancel_account);
      sKeys.put("layout/mine_activity_cancel_account_check_0", R.layout.mine_activity_cancel_account_check);
      sKeys.put("layout/mine_activity_collection_0", R.layout.mine_activity_collection);
      sKeys.put("layout/mine_activity_exchange_0", R.layout.mine_activity_exchange);
      sKeys.put("layout/mine_activity_growth_record_0", R.layout.mine_activity_growth_record);
      sKeys.put("layout/mine_activity_introduce_0", R.layout.mine_activity_introduce);
      sKeys.put("layout/mine_activity_invitation_detail_0", R.layout.mine_activity_invitation_detail);
      sKeys.put("layout/mine_activity_invitation_record_0", R.layout.mine_activity_invitation_record);
      sKeys.put("layout/mine_activity_invite_gift_share_posters_0", R.layout.mine_activity_invite_gift_share_posters);
      sKeys.put("layout/mine_activity_invite_reward_0", R.layout.mine_activity_invite_reward);
      sKeys.put("layout/mine_activity_modify_user_name_0", R.layout.mine_activity_modify_user_name);
      sKeys.put("layout/mine_activity_my_baby_0", R.layout.mine_activity_my_baby);
      sKeys.put("layout/mine_activity_my_integral_0", R.layout.mine_activity_my_integral);
      sKeys.put("layout/mine_activity_reward_record_0", R.layout.mine_activity_reward_record);
      sKeys.put("layout/mine_activity_settings_0", R.layout.mine_activity_settings);
      sKeys.put("layout/mine_activity_share_active_create_posters_0", R.layout.mine_activity_share_active_create_posters);
      sKeys.put("layout/mine_activity_share_active_posters_0", R.layout.mine_activity_share_active_posters);
      sKeys.put("layout/mine_activity_share_gift_active_0", R.layout.mine_activity_share_gift_active);
      sKeys.put("layout/mine_activity_share_posters_0", R.layout.mine_activity_share_posters);
      sKeys.put("layout/mine_activity_task_0", R.layout.mine_activity_task);
      sKeys.put("layout/mine_activity_update_audit_info_0", R.layout.mine_activity_update_audit_info);
      sKeys.put("layout/mine_activity_updatee_audit_info_success_0", R.layout.mine_activity_updatee_audit_info_success);
      sKeys.put("layout/mine_activity_user_info_0", R.layout.mine_activity_user_info);
      sKeys.put("layout/mine_dialog_course_recommend_0", R.layout.mine_dialog_course_recommend);
      sKeys.put("layout/mine_dialog_share_copy_select_0", R.layout.mine_dialog_share_copy_select);
      sKeys.put("layout/mine_fragment_home_0", R.layout.mine_fragment_home);
      sKeys.put("layout/mine_fragment_share_active_create_posters_0", R.layout.mine_fragment_share_active_create_posters);
      sKeys.put("layout/mine_layout_introduce_header_0", R.layout.mine_layout_introduce_header);
      sKeys.put("layout/mine_layout_my_baby_footer_0", R.layout.mine_layout_my_baby_footer);
      sKeys.put("layout/mine_layout_task_list_item_0", R.layout.mine_layout_task_list_item);
      sKeys.put("layout/mine_sign_result_dialog_0", R.layout.mine_sign_result_dialog);
      // The last tag entry matches internal id 37, so all three tables now cover the same 37
      // layouts.
      sKeys.put("layout/mine_activity_change_server_0", R.layout.mine_activity_change_server);
    }
  }
}
