/*
 * Base type for the gift-card step-one binding. It holds the twelve views that other code reaches
 * by field, plus the IBaseView variable. Its static methods inflate the layout or bind an already
 * inflated root. OrderFragmentGiftCardStepOneBindingImpl implements setView by recording the
 * change and scheduling a rebind.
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
 * Exposes the views of order_fragment_gift_card_step_one that code reaches directly, and its variables.
 */
public abstract class OrderFragmentGiftCardStepOneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.LinearLayout llAddBaby;

  @NonNull
  public final android.widget.LinearLayout llBabyList;

  @NonNull
  public final android.widget.LinearLayout llBody;

  @NonNull
  public final android.widget.RelativeLayout rlConfirm;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBaby;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMonth;

  @NonNull
  public final com.lihang.ShadowLayout slBabyAddressInfo;

  @NonNull
  public final com.lihang.ShadowLayout slGoodsInfo;

  @NonNull
  public final android.widget.TextView tvGoodsInfo;

  @NonNull
  public final android.widget.TextView tvMonthHint;

  @NonNull
  public final android.widget.TextView tvSelectHint;

  @Bindable
  protected IBaseView mView;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The views arrive in
   * alphabetical field order, not layout order.
   */
  protected OrderFragmentGiftCardStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSearch, android.widget.LinearLayout llAddBaby, android.widget.LinearLayout llBabyList, android.widget.LinearLayout llBody, android.widget.RelativeLayout rlConfirm, androidx.recyclerview.widget.RecyclerView rvBaby, androidx.recyclerview.widget.RecyclerView rvMonth, com.lihang.ShadowLayout slBabyAddressInfo, com.lihang.ShadowLayout slGoodsInfo, android.widget.TextView tvGoodsInfo, android.widget.TextView tvMonthHint, android.widget.TextView tvSelectHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llAddBaby = llAddBaby;
    this.llBabyList = llBabyList;
    this.llBody = llBody;
    this.rlConfirm = rlConfirm;
    this.rvBaby = rvBaby;
    this.rvMonth = rvMonth;
    this.slBabyAddressInfo = slBabyAddressInfo;
    this.slGoodsInfo = slGoodsInfo;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvMonthHint = tvMonthHint;
    this.tvSelectHint = tvSelectHint;
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    // Returns the last value given to setView. This is null before the first call or after a null
    // one.
    return mView;
  }

  @NonNull
  public static OrderFragmentGiftCardStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default DataBindingComponent. When attachToRoot is false, root only
    // supplies layout parameters and the caller adds the view itself.
    return ViewDataBinding.<OrderFragmentGiftCardStepOneBinding>inflateInternal(inflater, R.layout.order_fragment_gift_card_step_one, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderFragmentGiftCardStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  public static OrderFragmentGiftCardStepOneBinding bind(@NonNull View view) {
    // The view must be the root of an inflated order_fragment_gift_card_step_one layout, because
    // the cast expects a binding of this type.
    return (OrderFragmentGiftCardStepOneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.order_fragment_gift_card_step_one);
  }
}
