/*
 * Provides the typed handle for the empty small course layout, which exposes no views and no
 * variables. It exists so the layout can be inflated or wrapped through the same inflate and bind
 * calls as the other items, all with the default binding component.
 */
package com.dalridor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.home.R;

/**
 * Binding for home_layout_small_item_empty_course.
 */
public abstract class HomeLayoutSmallItemEmptyCourseBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no id-bearing views.
   */
  protected HomeLayoutSmallItemEmptyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeLayoutSmallItemEmptyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters.
    return ViewDataBinding.<HomeLayoutSmallItemEmptyCourseBinding>inflateInternal(inflater, R.layout.home_layout_small_item_empty_course, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLayoutSmallItemEmptyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HomeLayoutSmallItemEmptyCourseBinding>inflateInternal(inflater, R.layout.home_layout_small_item_empty_course, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeLayoutSmallItemEmptyCourseBinding bind(@NonNull View view) {
    // Wraps an already inflated tree of this layout.
    return (HomeLayoutSmallItemEmptyCourseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_layout_small_item_empty_course);
  }
}
