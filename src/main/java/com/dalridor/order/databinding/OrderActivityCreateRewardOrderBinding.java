/*
 * Declares the view fields and the two bindable variables of a screen layout, along with static
 * methods that inflate or bind that layout. A subclass supplies each public final view through the
 * protected constructor and implements setTitle and setView. The overloads without a component
 * parameter delegate to the ones that take one, passing DataBindingUtil.getDefaultComponent().
 * Every inflate and bind method uses the same layout resource, order_activity_create_reward_order.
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

public abstract class OrderActivityCreateRewardOrderBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout cvProduct;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivProduct;

  /**
   * rbAlipay, rbWechat, slAddress and tvPay are the views whose clicks the implementation forwards
   * to mView.
   */
  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWechat;

  /**
   * rlAlipay is found by view id only, and the implementation sets no listener or value on it.
   */
  @NonNull
  public final RelativeLayout rlAlipay;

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

  /**
   * mTitle and mView are written by the subclass setters and read by the getters and by the
   * subclass's executeBindings.
   */
  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  protected OrderActivityCreateRewardOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout cvProduct, EditText etRemark, ImageView ivProduct,
      RadioButton rbAlipay, RadioButton rbWechat, RelativeLayout rlAlipay,
      RelativeLayout rlCouponAmount, RelativeLayout rlPreferentialAmount,
      RelativeLayout rlSaleAmount, RelativeLayout rlWechat, RecyclerView rvGoods,
      ShadowLayout slAddress, ShadowLayout slAddressHint, TextView tvActualAmount,
      TextView tvAddressInfo, TextView tvAmount, TextView tvArea, TextView tvCardType,
      TextView tvCouponAmount, TextView tvName, TextView tvOrderUnit, TextView tvPay,
      TextView tvPhone, TextView tvPreferentialAmount, TextView tvProductAmount,
      TextView tvProductInfo, TextView tvProductName, TextView tvProductNum,
      TextView tvSaleAmount, TextView tvTotalAmount) {
    // _localFieldCount tells the base class how many observable fields to track, and the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvProduct = cvProduct;
    this.etRemark = etRemark;
    this.ivProduct = ivProduct;
    this.rbAlipay = rbAlipay;
    this.rbWechat = rbWechat;
    this.rlAlipay = rlAlipay;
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
   * The subclass stores the value and schedules a rebind. getTitle returns whatever was last set,
   * which may be null.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * The IBaseView set here receives the forwarded clicks, and passing null removes those listeners
   * on the next rebind.
   */
  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static OrderActivityCreateRewardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout with the default binding component. root and attachToRoot have the usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityCreateRewardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, typed as this class.
    return ViewDataBinding.<OrderActivityCreateRewardOrderBinding>inflateInternal(inflater, R.layout.order_activity_create_reward_order, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityCreateRewardOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityCreateRewardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderActivityCreateRewardOrderBinding>inflateInternal(inflater, R.layout.order_activity_create_reward_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static OrderActivityCreateRewardOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityCreateRewardOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against the same layout resource the inflate methods use and casts the result to this
    // type.
    return (OrderActivityCreateRewardOrderBinding)bind(component, view, R.layout.order_activity_create_reward_order);
  }
}
