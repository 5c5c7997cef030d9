/*
 * Gives code typed access to the coupon-list layout: a SmartRefreshLayout named refresh and the
 * RecyclerView rvCoupon. It also holds the bound IBaseView in mView. Instances come from inflate
 * or bind, and the subclass implements setView.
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
 * Exposes the views of order_fragment_coupon_list that code reaches directly, and its variables.
 */
public abstract class OrderFragmentCouponListBinding extends ViewDataBinding {
  /**
   * The pull container around the list; callers attach its refresh and load-more handling.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  /**
   * Coupon list; callers supply its adapter and layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCoupon;

  /**
   * Null until setView; getView hands it back unchanged.
   */
  @Bindable
  protected IBaseView mView;

  protected OrderFragmentCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refresh, androidx.recyclerview.widget.RecyclerView rvCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvCoupon = rvCoupon;
  }

  /**
   * Implementations store the view and schedule a rebind.
   */
  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static OrderFragmentCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates order_fragment_coupon_list; root is attached to only if attachToRoot is true.
    return ViewDataBinding.<OrderFragmentCouponListBinding>inflateInternal(inflater, R.layout.order_fragment_coupon_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderFragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root view.
    return inflate(inflater, null, false);
  }

  public static OrderFragmentCouponListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return (OrderFragmentCouponListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.order_fragment_coupon_list);
  }
}
