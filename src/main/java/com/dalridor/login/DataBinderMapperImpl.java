/*
 * Maps each login-module layout resource id to its binding class, so a binding can be built from
 * an inflated view. A layout id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. Only a non-zero number goes on to the tag check, where the root
 * view's tag must equal the expected "layout/<name>_0" string before the matching BindingImpl is
 * constructed. getLayoutId goes the other way, from tag string to layout id, and
 * convertBrIdToString turns a BR number back into its name. collectDependencies hands the library
 * the mappers of the other modules this one depends on.
 */
package com.dalridor.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridor.login.databinding.LoginActivityFindPwdBindingImpl;
import com.dalridor.login.databinding.LoginActivityLoginBindingImpl;
import com.dalridor.login.databinding.LoginActivityRegistBindingImpl;
import com.dalridor.login.databinding.LoginActivitySafetyCheckBindingImpl;
import com.dalridor.login.databinding.LoginActivityUpdatePwdBindingImpl;
import com.dalridor.login.databinding.LoginActivityUpdatePwdSuccessBindingImpl;
import com.dalridor.login.databinding.LoginDialogProtocolBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 so that the 0 returned by SparseIntArray.get for an unknown layout id
   * means no match.
   */
  private static final int LAYOUT_LOGINACTIVITYFINDPWD = 1;

  private static final int LAYOUT_LOGINACTIVITYLOGIN = 2;

  private static final int LAYOUT_LOGINACTIVITYREGIST = 3;

  private static final int LAYOUT_LOGINACTIVITYSAFETYCHECK = 4;

  private static final int LAYOUT_LOGINACTIVITYUPDATEPWD = 5;

  private static final int LAYOUT_LOGINACTIVITYUPDATEPWDSUCCESS = 6;

  private static final int LAYOUT_LOGINDIALOGPROTOCOL = 7;

  /**
   * Maps a layout resource id to a local number; the capacity of 7 matches the seven layouts put
   * in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Each R.layout id put here also needs a case in getDataBinder's switch and a tag entry in
    // InnerLayoutIdLookup, or lookups for it fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_find_pwd, LAYOUT_LOGINACTIVITYFINDPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_login, LAYOUT_LOGINACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_regist, LAYOUT_LOGINACTIVITYREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_safety_check, LAYOUT_LOGINACTIVITYSAFETYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_update_pwd, LAYOUT_LOGINACTIVITYUPDATEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_update_pwd_success, LAYOUT_LOGINACTIVITYUPDATEPWDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_protocol, LAYOUT_LOGINDIALOGPROTOCOL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent here, so get yields 0 and the method falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Unlike an unknown layout id, which yields null, a known id on a root view with no tag is
      // treated as an error.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINACTIVITYFINDPWD: {
          // For example, layout id login_activity_find_pwd gives local number 1, and a root tagged
          // "layout/login_activity_find_pwd_0" gets a new LoginActivityFindPwdBindingImpl; any
          // other tag throws IllegalArgumentException.
          if ("layout/login_activity_find_pwd_0".equals(tag)) {
            return new LoginActivityFindPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_find_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYLOGIN: {
          if ("layout/login_activity_login_0".equals(tag)) {
            return new LoginActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYREGIST: {
          if ("layout/login_activity_regist_0".equals(tag)) {
            return new LoginActivityRegistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_regist is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYSAFETYCHECK: {
          if ("layout/login_activity_safety_check_0".equals(tag)) {
            return new LoginActivitySafetyCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_safety_check is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYUPDATEPWD: {
          if ("layout/login_activity_update_pwd_0".equals(tag)) {
            return new LoginActivityUpdatePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_update_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYUPDATEPWDSUCCESS: {
          if ("layout/login_activity_update_pwd_success_0".equals(tag)) {
            return new LoginActivityUpdatePwdSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_update_pwd_success is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGPROTOCOL: {
          if ("layout/login_dialog_protocol_0".equals(tag)) {
            return new LoginDialogProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_protocol is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's seven.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In the multi-root form, a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // No case builds a binding from several roots, so a known id only has its first view's tag
    // checked and then still returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the forward lookup: a null or unknown tag gives 0, the same no-match value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // A BR number not in InnerBrLookup gives null, since SparseArray.get without a default returns
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added: the library's base adapters plus eight
    // sibling modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalridor.base.DataBinderMapperImpl());
    result.add(new com.dalridor.bean.DataBinderMapperImpl());
    result.add(new com.dalridor.common.DataBinderMapperImpl());
    result.add(new com.dalridor.core.DataBinderMapperImpl());
    result.add(new com.dalridor.gather.DataBinderMapperImpl());
    result.add(new com.dalridor.net.DataBinderMapperImpl());
    result.add(new com.dalridor.player.DataBinderMapperImpl());
    result.add(new com.dalridor.service.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because the name table sits in a nested class, it is built only when convertBrIdToString first
   * reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Same numbers as com.dalridor.login.BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "tag");
      sKeys.put(2, "title");
      sKeys.put(3, "view");
    }
  }

  /**
   * Keyed by the same tag strings that getDataBinder compares against, so a tag accepted there
   * resolves here to the same R.layout id. Like InnerBrLookup, it is filled on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/login_activity_find_pwd_0", com.dalridor.login.R.layout.login_activity_find_pwd);
      sKeys.put("layout/login_activity_login_0", com.dalridor.login.R.layout.login_activity_login);
      sKeys.put("layout/login_activity_regist_0", com.dalridor.login.R.layout.login_activity_regist);
      sKeys.put("layout/login_activity_safety_check_0", com.dalridor.login.R.layout.login_activity_safety_check);
      sKeys.put("layout/login_activity_update_pwd_0", com.dalridor.login.R.layout.login_activity_update_pwd);
      sKeys.put("layout/login_activity_update_pwd_success_0", com.dalridor.login.R.layout.login_activity_update_pwd_success);
      sKeys.put("layout/login_dialog_protocol_0", com.dalridor.login.R.layout.login_dialog_protocol);
    }
  }
}
