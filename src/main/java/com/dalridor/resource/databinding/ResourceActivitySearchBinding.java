/*
 * Holds the eleven id-mapped views of resource_activity_search, among them the search field, three
 * lists, the refresh layout and the clear, delete and cancel controls. It also keeps the title and
 * view variables behind getters. The static factories inflate the layout or wrap an already
 * inflated root. The generated subclass implements the setters and decides which views get
 * listeners.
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
 * Binding of resource_activity_search: its views with ids, the title and the view that takes its clicks.
 */
public abstract class ResourceActivitySearchBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the view found by id.
   */
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.widget.ImageView ivDel;

  @NonNull
  public final android.widget.LinearLayout llBody;

  @NonNull
  public final android.widget.LinearLayout llHistory;

  @NonNull
  public final android.widget.LinearLayout llHot;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHotSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvResult;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearchHistory;

  @NonNull
  public final android.widget.TextView tvCancel;

  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  /**
   * The subclass turns this object into the click listener of some of the views above.
   */
  @Bindable
  protected com.dalridor.base.view.IBaseView mView;

  /**
   * Parameter order matches the subclass casts of bindings[1] to bindings[11]. Reordering either
   * side would put the wrong view in a field or fail a cast.
   */
  protected ResourceActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSearch, android.widget.ImageView ivClear, android.widget.ImageView ivDel, android.widget.LinearLayout llBody, android.widget.LinearLayout llHistory, android.widget.LinearLayout llHot, com.scwang.smart.refresh.layout.SmartRefreshLayout refresh, androidx.recyclerview.widget.RecyclerView rvHotSearch, androidx.recyclerview.widget.RecyclerView rvResult, androidx.recyclerview.widget.RecyclerView rvSearchHistory, android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivDel = ivDel;
    this.llBody = llBody;
    this.llHistory = llHistory;
    this.llHot = llHot;
    this.refresh = refresh;
    this.rvHotSearch = rvHotSearch;
    this.rvResult = rvResult;
    this.rvSearchHistory = rvSearchHistory;
    this.tvCancel = tvCancel;
  }

  /**
   * Implemented by the subclass, which also sets a dirty bit and requests a rebind.
   */
  public abstract void setTitle(@Nullable com.dalridor.base.bean.Title title);

  @Nullable
  public com.dalridor.base.bean.Title getTitle() {
    return mTitle;
  }

  /**
   * The subclass rebuilds the click listeners on the next binding pass after this call.
   */
  public abstract void setView(@Nullable com.dalridor.base.view.IBaseView view);

  @Nullable
  public com.dalridor.base.view.IBaseView getView() {
    return mView;
  }

  @NonNull
  public static ResourceActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root. With false, root only lends layout
    // parameters.
    return ViewDataBinding.<ResourceActivitySearchBinding>inflateInternal(inflater, R.layout.resource_activity_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResourceActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached.
    return ViewDataBinding.<ResourceActivitySearchBinding>inflateInternal(inflater, R.layout.resource_activity_search, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ResourceActivitySearchBinding bind(@NonNull View view) {
    // view must be the root of an inflated resource_activity_search, because the lookup uses that
    // layout id.
    return (ResourceActivitySearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.resource_activity_search);
  }
}
