/*
 * Gives typed, final access to the views of the order_activity_create_piano_order layout and to
 * two bindable variables, a Title and an IBaseView, and offers static ways to inflate that layout
 * or attach to a tree already inflated from it. Each inflate or bind overload without a component
 * argument forwards to its component-taking twin with DataBindingUtil.getDefaultComponent(), and
 * those twins pass the layout resource id to ViewDataBinding. The variable setters are abstract,
 * so a subclass decides how a new value is stored and rebound, while the getters here only read
 * the protected fields.
 */
package com.dalridor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.order.R;
import com.lihang.ShadowLayout;

/**
 * Only the constructor fills the view fields and none is reassigned, so a view reference taken
 * from a binding stays the same for that binding's whole life.
 */
public abstract class OrderActivityCreatePianoOrderBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout cvProduct;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlCouponAmount;

  @NonNull
  public final RelativeLayout rlPreferentialAmount;

  @NonNull
  public final RelativeLayout rlSaleAmount;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final ShadowLayout slAddress;

  @NonNull
  public final ShadowLayout slAddressHint;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderUnit;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPreferentialAmount;

  @NonNull
  public final TextView tvProductAmount;

  @NonNull
  public final TextView tvProductInfo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvSaleAmount;

  @NonNull
  public final TextView tvTotalAmount;

  @Bindable
  protected Title mTitle;

  /**
   * Null until setView runs; the subclass routes clicks on the layout's bound views to it.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * Arguments are copied into the fields by position, so a subclass must pass each view in exactly
   * this slot; swapping two views of the same type, such as the two RadioButtons, would still
   * compile but wire the wrong view. _localFieldCount tells the base class how many observable
   * fields the subclass watches.
   */
  protected OrderActivityCreatePianoOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout cvProduct, EditText etRemark, ImageView ivEnter,
      ImageView ivProduct, RadioButton rbAlipay, RadioButton rbWechat, RelativeLayout rlAlipay,
      RelativeLayout rlCoupon, RelativeLayout rlCouponAmount, RelativeLayout rlPreferentialAmount,
      RelativeLayout rlSaleAmount, RelativeLayout rlWechat, RecyclerView rvGoods,
      ShadowLayout slAddress, ShadowLayout slAddressHint, TextView tvActualAmount,
      TextView tvAddressInfo, TextView tvAmount, TextView tvArea, TextView tvCardType,
      TextView tvCouponAmount, TextView tvCouponCount, TextView tvName, TextView tvOrderUnit,
      TextView tvPay, TextView tvPhone, TextView tvPreferentialAmount, TextView tvProductAmount,
      TextView tvProductInfo, TextView tvProductName, TextView tvProductNum, TextView tvSaleAmount,
      TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvProduct = cvProduct;
    this.etRemark = etRemark;
    this.ivEnter = ivEnter;
    this.ivProduct = ivProduct;
    this.rbAlipay = rbAlipay;
    this.rbWechat = rbWechat;
    this.rlAlipay = rlAlipay;
    this.rlCoupon = rlCoupon;
    this.rlCouponAmount = rlCouponAmount;
    this.rlPreferentialAmount = rlPreferentialAmount;
    this.rlSaleAmount = rlSaleAmount;
    this.rlWechat = rlWechat;
    this.rvGoods = rvGoods;
    this.slAddress = slAddress;
    this.slAddressHint = slAddressHint;
    this.tvActualAmount = tvActualAmount;
    this.tvAddressInfo = tvAddressInfo;
    this.tvAmount = tvAmount;
    this.tvArea = tvArea;
    this.tvCardType = tvCardType;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponCount = tvCouponCount;
    this.tvName = tvName;
    this.tvOrderUnit = tvOrderUnit;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvPreferentialAmount = tvPreferentialAmount;
    this.tvProductAmount = tvProductAmount;
    this.tvProductInfo = tvProductInfo;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvSaleAmount = tvSaleAmount;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Abstract so the subclass can mark the title as changed and schedule a rebind, not just store
   * it.
   */
  public abstract void setTitle(@Nullable Title title);

  /**
   * Returns whatever was last stored, possibly null; reading it triggers no rebind.
   */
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
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params, and a null root supplies none.
   */
  @NonNull
  public static OrderActivityCreatePianoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityCreatePianoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderActivityCreatePianoOrderBinding>inflateInternal(inflater, R.layout.order_activity_create_piano_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout params from a
   * container until it is added to one.
   */
  @NonNull
  public static OrderActivityCreatePianoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityCreatePianoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderActivityCreatePianoOrderBinding>inflateInternal(inflater, R.layout.order_activity_create_piano_order, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from order_activity_create_piano_order, since the cast
   * below assumes a binding for that layout.
   */
  public static OrderActivityCreatePianoOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityCreatePianoOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderActivityCreatePianoOrderBinding)bind(component, view, R.layout.order_activity_create_piano_order);
  }
}
