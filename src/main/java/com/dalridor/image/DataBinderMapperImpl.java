/*
 * Two tables serve the forward and backward lookups: INTERNAL_LAYOUT_ID_LOOKUP turns a resource id
 * into a local constant for the switch, and InnerLayoutIdLookup turns a root tag into the resource
 * id. Once the local constant is found, the root tag must equal that layout's expected string or
 * getDataBinder throws. convertBrIdToString names variable ids from InnerBrLookup, and
 * collectDependencies adds the mappers for layouts outside this module.
 */
package com.dalridor.image;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridor.image.databinding.ImageDialogImageOperateBindingImpl;
import com.dalridor.image.databinding.ImageDialogImageSaveBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes by layout resource id and root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means not in
   * this module.
   */
  private static final int LAYOUT_IMAGEDIALOGIMAGESAVE = 1;

  private static final int LAYOUT_IMAGEDIALOGIMAGEOPERATE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_dialog_image_save, LAYOUT_IMAGEDIALOGIMAGESAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_dialog_image_operate, LAYOUT_IMAGEDIALOGIMAGEOPERATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any id not in the lookup gives 0 and falls through to null, leaving other modules' layouts
    // unclaimed.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag cannot be matched, so it fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_IMAGEDIALOGIMAGESAVE: {
          // The _0 tag names the layout's root; a mismatched tag throws here rather than returning
          // null.
          if ("layout/image_dialog_image_save_0".equals(tag)) {
            return new ImageDialogImageSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_dialog_image_save is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEDIALOGIMAGEOPERATE: {
          if ("layout/image_dialog_image_operate_0".equals(tag)) {
            return new ImageDialogImageOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_dialog_image_operate is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A mapped id only has its first view's tag checked and still yields null, as neither layout
    // binds a view array.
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags give 0, the same value used for layouts absent from this module.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 to 2 return null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The base module's mapper is listed too, so lookups can reach layouts of com.dalridor.base.
    result.add(new com.dalridor.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "title");
      sKeys.put(2, "view");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/image_dialog_image_save_0", R.layout.image_dialog_image_save);
      sKeys.put("layout/image_dialog_image_operate_0", R.layout.image_dialog_image_operate);
    }
  }
}
