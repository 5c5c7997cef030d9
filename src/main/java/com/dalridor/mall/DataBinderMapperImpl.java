/*
 * Resolves mall layouts to their bindings. A layout id is matched by its position in LAYOUTS, the
 * root's tag is checked against the name at the same position in NAMES, and the matching Impl is
 * built. getLayoutId runs the lookup from tag back to id, and convertBrIdToString gives names to
 * variable ids. The two arrays must stay in the same order as each other and as the switch cases,
 * because one index ties together a name, an id and a class.
 */
package com.dalridor.mall;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridor.mall.databinding.MallActivityGoodsDetailBindingImpl;
import com.dalridor.mall.databinding.MallActivityGoodsListBindingImpl;
import com.dalridor.mall.databinding.MallActivitySearchGoodsBindingImpl;
import com.dalridor.mall.databinding.MallFragmentGoodsIntroBannerBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the mall's layout ids to their binding classes; a layout root must carry the tag
 * "layout/<name>_0". Other layouts are left to the mappers of collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String[] NAMES = {"mall_activity_goods_detail", "mall_activity_goods_list",
      "mall_activity_search_goods", "mall_fragment_goods_intro_banner"};
  private static final int[] LAYOUTS = {R.layout.mall_activity_goods_detail, R.layout.mall_activity_goods_list,
      R.layout.mall_activity_search_goods, R.layout.mall_fragment_goods_intro_banner};

  /**
   * Linear search over the four entries; -1 means the layout is not one of the mall's.
   */
  private static int index(int layoutId) {
    for (int i = 0; i < LAYOUTS.length; i++) {
      if (LAYOUTS[i] == layoutId) return i;
    }
    return -1;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int i = index(layoutId);
    if (i < 0) {
      // Returning null leaves this layout id for another mapper to handle.
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      // A root with no tag cannot be checked, so binding stops here.
      throw new RuntimeException("view must have a tag");
    }
    if (!("layout/" + NAMES[i] + "_0").equals(tag)) {
      // A tag that belongs to another layout fails here instead of producing a binding of the
      // wrong type.
      throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + tag);
    }
    switch (i) {
      case 0: return new MallActivityGoodsDetailBindingImpl(component, view);
      case 1: return new MallActivityGoodsListBindingImpl(component, view);
      case 2: return new MallActivitySearchGoodsBindingImpl(component, view);
      // Index 3, the intro banner; index() can only give 0 to 3 at this point.
      default: return new MallFragmentGoodsIntroBannerBindingImpl(component, view);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the mall layouts is bound from an array of views, so null is returned.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < NAMES.length; i++) {
      if (("layout/" + NAMES[i] + "_0").equals(tag)) return LAYOUTS[i];
    }
    // 0 means the tag names none of the mall layouts.
    return 0;
  }

  private static final SparseArray<String> BR_NAMES = new SparseArray<>(3);
  static {
    // Same numbers as com.dalridor.mall.BR.
    BR_NAMES.put(BR._all, "_all");
    BR_NAMES.put(BR.title, "title");
    BR_NAMES.put(BR.view, "view");
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An unknown id yields null from the SparseArray.
    return BR_NAMES.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three mappers: the library's base adapters, the adapter library's and the base module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalridor.base.DataBinderMapperImpl());
    return result;
  }
}
