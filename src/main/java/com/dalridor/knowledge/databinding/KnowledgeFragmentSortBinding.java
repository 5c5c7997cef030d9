/*
 * Exposes the category grid's RecyclerView as rvSort, assigned once by the constructor that the
 * generated subclass calls, so callers need no lookup by id.
 */
package com.dalridor.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for knowledge_fragment_sort: the category grid. It has no variables.
 */
public abstract class KnowledgeFragmentSortBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSort;

  protected KnowledgeFragmentSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSort = rvSort;
  }
}
