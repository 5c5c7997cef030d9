/*
 * Declares the typed handle for an expert tag item and exposes its single TextView; it has no
 * bindable variables. The static methods inflate the layout or attach to an existing view, both
 * through the default binding component.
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
 * Binding for home_layout_item_expert_tag.
 */
public abstract class HomeLayoutItemExpertTagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTag;

  protected HomeLayoutItemExpertTagBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  /**
   * When attachToRoot is true, the inflated root is added to the given parent as it is created.
   */
  @NonNull
  public static HomeLayoutItemExpertTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HomeLayoutItemExpertTagBinding>inflateInternal(inflater, R.layout.home_layout_item_expert_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLayoutItemExpertTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<HomeLayoutItemExpertTagBinding>inflateInternal(inflater, R.layout.home_layout_item_expert_tag, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeLayoutItemExpertTagBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return (HomeLayoutItemExpertTagBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_layout_item_expert_tag);
  }
}
