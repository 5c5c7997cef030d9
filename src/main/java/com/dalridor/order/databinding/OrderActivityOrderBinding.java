/*
 * Declares the typed binding for the layout order_activity_order, exposing the indicator, tvBind
 * and vpOrder views and the title and view variables. Its concrete subclass implements the setters
 * and the binding pass. Callers obtain an instance through the static inflate or bind factories,
 * which all resolve to that layout, and then set the variables.
 */
package com.dalridor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public abstract class OrderActivityOrderBinding extends ViewDataBinding {
  /**
   * The three public views are final and set once in the constructor from slots the subclass maps;
   * indicator and vpOrder carry no bound expressions, so nothing in this class configures them.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final ViewPager vpOrder;

  /**
   * Read back by getTitle and getView without causing a rebind, so a value just set may not be on
   * screen yet.
   */
  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  protected OrderActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, TextView tvBind, ViewPager vpOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.tvBind = tvBind;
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

  /**
   * Delegates with the default binding component.
   */
  @NonNull
  public static OrderActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view mapping both key on order_activity_order, so only that layout can produce
    // this binding.
    return ViewDataBinding.<OrderActivityOrderBinding>inflateInternal(inflater, R.layout.order_activity_order, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderActivityOrderBinding>inflateInternal(inflater, R.layout.order_activity_order, null, false, component);
  }

  /**
   * The view passed must be the root of an inflated order_activity_order layout for the cast to
   * succeed.
   */
  public static OrderActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderActivityOrderBinding)bind(component, view, R.layout.order_activity_order);
  }
}
