/*
 * Keeps final handles to three views of the wiki page, each assigned once by the constructor that
 * the generated subclass calls.
 */
package com.dalridor.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for knowledge_fragment_wiki: the first-level list, the content fragment's container and the empty view. It has no variables.
 */
public abstract class KnowledgeFragmentWikiBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fragmentContent;

  @NonNull
  public final android.view.View includeEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcFirstLevel;

  /**
   * Arguments come as fragmentContent, includeEmpty, rcFirstLevel, matching slots 1 to 3 of the
   * subclass's binding array.
   */
  protected KnowledgeFragmentWikiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fragmentContent, android.view.View includeEmpty, androidx.recyclerview.widget.RecyclerView rcFirstLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContent = fragmentContent;
    this.includeEmpty = includeEmpty;
    this.rcFirstLevel = rcFirstLevel;
  }
}
