/*
 * Base binding for the coupon list dialog. It exposes the RecyclerView and the bound IBaseView and
 * leaves setView to the concrete subclass, while inflate and bind use DataBindingUtil's default
 * component.
 */
package com.dalridor.wonderbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.view.IBaseView;
import com.dalridor.wonderbox.R;

/**
 * Binding for main_dialog_coupon_list: the coupon list, with the use and close buttons; the view whose onClick gets the taps.
 */
public abstract class MainDialogCouponListBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setView and read back through getView; it is null until set.
   */
  @Bindable
  protected IBaseView mView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCoupon;

  /**
   * Only the RecyclerView is kept as a field; the dialog's tapped views are not exposed here.
   */
  protected MainDialogCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCoupon = rvCoupon;
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static MainDialogCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.<MainDialogCouponListBinding>inflateInternal(inflater, R.layout.main_dialog_coupon_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MainDialogCouponListBinding bind(@NonNull View view) {
    return (MainDialogCouponListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_dialog_coupon_list);
  }
}
