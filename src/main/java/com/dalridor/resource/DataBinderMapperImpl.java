/*
 * Maps the sixteen layouts of the resource package to their generated binding classes for the
 * Android data binding library. getDataBinder turns a layout resource id into a local id from 1 to
 * 16 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected
 * layout/<name>_0 string and builds the matching binding. getLayoutId runs the reverse path, from
 * tag string to layout id, through InnerLayoutIdLookup. InnerBrLookup turns variable ids into
 * names, and collectDependencies lists the mappers of the other packages. Every table is static
 * and is filled once, when its class is loaded.
 */
package com.dalridor.resource;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridor.resource.databinding.ResourceActivityAlbumBindingImpl;
import com.dalridor.resource.databinding.ResourceActivityAudioPlayBindingImpl;
import com.dalridor.resource.databinding.ResourceActivityAudioPlayByUrlBindingImpl;
import com.dalridor.resource.databinding.ResourceActivityEncyclopediaBindingImpl;
import com.dalridor.resource.databinding.ResourceActivityEncyclopediaDetailBindingImpl;
import com.dalridor.resource.databinding.ResourceActivityEncyclopediaListBindingImpl;
import com.dalridor.resource.databinding.ResourceActivityListenOrdersBindingImpl;
import com.dalridor.resource.databinding.ResourceActivityListenOrdersListBindingImpl;
import com.dalridor.resource.databinding.ResourceActivityMusicEnlightenListBindingImpl;
import com.dalridor.resource.databinding.ResourceActivitySearchBindingImpl;
import com.dalridor.resource.databinding.ResourceActivityTuringAlbumBindingImpl;
import com.dalridor.resource.databinding.ResourceActivityTuringAlbumDetailBindingImpl;
import com.dalridor.resource.databinding.ResourceDialogAlbumListBindingImpl;
import com.dalridor.resource.databinding.ResourceFragmentListenOrdersListBindingImpl;
import com.dalridor.resource.databinding.ResourceFragmentMusicListBindingImpl;
import com.dalridor.resource.databinding.ResourceFragmentResourceHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 16 with no gaps, one per layout. None is 0, because SparseIntArray.get
   * returns 0 for a key it does not hold and getDataBinder treats 0 as an unknown layout. A new
   * layout needs an unused id here, an entry in the static block, a case in the switch and a tag
   * in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_RESOURCEACTIVITYALBUM = 1;

  private static final int LAYOUT_RESOURCEACTIVITYAUDIOPLAY = 2;

  private static final int LAYOUT_RESOURCEACTIVITYAUDIOPLAYBYURL = 3;

  private static final int LAYOUT_RESOURCEACTIVITYENCYCLOPEDIA = 4;

  private static final int LAYOUT_RESOURCEACTIVITYENCYCLOPEDIADETAIL = 5;

  private static final int LAYOUT_RESOURCEACTIVITYENCYCLOPEDIALIST = 6;

  private static final int LAYOUT_RESOURCEACTIVITYLISTENORDERS = 7;

  private static final int LAYOUT_RESOURCEACTIVITYLISTENORDERSLIST = 8;

  private static final int LAYOUT_RESOURCEACTIVITYMUSICENLIGHTENLIST = 9;

  private static final int LAYOUT_RESOURCEACTIVITYSEARCH = 10;

  private static final int LAYOUT_RESOURCEACTIVITYTURINGALBUM = 11;

  private static final int LAYOUT_RESOURCEACTIVITYTURINGALBUMDETAIL = 12;

  private static final int LAYOUT_RESOURCEDIALOGALBUMLIST = 13;

  private static final int LAYOUT_RESOURCEFRAGMENTLISTENORDERSLIST = 14;

  private static final int LAYOUT_RESOURCEFRAGMENTMUSICLIST = 15;

  /**
   * This is the highest local id; the capacity 16 given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup equals the layout count, and both tables grow if more entries are put.
   */
  private static final int LAYOUT_RESOURCEFRAGMENTRESOURCEHOME = 16;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Keys are the generated R.layout resource ids and values are the local ids above; a repeated
    // key would keep only the later put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resource_activity_album, LAYOUT_RESOURCEACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resource_activity_audio_play, LAYOUT_RESOURCEACTIVITYAUDIOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resource_activity_audio_play_by_url, LAYOUT_RESOURCEACTIVITYAUDIOPLAYBYURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resource_activity_encyclopedia, LAYOUT_RESOURCEACTIVITYENCYCLOPEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resource_activity_encyclopedia_detail, LAYOUT_RESOURCEACTIVITYENCYCLOPEDIADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resource_activity_encyclopedia_list, LAYOUT_RESOURCEACTIVITYENCYCLOPEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resource_activity_listen_orders, LAYOUT_RESOURCEACTIVITYLISTENORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resource_activity_listen_orders_list, LAYOUT_RESOURCEACTIVITYLISTENORDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resource_activity_music_enlighten_list, LAYOUT_RESOURCEACTIVITYMUSICENLIGHTENLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resource_activity_search, LAYOUT_RESOURCEACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resource_activity_turing_album, LAYOUT_RESOURCEACTIVITYTURINGALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resource_activity_turing_album_detail, LAYOUT_RESOURCEACTIVITYTURINGALBUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resource_dialog_album_list, LAYOUT_RESOURCEDIALOGALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resource_fragment_listen_orders_list, LAYOUT_RESOURCEFRAGMENTLISTENORDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resource_fragment_music_list, LAYOUT_RESOURCEFRAGMENTMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resource_fragment_resource_home, LAYOUT_RESOURCEFRAGMENTRESOURCEHOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id this package does not map, such as a layout from a dependency, the lookup yields
    // 0, the if is skipped and the method returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the single root view's tag is read; a known layout whose root has no tag fails with
      // RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // The tag is compared with equals against the exact string, so a tag that is not a String
        // also fails. Each case either returns a binding or throws, so no case falls through to
        // the next.
        case  LAYOUT_RESOURCEACTIVITYALBUM: {
          if ("layout/resource_activity_album_0".equals(tag)) {
            return new ResourceActivityAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resource_activity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCEACTIVITYAUDIOPLAY: {
          if ("layout/resource_activity_audio_play_0".equals(tag)) {
            return new ResourceActivityAudioPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resource_activity_audio_play is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCEACTIVITYAUDIOPLAYBYURL: {
          if ("layout/resource_activity_audio_play_by_url_0".equals(tag)) {
            return new ResourceActivityAudioPlayByUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resource_activity_audio_play_by_url is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCEACTIVITYENCYCLOPEDIA: {
          if ("layout/resource_activity_encyclopedia_0".equals(tag)) {
            return new ResourceActivityEncyclopediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resource_activity_encyclopedia is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCEACTIVITYENCYCLOPEDIADETAIL: {
          if ("layout/resource_activity_encyclopedia_detail_0".equals(tag)) {
            return new ResourceActivityEncyclopediaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resource_activity_encyclopedia_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCEACTIVITYENCYCLOPEDIALIST: {
          if ("layout/resource_activity_encyclopedia_list_0".equals(tag)) {
            return new ResourceActivityEncyclopediaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resource_activity_encyclopedia_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCEACTIVITYLISTENORDERS: {
          if ("layout/resource_activity_listen_orders_0".equals(tag)) {
            return new ResourceActivityListenOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resource_activity_listen_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCEACTIVITYLISTENORDERSLIST: {
          if ("layout/resource_activity_listen_orders_list_0".equals(tag)) {
            return new ResourceActivityListenOrdersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resource_activity_listen_orders_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCEACTIVITYMUSICENLIGHTENLIST: {
          if ("layout/resource_activity_music_enlighten_list_0".equals(tag)) {
            return new ResourceActivityMusicEnlightenListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resource_activity_music_enlighten_list is invalid. Received: " + tag);
        }
        // Traced for resource_activity_search: its R.layout id maps to local id 10 and the switch
        // reaches this case. A tag equal to layout/resource_activity_search_0 yields a new
        // ResourceActivitySearchBindingImpl over the view, while any other tag, for example one
        // ending in _1, throws IllegalArgumentException naming the layout and the tag received.
        case  LAYOUT_RESOURCEACTIVITYSEARCH: {
          if ("layout/resource_activity_search_0".equals(tag)) {
            return new ResourceActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resource_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCEACTIVITYTURINGALBUM: {
          if ("layout/resource_activity_turing_album_0".equals(tag)) {
            return new ResourceActivityTuringAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resource_activity_turing_album is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCEACTIVITYTURINGALBUMDETAIL: {
          if ("layout/resource_activity_turing_album_detail_0".equals(tag)) {
            return new ResourceActivityTuringAlbumDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resource_activity_turing_album_detail is invalid. Received: " + tag);
        }
        // Dialog and fragment layouts are handled like activity layouts; the choice of binding
        // depends only on the layout id and the root view's tag.
        case  LAYOUT_RESOURCEDIALOGALBUMLIST: {
          if ("layout/resource_dialog_album_list_0".equals(tag)) {
            return new ResourceDialogAlbumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resource_dialog_album_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCEFRAGMENTLISTENORDERSLIST: {
          if ("layout/resource_fragment_listen_orders_list_0".equals(tag)) {
            return new ResourceFragmentListenOrdersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resource_fragment_listen_orders_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCEFRAGMENTMUSICLIST: {
          if ("layout/resource_fragment_music_list_0".equals(tag)) {
            return new ResourceFragmentMusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resource_fragment_music_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCEFRAGMENTRESOURCEHOME: {
          if ("layout/resource_fragment_resource_home_0".equals(tag)) {
            return new ResourceFragmentResourceHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resource_fragment_resource_home is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP: each local
    // id from 1 to 16 has a case, and every case returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps the views[0] access below
    // within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag comes from the first view of the array; a known layout whose first view has no tag
      // throws RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 before the HashMap is consulted.
    if (tag == null) {
      return 0;
    }
    // Tags must match exactly. For example, layout/resource_dialog_album_list_0 gives
    // R.layout.resource_dialog_album_list, while an unknown or differently suffixed tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry: 0 gives _all, 2 gives view and 7 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 equals the eleven mappers added, one per package; each call builds new mapper
    // instances.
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
    result.add(new com.dalridor.player.DataBinderMapperImpl());
    result.add(new com.dalridor.service.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds three names keyed 0 to 2, and the capacity 3 matches the entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "title");
      sKeys.put(2, "view");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same layout/<name>_0 strings that getDataBinder checks, so a tag accepted there
     * maps back here to the layout id that selected its case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/resource_activity_album_0", R.layout.resource_activity_album);
      sKeys.put("layout/resource_activity_audio_play_0", R.layout.resource_activity_audio_play);
      sKeys.put("layout/resource_activity_audio_play_by_url_0", R.layout.resource_activity_audio_play_by_url);
      sKeys.put("layout/resource_activity_encyclopedia_0", R.layout.resource_activity_encyclopedia);
      sKeys.put("layout/resource_activity_encyclopedia_detail_0", R.layout.resource_activity_encyclopedia_detail);
      sKeys.put("layout/resource_activity_encyclopedia_list_0", R.layout.resource_activity_encyclopedia_list);
      sKeys.put("layout/resource_activity_listen_orders_0", R.layout.resource_activity_listen_orders);
      sKeys.put("layout/resource_activity_listen_orders_list_0", R.layout.resource_activity_listen_orders_list);
      sKeys.put("layout/resource_activity_music_enlighten_list_0", R.layout.resource_activity_music_enlighten_list);
      sKeys.put("layout/resource_activity_search_0", R.layout.resource_activity_search);
      sKeys.put("layout/resource_activity_turing_album_0", R.layout.resource_activity_turing_album);
      sKeys.put("layout/resource_activity_turing_album_detail_0", R.layout.resource_activity_turing_album_detail);
      sKeys.put("layout/resource_dialog_album_list_0", R.layout.resource_dialog_album_list);
      sKeys.put("layout/resource_fragment_listen_orders_list_0", R.layout.resource_fragment_listen_orders_list);
      sKeys.put("layout/resource_fragment_music_list_0", R.layout.resource_fragment_music_list);
      sKeys.put("layout/resource_fragment_resource_home_0", R.layout.resource_fragment_resource_home);
    }
  }
}
