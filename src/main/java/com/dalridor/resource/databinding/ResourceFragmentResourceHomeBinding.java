/*
 * Gives typed access to the resource home fragment layout: a frame, search and encyclopedia rows,
 * a refresh layout and two RecyclerViews, one for albums and one for categories. It adds title and
 * view variables whose setters the concrete subclass implements. The static methods inflate or
 * bind the layout through ViewDataBinding with the default component, which creates that subclass.
 */
package com.dalridor.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.resource.R;

/**
 * Binding of resource_fragment_resource_home: its views with ids, the title and the view that takes its clicks.
 */
public abstract class ResourceFragmentResourceHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frame;

  @NonNull
  public final android.widget.LinearLayout llEncyclopedia;

  @NonNull
  public final android.widget.LinearLayout llSearch;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAlbum;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCategory;

  /**
   * Title last passed to setTitle; null until one is set.
   */
  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  /**
   * Click target last passed to setView; null until one is set.
   */
  @Bindable
  protected com.dalridor.base.view.IBaseView mView;

  /**
   * Receives the six id-carrying views from the subclass, in the same order as the fields, and
   * stores them for good.
   */
  protected ResourceFragmentResourceHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frame, android.widget.LinearLayout llEncyclopedia, android.widget.LinearLayout llSearch, com.scwang.smart.refresh.layout.SmartRefreshLayout refresh, androidx.recyclerview.widget.RecyclerView rvAlbum, androidx.recyclerview.widget.RecyclerView rvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.llEncyclopedia = llEncyclopedia;
    this.llSearch = llSearch;
    this.refresh = refresh;
    this.rvAlbum = rvAlbum;
    this.rvCategory = rvCategory;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind.
   */
  public abstract void setTitle(@Nullable com.dalridor.base.bean.Title title);

  @Nullable
  public com.dalridor.base.bean.Title getTitle() {
    return mTitle;
  }

  public abstract void setView(@Nullable com.dalridor.base.view.IBaseView view);

  @Nullable
  public com.dalridor.base.view.IBaseView getView() {
    return mView;
  }

  @NonNull
  public static ResourceFragmentResourceHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ResourceFragmentResourceHomeBinding>inflateInternal(inflater, R.layout.resource_fragment_resource_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResourceFragmentResourceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ResourceFragmentResourceHomeBinding>inflateInternal(inflater, R.layout.resource_fragment_resource_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from the home layout; it must be that layout's
   * root.
   */
  public static ResourceFragmentResourceHomeBinding bind(@NonNull View view) {
    return (ResourceFragmentResourceHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.resource_fragment_resource_home);
  }
}
