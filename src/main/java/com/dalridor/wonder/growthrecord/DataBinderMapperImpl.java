/*
 * Resolves binding classes for the eleven growth record layouts. getDataBinder first confirms that
 * the root view's tag names the requested layout, then builds the matching binding class.
 * getLayoutId turns a tag into a layout id, giving 0 for a miss. convertBrIdToString names
 * variable ids from InnerBrLookup, and collectDependencies adds the library and base module
 * mappers.
 */
package com.dalridor.wonder.growthrecord;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridor.wonder.growthrecord.databinding.GrowthrecordActivityAddRecordBindingImpl;
import com.dalridor.wonder.growthrecord.databinding.GrowthrecordActivityRecordBindingImpl;
import com.dalridor.wonder.growthrecord.databinding.GrowthrecordActivityReleaseMenuBindingImpl;
import com.dalridor.wonder.growthrecord.databinding.GrowthrecordFragmentGrowthRecordBindingImpl;
import com.dalridor.wonder.growthrecord.databinding.GrowthrecordActivityReleaseBindingImpl;
import com.dalridor.wonder.growthrecord.databinding.GrowthrecordActivityPhotoAlbumBindingImpl;
import com.dalridor.wonder.growthrecord.databinding.GrowthrecordActivityPlacardBindingImpl;
import com.dalridor.wonder.growthrecord.databinding.GrowthrecordActivityVideoClipBindingImpl;
import com.dalridor.wonder.growthrecord.databinding.GrowthrecordActivityAliplayerBindingImpl;
import com.dalridor.wonder.growthrecord.databinding.GrowthrecordFragmentHeightWeightBindingImpl;
import com.dalridor.wonder.growthrecord.databinding.GrowthrecordFragmentListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes by layout resource id and root tag
 * ("layout/<name>_0"); other modules' layouts give null, for the next mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by the root tag text, with the layout resource id as each value. The static block fills
   * it before getDataBinder or getLayoutId can read it.
   */
  private static final HashMap<String, Integer> LAYOUTS = new HashMap<String, Integer>();

  static {
    // Every key here needs a matching branch in getDataBinder, or a tagged view of that layout
    // returns null.
    LAYOUTS.put("layout/growthrecord_activity_add_record_0", R.layout.growthrecord_activity_add_record);
    LAYOUTS.put("layout/growthrecord_fragment_list_0", R.layout.growthrecord_fragment_list);
    LAYOUTS.put("layout/growthrecord_activity_record_0", R.layout.growthrecord_activity_record);
    LAYOUTS.put("layout/growthrecord_fragment_height_weight_0", R.layout.growthrecord_fragment_height_weight);
    LAYOUTS.put("layout/growthrecord_activity_release_menu_0", R.layout.growthrecord_activity_release_menu);
    LAYOUTS.put("layout/growthrecord_fragment_growth_record_0", R.layout.growthrecord_fragment_growth_record);
    LAYOUTS.put("layout/growthrecord_activity_release_0", R.layout.growthrecord_activity_release);
    LAYOUTS.put("layout/growthrecord_activity_photo_album_0", R.layout.growthrecord_activity_photo_album);
    LAYOUTS.put("layout/growthrecord_activity_placard_0", R.layout.growthrecord_activity_placard);
    LAYOUTS.put("layout/growthrecord_activity_video_clip_0", R.layout.growthrecord_activity_video_clip);
    LAYOUTS.put("layout/growthrecord_activity_aliplayer_0", R.layout.growthrecord_activity_aliplayer);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag is read as an Object, so a tag that is not a String finds no key and gives null.
    Object tag = view.getTag();
    Integer tagged = tag == null ? null : LAYOUTS.get(tag);
    // Rejects a view whose tag names a different layout than layoutId. For example, a view tagged
    // layout/growthrecord_fragment_list_0 requested as growthrecord_activity_record gives null.
    // tagged is unboxed for the comparison.
    if (tagged == null || tagged != layoutId) {
      return null;
    }
    // Each branch builds its binding from the single root view. For example, layoutId
    // growthrecord_activity_placard with a matching tag yields
    // GrowthrecordActivityPlacardBindingImpl.
    if (layoutId == R.layout.growthrecord_activity_add_record) {
      return new GrowthrecordActivityAddRecordBindingImpl(component, view);
    }
    if (layoutId == R.layout.growthrecord_fragment_list) {
      return new GrowthrecordFragmentListBindingImpl(component, view);
    }
    if (layoutId == R.layout.growthrecord_activity_record) {
      return new GrowthrecordActivityRecordBindingImpl(component, view);
    }
    if (layoutId == R.layout.growthrecord_fragment_height_weight) {
      return new GrowthrecordFragmentHeightWeightBindingImpl(component, view);
    }
    if (layoutId == R.layout.growthrecord_activity_release_menu) {
      return new GrowthrecordActivityReleaseMenuBindingImpl(component, view);
    }
    if (layoutId == R.layout.growthrecord_fragment_growth_record) {
      return new GrowthrecordFragmentGrowthRecordBindingImpl(component, view);
    }
    if (layoutId == R.layout.growthrecord_activity_release) {
      return new GrowthrecordActivityReleaseBindingImpl(component, view);
    }
    if (layoutId == R.layout.growthrecord_activity_photo_album) {
      return new GrowthrecordActivityPhotoAlbumBindingImpl(component, view);
    }
    if (layoutId == R.layout.growthrecord_activity_placard) {
      return new GrowthrecordActivityPlacardBindingImpl(component, view);
    }
    if (layoutId == R.layout.growthrecord_activity_video_clip) {
      return new GrowthrecordActivityVideoClipBindingImpl(component, view);
    }
    if (layoutId == R.layout.growthrecord_activity_aliplayer) {
      return new GrowthrecordActivityAliplayerBindingImpl(component, view);
    }
    // Reached only by a layout that is in LAYOUTS but has no branch above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Binding from several root views is not mapped here, so this returns null for every layoutId.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0. For example, "layout/growthrecord_activity_release_0" gives
    // R.layout.growthrecord_activity_release.
    Integer id = tag == null ? null : LAYOUTS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 2 match the constants in BR; any other id gives null from the SparseArray.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // With these two dependencies, layouts of the base module and of the library adapters can be
    // resolved through this mapper's graph.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalridor.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so its table is built on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 fits the three ids, and the names must stay in step with BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "title");
      sKeys.put(2, "view");
    }
  }
}
