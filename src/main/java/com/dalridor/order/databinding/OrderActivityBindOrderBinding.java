/*
 * Defines the binding for the order_activity_bind_order layout: one frame container field plus two
 * bindable variables, a Title and an IBaseView. Callers get an instance from the inflate
 * overloads, which pass the layout id to ViewDataBinding.inflateInternal, or from bind on a view
 * that is already inflated. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The setters are abstract and are supplied by a concrete
 * subclass, and the getters return the mTitle and mView fields directly.
 */
package com.dalridor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.order.R;

public abstract class OrderActivityBindOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragment;

  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * Receives the views the subclass has already found in the inflated hierarchy, and forwards
   * _localFieldCount, the number of observable fields to track, to ViewDataBinding.
   */
  protected OrderActivityBindOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragment = flFragment;
  }

  /**
   * The concrete binding stores the value in mTitle, and getTitle reads it back from there.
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
  public static OrderActivityBindOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityBindOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<OrderActivityBindOrderBinding>inflateInternal(inflater, R.layout.order_activity_bind_order, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityBindOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityBindOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached and has no container layout params.
    return ViewDataBinding.<OrderActivityBindOrderBinding>inflateInternal(inflater, R.layout.order_activity_bind_order, null, false, component);
  }

  public static OrderActivityBindOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityBindOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast assumes that view was inflated
    // from order_activity_bind_order.
    return (OrderActivityBindOrderBinding)bind(component, view, R.layout.order_activity_bind_order);
  }
}
