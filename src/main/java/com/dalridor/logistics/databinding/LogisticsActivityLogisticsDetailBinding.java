/*
 * Abstract binding for the logistics-detail layout. It holds final references to the status image,
 * order row, list, copy and text views, and to the included title bar's binding, plus the bindable
 * title and view variables. The static inflate and bind methods create or attach it for
 * R.layout.logistics_activity_logistics_detail, and the concrete class supplies the setters.
 */
package com.dalridor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.base.bean.Title;
import com.dalridor.base.databinding.BaseLayoutTitleBarBinding;
import com.dalridor.base.view.IBaseView;
import com.dalridor.logistics.R;

public abstract class LogisticsActivityLogisticsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout orderRelativelayout;

  @NonNull
  public final RecyclerView rvLogistics;

  /**
   * This is the binding object of the included title bar, not a view.
   */
  @NonNull
  public final BaseLayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLogisticsNo;

  @NonNull
  public final TextView tvStatus;

  /**
   * Returned by getTitle; it stays null until a title is set.
   */
  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * _localFieldCount is the number of observed fields the base class tracks for this binding.
   */
  protected LogisticsActivityLogisticsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatus, RelativeLayout orderRelativelayout,
      RecyclerView rvLogistics, BaseLayoutTitleBarBinding titleBar, TextView tvCopy,
      TextView tvLogisticsNo, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.orderRelativelayout = orderRelativelayout;
    this.rvLogistics = rvLogistics;
    this.titleBar = titleBar;
    this.tvCopy = tvCopy;
    this.tvLogisticsNo = tvLogisticsNo;
    this.tvStatus = tvStatus;
  }

  /**
   * Abstract: the concrete binding stores the value and chooses which views it updates.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static LogisticsActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogisticsActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogisticsActivityLogisticsDetailBinding>inflateInternal(inflater, R.layout.logistics_activity_logistics_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LogisticsActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogisticsActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<LogisticsActivityLogisticsDetailBinding>inflateInternal(inflater, R.layout.logistics_activity_logistics_detail, null, false, component);
  }

  public static LogisticsActivityLogisticsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogisticsActivityLogisticsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // DataBinderMapperImpl builds LogisticsActivityLogisticsDetailBindingImpl for this layout only
    // if the root tag is "layout/logistics_activity_logistics_detail_0". Another tag throws
    // IllegalArgumentException, and a missing tag throws RuntimeException.
    return (LogisticsActivityLogisticsDetailBinding)bind(component, view, R.layout.logistics_activity_logistics_detail);
  }
}
