/*
 * Declares the typed handle for a resource encyclopedia type item and exposes its name TextView;
 * it has no bindable variables. The static methods inflate a new view with its binding, or bind
 * one that already exists, through the default binding component.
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
 * Binding for home_layout_item_resource_encyclopedia_type.
 */
public abstract class HomeLayoutItemResourceEncyclopediaTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The subclass passes the view cast from slot 1 of its bindings array.
   */
  protected HomeLayoutItemResourceEncyclopediaTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static HomeLayoutItemResourceEncyclopediaTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to the parent as well as sized against
    // it.
    return ViewDataBinding.<HomeLayoutItemResourceEncyclopediaTypeBinding>inflateInternal(inflater, R.layout.home_layout_item_resource_encyclopedia_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLayoutItemResourceEncyclopediaTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and gives it no layout params from a
    // parent.
    return ViewDataBinding.<HomeLayoutItemResourceEncyclopediaTypeBinding>inflateInternal(inflater, R.layout.home_layout_item_resource_encyclopedia_type, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeLayoutItemResourceEncyclopediaTypeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the type item layout.
    return (HomeLayoutItemResourceEncyclopediaTypeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_layout_item_resource_encyclopedia_type);
  }
}
