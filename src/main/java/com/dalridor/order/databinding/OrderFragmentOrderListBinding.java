/*
 * Exposes the views of layout order_fragment_order_list as typed fields: two LinearLayouts, a
 * SmartRefreshLayout and a RecyclerView. It holds a single bindable IBaseView. Every static
 * inflate and bind overload resolves against that one layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). setView is abstract, so a subclass decides
 * how a new value reaches the views; getView only reads the stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.base.view.IBaseView;
import com.dalridor.order.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class OrderFragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final LinearLayout llNoOrder;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvOrder;

  @Bindable
  protected IBaseView mView;

  /**
   * A subclass calls this with the four views it has already found, and _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected OrderFragmentOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAddAddress, LinearLayout llNoOrder,
      SmartRefreshLayout refresh, RecyclerView rvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddAddress = llAddAddress;
    this.llNoOrder = llNoOrder;
    this.refresh = refresh;
    this.rvOrder = rvOrder;
  }

  public abstract void setView(@Nullable IBaseView view);

  /**
   * Returns the last value given to setView, or null if it was never set.
   */
  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static OrderFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null when attachToRoot is false, in which case no container layout parameters
    // are applied.
    return ViewDataBinding.<OrderFragmentOrderListBinding>inflateInternal(inflater, R.layout.order_fragment_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static OrderFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree with no parent; the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<OrderFragmentOrderListBinding>inflateInternal(inflater, R.layout.order_fragment_order_list, null, false, component);
  }

  public static OrderFragmentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFragmentOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree that was already inflated instead of creating a new one.
    return (OrderFragmentOrderListBinding)bind(component, view, R.layout.order_fragment_order_list);
  }
}
