/*
 * Declares the binding for the listen orders layout. It holds the indicator and the resource pager
 * as final fields, plus title and view variables behind abstract setters that the implementation
 * fills. Static factories inflate this layout or bind an inflated view to it.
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
 * Binding of resource_activity_listen_orders: its views with ids, the title and the view that takes its clicks.
 */
public abstract class ResourceActivityListenOrdersBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpResource;

  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  @Bindable
  protected com.dalridor.base.view.IBaseView mView;

  /**
   * Called by the implementation with the views it found by id. _localFieldCount is the number of
   * observable fields it tracks.
   */
  protected ResourceActivityListenOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator indicator, androidx.viewpager.widget.ViewPager vpResource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.vpResource = vpResource;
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
  public static ResourceActivityListenOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ResourceActivityListenOrdersBinding>inflateInternal(inflater, R.layout.resource_activity_listen_orders, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResourceActivityListenOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes apply only once the view is
    // placed in a container.
    return ViewDataBinding.<ResourceActivityListenOrdersBinding>inflateInternal(inflater, R.layout.resource_activity_listen_orders, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout. The layout id selects the binding that data
   * binding builds for it.
   */
  public static ResourceActivityListenOrdersBinding bind(@NonNull View view) {
    return (ResourceActivityListenOrdersBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.resource_activity_listen_orders);
  }
}
