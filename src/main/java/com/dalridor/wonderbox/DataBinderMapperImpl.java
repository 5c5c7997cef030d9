/*
 * Maps this module's nine layout resources to their binding classes for the data binding library,
 * and lists the mappers of other modules that it depends on. A layout resource id is first turned
 * into a local number from 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder then checks
 * the root view's tag against the expected "layout/<name>_0" string before it builds the binding.
 * getLayoutId runs the same mapping the other way, from tag string to resource id, and
 * convertBrIdToString turns the BR ids 0 to 3 back into names. The two reverse tables sit in
 * nested holder classes, so each is filled when it is first used.
 */
package com.dalridor.wonderbox;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridor.wonderbox.databinding.MainActivityLaunchBindingImpl;
import com.dalridor.wonderbox.databinding.MainActivityMainBindingImpl;
import com.dalridor.wonderbox.databinding.MainActivityWakeUpBindingImpl;
import com.dalridor.wonderbox.databinding.MainDialogAppUpgradeBindingImpl;
import com.dalridor.wonderbox.databinding.MainDialogCouponListBindingImpl;
import com.dalridor.wonderbox.databinding.MainDialogHomeBindingImpl;
import com.dalridor.wonderbox.databinding.MainDialogInviteGiftBindingImpl;
import com.dalridor.wonderbox.databinding.MainDialogProtocolBindingImpl;
import com.dalridor.wonderbox.databinding.MainDialogRecruitingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as a layout this module does not own.
   */
  private static final int LAYOUT_MAINACTIVITYLAUNCH = 1;

  private static final int LAYOUT_MAINACTIVITYMAIN = 2;

  private static final int LAYOUT_MAINACTIVITYWAKEUP = 3;

  private static final int LAYOUT_MAINDIALOGAPPUPGRADE = 4;

  private static final int LAYOUT_MAINDIALOGCOUPONLIST = 5;

  private static final int LAYOUT_MAINDIALOGHOME = 6;

  private static final int LAYOUT_MAINDIALOGINVITEGIFT = 7;

  private static final int LAYOUT_MAINDIALOGPROTOCOL = 8;

  private static final int LAYOUT_MAINDIALOGRECRUITING = 9;

  /**
   * Keyed by R.layout id, valued by the local constants above; capacity 9 matches the nine entries
   * put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.wonderbox.R.layout.main_activity_launch, LAYOUT_MAINACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.wonderbox.R.layout.main_activity_main, LAYOUT_MAINACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.wonderbox.R.layout.main_activity_wake_up, LAYOUT_MAINACTIVITYWAKEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.wonderbox.R.layout.main_dialog_app_upgrade, LAYOUT_MAINDIALOGAPPUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.wonderbox.R.layout.main_dialog_coupon_list, LAYOUT_MAINDIALOGCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.wonderbox.R.layout.main_dialog_home, LAYOUT_MAINDIALOGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.wonderbox.R.layout.main_dialog_invite_gift, LAYOUT_MAINDIALOGINVITEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.wonderbox.R.layout.main_dialog_protocol, LAYOUT_MAINDIALOGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.wonderbox.R.layout.main_dialog_recruiting, LAYOUT_MAINDIALOGRECRUITING);
  }

  /**
   * Returns a binding for one of this module's layouts, or null for any other layout id. For
   * example, R.layout.main_dialog_home maps to 6, and a root tagged "layout/main_dialog_home_0"
   * yields a MainDialogHomeBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is required before any case is chosen, so an untagged view fails here with a
      // RuntimeException even for a known layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAINACTIVITYLAUNCH: {
          // The literal's equals is used, so a null-safe match is made and a tag that is not this
          // exact String falls through to the throw below.
          if ("layout/main_activity_launch_0".equals(tag)) {
            return new MainActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYMAIN: {
          if ("layout/main_activity_main_0".equals(tag)) {
            return new MainActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYWAKEUP: {
          if ("layout/main_activity_wake_up_0".equals(tag)) {
            return new MainActivityWakeUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_wake_up is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGAPPUPGRADE: {
          if ("layout/main_dialog_app_upgrade_0".equals(tag)) {
            return new MainDialogAppUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_app_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGCOUPONLIST: {
          if ("layout/main_dialog_coupon_list_0".equals(tag)) {
            return new MainDialogCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGHOME: {
          if ("layout/main_dialog_home_0".equals(tag)) {
            return new MainDialogHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGINVITEGIFT: {
          if ("layout/main_dialog_invite_gift_0".equals(tag)) {
            return new MainDialogInviteGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_invite_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGPROTOCOL: {
          if ("layout/main_dialog_protocol_0".equals(tag)) {
            return new MainDialogProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGRECRUITING: {
          if ("layout/main_dialog_recruiting_0".equals(tag)) {
            return new MainDialogRecruitingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_recruiting is invalid. Received: " + tag);
        }
      }
    }
    // Also reached when localizedLayoutId is 0, that is, when the layout id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Form for a layout split over several root views. For this module's layouts it checks only that
   * the first view has a tag, and then it returns null in every case that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/main_activity_main_0" gives
   * R.layout.main_activity_main, while a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for an id with no entry, so only ids 0 to 3 give a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call; its capacity of 25 equals the number of mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(25);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalridor.base.DataBinderMapperImpl());
    result.add(new com.dalridor.bean.DataBinderMapperImpl());
    result.add(new com.dalridor.common.DataBinderMapperImpl());
    result.add(new com.dalridor.core.DataBinderMapperImpl());
    result.add(new com.dalridor.course.DataBinderMapperImpl());
    result.add(new com.dalridor.gather.DataBinderMapperImpl());
    result.add(new com.dalridor.home.DataBinderMapperImpl());
    result.add(new com.dalridor.im.DataBinderMapperImpl());
    result.add(new com.dalridor.image.DataBinderMapperImpl());
    result.add(new com.dalridor.knowledge.DataBinderMapperImpl());
    result.add(new com.dalridor.login.DataBinderMapperImpl());
    result.add(new com.dalridor.logistics.DataBinderMapperImpl());
    result.add(new com.dalridor.mall.DataBinderMapperImpl());
    result.add(new com.dalridor.mine.DataBinderMapperImpl());
    result.add(new com.dalridor.net.DataBinderMapperImpl());
    result.add(new com.dalridor.notice.DataBinderMapperImpl());
    result.add(new com.dalridor.order.DataBinderMapperImpl());
    result.add(new com.dalridor.push.DataBinderMapperImpl());
    result.add(new com.dalridor.resource.DataBinderMapperImpl());
    result.add(new com.dalridor.service.DataBinderMapperImpl());
    result.add(new com.dalridor.share.DataBinderMapperImpl());
    result.add(new com.dalridor.web.DataBinderMapperImpl());
    result.add(new com.dalridor.wonder.growthrecord.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so this table is built on first access to sKeys under the JVM's class
   * initialisation rules. Its four pairs mirror the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "tag");
      sKeys.put(2, "title");
      sKeys.put(3, "view");
    }
  }

  /**
   * Its keys are the same tag strings that getDataBinder compares against, so changing a tag means
   * changing both places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/main_activity_launch_0", com.dalridor.wonderbox.R.layout.main_activity_launch);
      sKeys.put("layout/main_activity_main_0", com.dalridor.wonderbox.R.layout.main_activity_main);
      sKeys.put("layout/main_activity_wake_up_0", com.dalridor.wonderbox.R.layout.main_activity_wake_up);
      sKeys.put("layout/main_dialog_app_upgrade_0", com.dalridor.wonderbox.R.layout.main_dialog_app_upgrade);
      sKeys.put("layout/main_dialog_coupon_list_0", com.dalridor.wonderbox.R.layout.main_dialog_coupon_list);
      sKeys.put("layout/main_dialog_home_0", com.dalridor.wonderbox.R.layout.main_dialog_home);
      sKeys.put("layout/main_dialog_invite_gift_0", com.dalridor.wonderbox.R.layout.main_dialog_invite_gift);
      sKeys.put("layout/main_dialog_protocol_0", com.dalridor.wonderbox.R.layout.main_dialog_protocol);
      sKeys.put("layout/main_dialog_recruiting_0", com.dalridor.wonderbox.R.layout.main_dialog_recruiting);
    }
  }
}
