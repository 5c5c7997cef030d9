/*
 * Gives typed access to the listen-orders list fragment layout: a SmartRefreshLayout and the
 * RecyclerView it wraps, plus title and view variables. The static entry points inflate or bind
 * the layout through ViewDataBinding and the default component, which build the concrete subclass.
 * The abstract setters belong to that subclass; the getters simply return the stored fields.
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
 * Binding of resource_fragment_listen_orders_list: its views with ids, the title and the view that takes its clicks.
 */
public abstract class ResourceFragmentListenOrdersListBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * Value from the last setTitle call, null until then.
   */
  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  /**
   * Value from the last setView call, null until then.
   */
  @Bindable
  protected com.dalridor.base.view.IBaseView mView;

  /**
   * Views are found by the subclass during mapping; here they are only stored.
   */
  protected ResourceFragmentListenOrdersListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refresh, androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
  }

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
  public static ResourceFragmentListenOrdersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ResourceFragmentListenOrdersListBinding>inflateInternal(inflater, R.layout.resource_fragment_listen_orders_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResourceFragmentListenOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ResourceFragmentListenOrdersListBinding>inflateInternal(inflater, R.layout.resource_fragment_listen_orders_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for a root view already inflated from this layout.
   */
  public static ResourceFragmentListenOrdersListBinding bind(@NonNull View view) {
    return (ResourceFragmentListenOrdersListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.resource_fragment_listen_orders_list);
  }
}
