/*
 * Gives code typed access to the coupon-select layout: the RecyclerView rvCoupon, plus the bound
 * IBaseView in mView. inflate or bind produce an instance, and the subclass's setView sets the
 * target for the iv_close click.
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

import com.dalridor.base.view.IBaseView;
import com.dalridor.order.R;

/**
 * Exposes the views of order_fragment_coupon_select that code reaches directly, and its variables.
 */
public abstract class OrderFragmentCouponSelectBinding extends ViewDataBinding {
  /**
   * Coupon list; callers supply its adapter and layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCoupon;

  /**
   * Null until setView runs; getView returns it as is.
   */
  @Bindable
  protected IBaseView mView;

  protected OrderFragmentCouponSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCoupon = rvCoupon;
  }

  /**
   * Implementations store the view and request a rebind, so the close click reaches it.
   */
  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static OrderFragmentCouponSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates order_fragment_coupon_select; it attaches to root only when attachToRoot is true.
    return ViewDataBinding.<OrderFragmentCouponSelectBinding>inflateInternal(inflater, R.layout.order_fragment_coupon_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderFragmentCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The root view is returned with no parent.
    return inflate(inflater, null, false);
  }

  public static OrderFragmentCouponSelectBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return (OrderFragmentCouponSelectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.order_fragment_coupon_select);
  }
}
