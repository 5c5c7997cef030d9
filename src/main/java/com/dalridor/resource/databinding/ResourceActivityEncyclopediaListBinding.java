/*
 * Declares the binding for the encyclopedia list layout. It holds the indicator, the refresh
 * layout and the menu list as final fields, plus title and view variables that the implementation
 * fills through its abstract setters. Static factories inflate or bind the layout and return the
 * binding built for it.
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
 * Binding of resource_activity_encyclopedia_list: its views with ids, the title and the view that takes its clicks.
 */
public abstract class ResourceActivityEncyclopediaListBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMenu;

  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  @Bindable
  protected com.dalridor.base.view.IBaseView mView;

  /**
   * The implementation passes in the views it found by id. _localFieldCount is the number of
   * observable fields it tracks.
   */
  protected ResourceActivityEncyclopediaListBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator indicator, com.scwang.smart.refresh.layout.SmartRefreshLayout refresh, androidx.recyclerview.widget.RecyclerView rvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.refresh = refresh;
    this.rvMenu = rvMenu;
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
  public static ResourceActivityEncyclopediaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ResourceActivityEncyclopediaListBinding>inflateInternal(inflater, R.layout.resource_activity_encyclopedia_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResourceActivityEncyclopediaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout_ attributes take effect only once the view
    // is added to a container.
    return ViewDataBinding.<ResourceActivityEncyclopediaListBinding>inflateInternal(inflater, R.layout.resource_activity_encyclopedia_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout. The layout id tells data binding which binding
   * to build for it.
   */
  public static ResourceActivityEncyclopediaListBinding bind(@NonNull View view) {
    return (ResourceActivityEncyclopediaListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.resource_activity_encyclopedia_list);
  }
}
