/*
 * Keeps one final reference to the page's WebView, set once through the constructor by the
 * generated subclass, so callers use the field rather than a lookup by id.
 */
package com.dalridor.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for knowledge_fragment_milepost: the milepost page's WebView. It has no variables.
 */
public abstract class KnowledgeFragmentMilepostBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView web;

  protected KnowledgeFragmentMilepostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.web = web;
  }
}
