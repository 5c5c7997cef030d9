/*
 * Typed access to the order_activity_coupon layout, with a MagicIndicator and a ViewPager as final
 * fields and two bindable variables, a Title and an IBaseView. Every inflate overload and bind
 * resolves the same layout id, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so a concrete subclass decides
 * how assigning a variable updates the views, while the getters return mTitle and mView as stored.
 */
package com.dalridor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.order.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class OrderActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager vpCoupon;

  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * The indicator and pager are found by the subclass and kept in final fields, so they stay fixed
   * for the life of the binding.
   */
  protected OrderActivityCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicator, ViewPager vpCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.vpCoupon = vpCoupon;
  }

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
  public static OrderActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the coupon layout and builds its binding, and when attachToRoot is
    // true the new view is also added to root.
    return ViewDataBinding.<OrderActivityCouponBinding>inflateInternal(inflater, R.layout.order_activity_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<OrderActivityCouponBinding>inflateInternal(inflater, R.layout.order_activity_coupon, null, false, component);
  }

  public static OrderActivityCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view came from order_activity_coupon.
    return (OrderActivityCouponBinding)bind(component, view, R.layout.order_activity_coupon);
  }
}
