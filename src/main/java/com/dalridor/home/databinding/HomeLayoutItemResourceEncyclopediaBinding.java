/*
 * Gives typed access to the views of the home_layout_item_resource_encyclopedia layout: a
 * LinearLayout item, a RecyclerView, a title TextView and a plain View field named vitem, plus one
 * bindable IBaseView variable. inflate builds a new tree from this layout, and bind wraps a tree
 * built earlier. Both return whatever concrete subclass ViewDataBinding registers for the layout.
 * setView is left abstract, so what the variable wires up is decided by that subclass.
 */
package com.dalridor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.base.view.IBaseView;
import com.dalridor.home.R;

/**
 * Instances come only from the static inflate and bind calls; the constructor is protected and
 * takes views that are already resolved.
 */
public abstract class HomeLayoutItemResourceEncyclopediaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  /**
   * Callers supply the adapter and layout manager; this type only holds the reference.
   */
  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vitem;

  /**
   * Null until setView is called; getView returns whatever was stored.
   */
  @Bindable
  protected IBaseView mView;

  protected HomeLayoutItemResourceEncyclopediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llItem, RecyclerView rvType, TextView tvTitle, View vitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.rvType = rvType;
    this.tvTitle = tvTitle;
    this.vitem = vitem;
  }

  /**
   * Implementations decide how the stored IBaseView reaches the views.
   */
  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  /**
   * With attachToParent false, parent only provides layout parameters and the caller attaches the
   * root.
   */
  @NonNull
  public static HomeLayoutItemResourceEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component keeps the default binding adapters.
   */
  @NonNull
  @Deprecated
  public static HomeLayoutItemResourceEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<HomeLayoutItemResourceEncyclopediaBinding>inflateInternal(inflater, R.layout.home_layout_item_resource_encyclopedia, parent, attachToParent, bindingComponent);
  }

  /**
   * Uses a null parent, so the root's XML layout parameters are not applied until it is added to a
   * container.
   */
  @NonNull
  public static HomeLayoutItemResourceEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutItemResourceEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<HomeLayoutItemResourceEncyclopediaBinding>inflateInternal(inflater, R.layout.home_layout_item_resource_encyclopedia, null, false, bindingComponent);
  }

  /**
   * Expects the root view of a tree inflated from this same layout and casts the result to this
   * type.
   */
  public static HomeLayoutItemResourceEncyclopediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutItemResourceEncyclopediaBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (HomeLayoutItemResourceEncyclopediaBinding)bind(bindingComponent, view, R.layout.home_layout_item_resource_encyclopedia);
  }
}
