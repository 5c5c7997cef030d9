/*
 * Typed handle for the exchange layout: the indicator and the order pager are exposed as final
 * fields filled once by the constructor, and a Title and an IBaseView are kept as bindable
 * variables whose setters the concrete subclass implements. Callers obtain it through inflate or
 * bind, which pass the layout id to the data binding library.
 */
package com.dalridor.mine.databinding;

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
import com.dalridor.mine.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MineActivityExchangeBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager vpOrder;

  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * The indicator and pager are passed in already looked up from the inflated views;
   * _localFieldCount counts the observable fields the subclass watches.
   */
  protected MineActivityExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicator, ViewPager vpOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.vpOrder = vpOrder;
  }

  /**
   * Abstract, so the concrete class decides how a new title reaches the views.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * Abstract; the subclass decides whether a new view causes any rebind.
   */
  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  /**
   * attachToRoot true adds the inflated root to root; false uses root only for layout parameters,
   * and root may be null.
   */
  @NonNull
  public static MineActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityExchangeBinding>inflateInternal(inflater, R.layout.mine_activity_exchange, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, returning a detached root.
   */
  @NonNull
  public static MineActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityExchangeBinding>inflateInternal(inflater, R.layout.mine_activity_exchange, null, false, component);
  }

  /**
   * Works only on a view from mine_activity_exchange, because the library resolves the binding
   * class by that layout id before the cast.
   */
  public static MineActivityExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityExchangeBinding)bind(component, view, R.layout.mine_activity_exchange);
  }
}
