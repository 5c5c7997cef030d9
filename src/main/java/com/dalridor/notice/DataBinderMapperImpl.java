/*
 * Turns a layout resource id, or a root tag, into the binding for one of this module's five notice
 * screens. getDataBinder maps the resource id to a local id through INTERNAL_LAYOUT_ID_LOOKUP,
 * then checks the root view's tag before building the matching BindingImpl. getLayoutId maps a tag
 * back to a resource id, and convertBrIdToString maps a BR id to a variable name. Each lookup
 * table is static and filled once, when its class is first used.
 */
package com.dalridor.notice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridor.notice.databinding.NoticeActivityActiveNoticeListBindingImpl;
import com.dalridor.notice.databinding.NoticeActivityNoticeDetailBindingImpl;
import com.dalridor.notice.databinding.NoticeActivityNoticeListBindingImpl;
import com.dalridor.notice.databinding.NoticeActivityOrderNoticeListBindingImpl;
import com.dalridor.notice.databinding.NoticeActivitySystemNoticeListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and root tags to their binding classes. Layouts it does not know
 * are left to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each local id is a case label in getDataBinder's switch, so the five values must stay
   * distinct.
   */
  private static final int LAYOUT_NOTICEACTIVITYACTIVENOTICELIST = 1;

  private static final int LAYOUT_NOTICEACTIVITYNOTICEDETAIL = 2;

  private static final int LAYOUT_NOTICEACTIVITYNOTICELIST = 3;

  private static final int LAYOUT_NOTICEACTIVITYORDERNOTICELIST = 4;

  private static final int LAYOUT_NOTICEACTIVITYSYSTEMNOTICELIST = 5;

  /** Local ids start at 1: SparseIntArray.get returns 0 for a layout not listed here. */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // Adding a layout needs an entry here, a case in getDataBinder and a tag in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_activity_active_notice_list, LAYOUT_NOTICEACTIVITYACTIVENOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_activity_notice_detail, LAYOUT_NOTICEACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_activity_notice_list, LAYOUT_NOTICEACTIVITYNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_activity_order_notice_list, LAYOUT_NOTICEACTIVITYORDERNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_activity_system_notice_list, LAYOUT_NOTICEACTIVITYSYSTEMNOTICELIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module gives 0 here, skips the block and ends in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here with a RuntimeException instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NOTICEACTIVITYACTIVENOTICELIST: {
          // Only this exact tag passes; any other tag on the root, such as one of the other four,
          // ends in IllegalArgumentException, so a view is never bound with the wrong class.
          if ("layout/notice_activity_active_notice_list_0".equals(tag)) {
            return new NoticeActivityActiveNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice_activity_active_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTICEACTIVITYNOTICEDETAIL: {
          if ("layout/notice_activity_notice_detail_0".equals(tag)) {
            return new NoticeActivityNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice_activity_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTICEACTIVITYNOTICELIST: {
          if ("layout/notice_activity_notice_list_0".equals(tag)) {
            return new NoticeActivityNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice_activity_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTICEACTIVITYORDERNOTICELIST: {
          if ("layout/notice_activity_order_notice_list_0".equals(tag)) {
            return new NoticeActivityOrderNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice_activity_order_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTICEACTIVITYSYSTEMNOTICELIST: {
          if ("layout/notice_activity_system_notice_list_0".equals(tag)) {
            return new NoticeActivitySystemNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice_activity_system_notice_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module has several roots.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids a NullPointerException on a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 3 give their names from BR; any other id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 fits the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalridor.base.DataBinderMapperImpl());
    result.add(new com.dalridor.bean.DataBinderMapperImpl());
    result.add(new com.dalridor.common.DataBinderMapperImpl());
    result.add(new com.dalridor.core.DataBinderMapperImpl());
    result.add(new com.dalridor.gather.DataBinderMapperImpl());
    // This mapper binds no layouts and lists only the library mapper, which also comes first here.
    result.add(new com.dalridor.net.DataBinderMapperImpl());
    result.add(new com.dalridor.service.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping this table in its own class means it is filled only when convertBrIdToString first
   * runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.tag, "tag");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.view, "view");
    }
  }

  /**
   * The keys are the root tags tested in getDataBinder, so a changed tag must change in both
   * places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/notice_activity_active_notice_list_0", R.layout.notice_activity_active_notice_list);
      sKeys.put("layout/notice_activity_notice_detail_0", R.layout.notice_activity_notice_detail);
      sKeys.put("layout/notice_activity_notice_list_0", R.layout.notice_activity_notice_list);
      sKeys.put("layout/notice_activity_order_notice_list_0", R.layout.notice_activity_order_notice_list);
      sKeys.put("layout/notice_activity_system_notice_list_0", R.layout.notice_activity_system_notice_list);
    }
  }
}
