/*
 * Holds final references to four views of the knowledge content page, each assigned once in the
 * constructor that the generated subclass calls, so callers reach them as fields rather than by id
 * lookups.
 */
package com.dalridor.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for knowledge_fragment_content: the tag row, the article list inside its refresh layout, and the empty view. It has no variables.
 */
public abstract class KnowledgeFragmentContentBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View includeEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcTag;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes 0
   * because nothing in this layout is observed.
   */
  protected KnowledgeFragmentContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View includeEmpty, androidx.recyclerview.widget.RecyclerView rcContent, androidx.recyclerview.widget.RecyclerView rcTag, com.scwang.smart.refresh.layout.SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmpty = includeEmpty;
    this.rcContent = rcContent;
    this.rcTag = rcTag;
    this.refresh = refresh;
  }
}
