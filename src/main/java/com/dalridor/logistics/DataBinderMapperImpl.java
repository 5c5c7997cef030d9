/*
 * Maps this module's four layout resources to their binding classes and back. A layout resource id
 * is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * is then checked against the expected tag string before the binding is built. getLayoutId runs
 * the other way, from tag string to resource id, and convertBrIdToString names the variable ids
 * kept in BR. collectDependencies lists the mappers of other modules so their layouts can be
 * resolved too.
 */
package com.dalridor.logistics;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridor.logistics.databinding.LogisticsActivityAddressBindingImpl;
import com.dalridor.logistics.databinding.LogisticsActivityAddressListBindingImpl;
import com.dalridor.logistics.databinding.LogisticsActivityLogisticsDetailBindingImpl;
import com.dalridor.logistics.databinding.LogisticsLayoutAddressFooterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LOGISTICSACTIVITYADDRESS = 1;

  private static final int LAYOUT_LOGISTICSACTIVITYADDRESSLIST = 2;

  private static final int LAYOUT_LOGISTICSACTIVITYLOGISTICSDETAIL = 3;

  private static final int LAYOUT_LOGISTICSLAYOUTADDRESSFOOTER = 4;

  /**
   * Maps a resource id to a local number from 1 to 4; a lookup of any other id returns 0, which
   * the callers treat as not belonging to this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.logistics.R.layout.logistics_activity_address, LAYOUT_LOGISTICSACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.logistics.R.layout.logistics_activity_address_list, LAYOUT_LOGISTICSACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.logistics.R.layout.logistics_activity_logistics_detail, LAYOUT_LOGISTICSACTIVITYLOGISTICSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalridor.logistics.R.layout.logistics_layout_address_footer, LAYOUT_LOGISTICSLAYOUTADDRESSFOOTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero result means the layout belongs to another mapper, so the method falls through to
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag tells which layout file the view came from; without it the switch below cannot
      // confirm the match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layout logistics_activity_address gives 1, and a root tagged
      // "layout/logistics_activity_address_0" yields a LogisticsActivityAddressBindingImpl; any
      // other tag throws IllegalArgumentException rather than returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_LOGISTICSACTIVITYADDRESS: {
          if ("layout/logistics_activity_address_0".equals(tag)) {
            return new LogisticsActivityAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logistics_activity_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGISTICSACTIVITYADDRESSLIST: {
          if ("layout/logistics_activity_address_list_0".equals(tag)) {
            return new LogisticsActivityAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logistics_activity_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGISTICSACTIVITYLOGISTICSDETAIL: {
          if ("layout/logistics_activity_logistics_detail_0".equals(tag)) {
            return new LogisticsActivityLogisticsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logistics_activity_logistics_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGISTICSLAYOUTADDRESSFOOTER: {
          if ("layout/logistics_layout_address_footer_0".equals(tag)) {
            return new LogisticsLayoutAddressFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logistics_layout_address_footer is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and none of the four cases is built from several
      // root views, so even a known layout ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value used for an unknown layout.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/logistics_activity_address_list_0" returns
    // R.layout.logistics_activity_address_list.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids outside 0 to 3, so callers must handle a null name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 matches the eleven mappers added, and a new list of new instances is built on
    // each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalridor.base.DataBinderMapperImpl());
    result.add(new com.dalridor.bean.DataBinderMapperImpl());
    result.add(new com.dalridor.common.DataBinderMapperImpl());
    result.add(new com.dalridor.core.DataBinderMapperImpl());
    result.add(new com.dalridor.gather.DataBinderMapperImpl());
    result.add(new com.dalridor.image.DataBinderMapperImpl());
    result.add(new com.dalridor.net.DataBinderMapperImpl());
    result.add(new com.dalridor.service.DataBinderMapperImpl());
    result.add(new com.dalridor.wonder.picker.DataBinderMapperImpl());
    return result;
  }

  /**
   * This is a holder class: the JVM runs its static block on first use, so the table is filled
   * only when getLayoutId first needs it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // The keys are the same strings checked in getDataBinder, so a tag accepted there
      // round-trips to the same resource id.
      sKeys.put("layout/logistics_activity_address_0", com.dalridor.logistics.R.layout.logistics_activity_address);
      sKeys.put("layout/logistics_activity_address_list_0", com.dalridor.logistics.R.layout.logistics_activity_address_list);
      sKeys.put("layout/logistics_activity_logistics_detail_0", com.dalridor.logistics.R.layout.logistics_activity_logistics_detail);
      sKeys.put("layout/logistics_layout_address_footer_0", com.dalridor.logistics.R.layout.logistics_layout_address_footer);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Same numbers as com.dalridor.logistics.BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "tag");
      sKeys.put(2, "title");
      sKeys.put(3, "view");
    }
  }
}
