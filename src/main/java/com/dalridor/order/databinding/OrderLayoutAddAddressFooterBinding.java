/*
 * Exposes the single LinearLayout of layout order_layout_add_address_footer as llFooter, and holds
 * two bindable variables, a Title and an IBaseView. Every static inflate and bind overload
 * resolves against that layout id, and the ones without a component use
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so what a new value does to the
 * footer is left to a subclass; the getters here only read the stored fields.
 */
package com.dalridor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.order.R;

public abstract class OrderLayoutAddAddressFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFooter;

  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * A subclass supplies llFooter after finding it in the inflated tree, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected OrderLayoutAddAddressFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFooter = llFooter;
  }

  public abstract void setTitle(@Nullable Title title);

  /**
   * Returns the last title set, or null if setTitle was never called.
   */
  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  public abstract void setView(@Nullable IBaseView view);

  /**
   * Returns the last view set, or null if setView was never called.
   */
  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static OrderLayoutAddAddressFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderLayoutAddAddressFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; otherwise the footer is added to root.
    return ViewDataBinding.<OrderLayoutAddAddressFooterBinding>inflateInternal(inflater, R.layout.order_layout_add_address_footer, root, attachToRoot, component);
  }

  @NonNull
  public static OrderLayoutAddAddressFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderLayoutAddAddressFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the footer, for example to a list
    // adapter or container.
    return ViewDataBinding.<OrderLayoutAddAddressFooterBinding>inflateInternal(inflater, R.layout.order_layout_add_address_footer, null, false, component);
  }

  public static OrderLayoutAddAddressFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderLayoutAddAddressFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated footer tree instead of inflating a new one.
    return (OrderLayoutAddAddressFooterBinding)bind(component, view, R.layout.order_layout_add_address_footer);
  }
}
