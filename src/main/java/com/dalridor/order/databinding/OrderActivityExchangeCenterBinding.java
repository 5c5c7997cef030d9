/*
 * Declares the exchange-center binding base. It holds two ID-bound views, a MagicIndicator and a
 * ViewPager, plus the bindable title and view. Its static factories inflate or bind
 * order_activity_exchange_center and return the generated subclass, which supplies the setters.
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

public abstract class OrderActivityExchangeCenterBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager vpOrder;

  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  protected OrderActivityExchangeCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicator, ViewPager vpOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.vpOrder = vpOrder;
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
  public static OrderActivityExchangeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityExchangeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderActivityExchangeCenterBinding>inflateInternal(inflater, R.layout.order_activity_exchange_center, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityExchangeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityExchangeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so no parent layout params are applied and the
    // caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<OrderActivityExchangeCenterBinding>inflateInternal(inflater, R.layout.order_activity_exchange_center, null, false, component);
  }

  public static OrderActivityExchangeCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityExchangeCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (OrderActivityExchangeCenterBinding)bind(component, view, R.layout.order_activity_exchange_center);
  }
}
