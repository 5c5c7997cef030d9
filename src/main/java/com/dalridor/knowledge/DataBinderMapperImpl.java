/*
 * Maps this module's layouts to their binding classes and back again. getDataBinder turns an
 * R.layout id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag string against the tag that layout expects and constructs the matching BindingImpl.
 * getLayoutId and convertBrIdToString run the other way, from tag strings and BR numbers to layout
 * ids and variable names, using nested holder classes that load on first use. collectDependencies
 * lists the mappers of the libraries and modules this one builds on.
 */
package com.dalridor.knowledge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridor.knowledge.databinding.KnowledgeActivityHtmlBindingImpl;
import com.dalridor.knowledge.databinding.KnowledgeActivityKnowledgeHomeBindingImpl;
import com.dalridor.knowledge.databinding.KnowledgeActivityKnowledgeListBindingImpl;
import com.dalridor.knowledge.databinding.KnowledgeActivitySearchBindingImpl;
import com.dalridor.knowledge.databinding.KnowledgeFragmentContentBindingImpl;
import com.dalridor.knowledge.databinding.KnowledgeFragmentMilepostBindingImpl;
import com.dalridor.knowledge.databinding.KnowledgeFragmentSortBindingImpl;
import com.dalridor.knowledge.databinding.KnowledgeFragmentWikiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must mean
   * the layout is not from this module.
   */
  private static final int LAYOUT_KNOWLEDGEACTIVITYHTML = 1;

  private static final int LAYOUT_KNOWLEDGEACTIVITYKNOWLEDGEHOME = 2;

  private static final int LAYOUT_KNOWLEDGEACTIVITYSEARCH = 3;

  private static final int LAYOUT_KNOWLEDGEFRAGMENTCONTENT = 4;

  private static final int LAYOUT_KNOWLEDGEFRAGMENTMILEPOST = 5;

  private static final int LAYOUT_KNOWLEDGEFRAGMENTWIKI = 6;

  private static final int LAYOUT_KNOWLEDGEACTIVITYKNOWLEDGELIST = 7;

  private static final int LAYOUT_KNOWLEDGEFRAGMENTSORT = 8;

  /**
   * Capacity 8 matches the eight layouts put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Keys are resource ids from R.layout and values are the local codes used in the switch of
    // getDataBinder; this table and the tag table below must list the same eight layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_activity_html, LAYOUT_KNOWLEDGEACTIVITYHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_activity_knowledge_home, LAYOUT_KNOWLEDGEACTIVITYKNOWLEDGEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_activity_search, LAYOUT_KNOWLEDGEACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_fragment_content, LAYOUT_KNOWLEDGEFRAGMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_fragment_milepost, LAYOUT_KNOWLEDGEFRAGMENTMILEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_fragment_wiki, LAYOUT_KNOWLEDGEFRAGMENTWIKI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_activity_knowledge_list, LAYOUT_KNOWLEDGEACTIVITYKNOWLEDGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_fragment_sort, LAYOUT_KNOWLEDGEFRAGMENTSORT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids of layouts from other modules have no entry here, so they yield 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero code skips everything and falls through to return null, so a foreign layout is
    // reported as not handled rather than as an error.
    if(localizedLayoutId > 0) {
      // The root's tag names the layout it was inflated from; without a tag no binding can be
      // chosen, so a missing tag is a hard failure.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the single tag ending in _0. For example, a knowledge_fragment_wiki
      // view tagged layout/knowledge_fragment_wiki_0 gets a KnowledgeFragmentWikiBindingImpl,
      // while any other tag throws IllegalArgumentException quoting the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_KNOWLEDGEACTIVITYHTML: {
          if("layout/knowledge_activity_html_0".equals(tag)) {
            return new KnowledgeActivityHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_activity_html is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEACTIVITYKNOWLEDGEHOME: {
          if("layout/knowledge_activity_knowledge_home_0".equals(tag)) {
            return new KnowledgeActivityKnowledgeHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_activity_knowledge_home is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEACTIVITYSEARCH: {
          if("layout/knowledge_activity_search_0".equals(tag)) {
            return new KnowledgeActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEFRAGMENTCONTENT: {
          if("layout/knowledge_fragment_content_0".equals(tag)) {
            return new KnowledgeFragmentContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_fragment_content is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEFRAGMENTMILEPOST: {
          if("layout/knowledge_fragment_milepost_0".equals(tag)) {
            return new KnowledgeFragmentMilepostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_fragment_milepost is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEFRAGMENTWIKI: {
          if("layout/knowledge_fragment_wiki_0".equals(tag)) {
            return new KnowledgeFragmentWikiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_fragment_wiki is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEACTIVITYKNOWLEDGELIST: {
          if("layout/knowledge_activity_knowledge_list_0".equals(tag)) {
            return new KnowledgeActivityKnowledgeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_activity_knowledge_list is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEFRAGMENTSORT: {
          if("layout/knowledge_fragment_sort_0".equals(tag)) {
            return new KnowledgeFragmentSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_fragment_sort is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the eight in the lookup, since codes 1 to 8
    // each return or throw inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root layouts arrive as an array; a null or empty array is answered with null before
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked, and a missing tag throws just as in the
      // single-view version.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check above: layout/knowledge_activity_search_0 gives
    // R.layout.knowledge_activity_search, and a miss returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids without an entry, so 2 gives "title" while 4 or -1 give
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call; its capacity of 10 matches the ten mappers added, one for
    // each library or module whose layouts and BR ids this mapper does not cover itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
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
    return result;
  }

  /**
   * Holder class, so the id-to-name table is built only the first time convertBrIdToString touches
   * it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Same numbers as com.dalridor.knowledge.BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "tag");
      sKeys.put(2, "title");
      sKeys.put(3, "view");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId; its eight entries use the same tag
   * strings that getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/knowledge_activity_html_0", com.dalridor.knowledge.R.layout.knowledge_activity_html);
      sKeys.put("layout/knowledge_activity_knowledge_home_0", com.dalridor.knowledge.R.layout.knowledge_activity_knowledge_home);
      sKeys.put("layout/knowledge_activity_search_0", com.dalridor.knowledge.R.layout.knowledge_activity_search);
      sKeys.put("layout/knowledge_fragment_content_0", com.dalridor.knowledge.R.layout.knowledge_fragment_content);
      sKeys.put("layout/knowledge_fragment_milepost_0", com.dalridor.knowledge.R.layout.knowledge_fragment_milepost);
      sKeys.put("layout/knowledge_fragment_wiki_0", com.dalridor.knowledge.R.layout.knowledge_fragment_wiki);
      sKeys.put("layout/knowledge_activity_knowledge_list_0", com.dalridor.knowledge.R.layout.knowledge_activity_knowledge_list);
      sKeys.put("layout/knowledge_fragment_sort_0", com.dalridor.knowledge.R.layout.knowledge_fragment_sort);
    }
  }
}
