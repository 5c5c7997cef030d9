/*
 * Resolves this module's four layouts to binding objects in two steps. The layout resource id goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. The root view's tag must then equal
 * that layout's "layout/<name>_0" string before the matching BindingImpl is built. getLayoutId
 * runs the other way, from tag string to resource id, and convertBrIdToString turns variable ids
 * back into names. collectDependencies returns mappers for six other modules so that the merged
 * mapper can search them as well. The lookup tables are static and are filled once, when their
 * classes first load.
 */
package com.dalridor.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.databinding.BaseActivityDefaultWebBindingImpl;
import com.dalridor.base.databinding.BaseDialogShareBindingImpl;
import com.dalridor.base.databinding.BaseLayoutTitleBarBindingImpl;
import com.dalridor.base.databinding.BaseSimpleDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes by layout resource id and root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stays free
   * to mean a layout id this module does not own.
   */
  private static final int LAYOUT_BASEACTIVITYDEFAULTWEB = 1;

  private static final int LAYOUT_BASEDIALOGSHARE = 2;

  private static final int LAYOUT_BASELAYOUTTITLEBAR = 3;

  private static final int LAYOUT_BASESIMPLEDIALOG = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_default_web, LAYOUT_BASEACTIVITYDEFAULTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_share, LAYOUT_BASEDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_title_bar, LAYOUT_BASELAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_simple_dialog, LAYOUT_BASESIMPLEDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module gives 0 here and falls through to the final return of null,
    // which tells the caller that this mapper has no binding for it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string its layout root carries. Any other tag throws
      // IllegalArgumentException rather than building a binding over a view tree it was not
      // generated for.
      switch(localizedLayoutId) {
        case  LAYOUT_BASEACTIVITYDEFAULTWEB: {
          if ("layout/base_activity_default_web_0".equals(tag)) {
            return new BaseActivityDefaultWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_default_web is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGSHARE: {
          if ("layout/base_dialog_share_0".equals(tag)) {
            return new BaseDialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTTITLEBAR: {
          if ("layout/base_layout_title_bar_0".equals(tag)) {
            return new BaseLayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_BASESIMPLEDIALOG: {
          if ("layout/base_simple_dialog_0".equals(tag)) {
            return new BaseSimpleDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_simple_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * This is the multi-root form. None of this module's layouts is handled here, so it returns null
   * even for a known id, but a missing tag on views[0] still throws first.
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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check in getDataBinder. For example,
    // "layout/base_dialog_share_0" gives R.layout.base_dialog_share, while an unknown tag gives 0,
    // the same "not mine" value the forward lookup uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 2 give the names that match this package's BR constants, and any other id gives
    // null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below, and they come back in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalridor.bean.DataBinderMapperImpl());
    result.add(new com.dalridor.common.DataBinderMapperImpl());
    result.add(new com.dalridor.core.DataBinderMapperImpl());
    result.add(new com.dalridor.net.DataBinderMapperImpl());
    result.add(new com.dalridor.service.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the table is built only when convertBrIdToString first needs it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "title");
      sKeys.put(2, "view");
    }
  }

  /**
   * Nested holder class as well, loaded only on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/base_activity_default_web_0", R.layout.base_activity_default_web);
      sKeys.put("layout/base_dialog_share_0", R.layout.base_dialog_share);
      sKeys.put("layout/base_layout_title_bar_0", R.layout.base_layout_title_bar);
      sKeys.put("layout/base_simple_dialog_0", R.layout.base_simple_dialog);
    }
  }
}
