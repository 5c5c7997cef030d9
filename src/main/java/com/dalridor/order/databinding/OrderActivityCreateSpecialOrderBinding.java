/*
 * Abstract data binding for the order_activity_create_special_order layout. It holds a final
 * reference to each view with an id, plus two bindable variables, mTitle and mView, whose setters
 * a subclass has to implement. Static factories produce an instance: the inflate overloads pass
 * R.layout.order_activity_create_special_order to ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that has already been inflated. A caller gets the binding from a factory,
 * then calls setTitle and setView so that the subclass can record the change and schedule a
 * rebind.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.order.R;
import com.lihang.ShadowLayout;

public abstract class OrderActivityCreateSpecialOrderBinding extends ViewDataBinding {
  /**
   * Typed as CardView here, while the system-order binding gives cvProduct the type ShadowLayout,
   * so code shared by the two screens cannot treat this field as one type.
   */
  @NonNull
  public final CardView cvProduct;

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
  public final TextView tvProductDetail;

  @NonNull
  public final TextView tvProductInfo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvProductTips;

  @NonNull
  public final TextView tvSaleAmount;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Protected so that the subclass setter can write it, and getTitle returns this field directly,
   * so a title passed through setVariable with BR.title also shows up in getTitle.
   */
  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * Every view parameter is positional, so two TextViews given in swapped order still compile but
   * point the fields at the wrong widgets. _localFieldCount is the number of observable fields the
   * binding watches.
   */
  protected OrderActivityCreateSpecialOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvProduct, EditText etRemark, ImageView ivEnter,
      ImageView ivProduct, RadioButton rbAlipay, RadioButton rbWechat, RelativeLayout rlAlipay,
      RelativeLayout rlCoupon, RelativeLayout rlCouponAmount, RelativeLayout rlPreferentialAmount,
      RelativeLayout rlSaleAmount, RelativeLayout rlWechat, ShadowLayout slAddress,
      ShadowLayout slAddressHint, TextView tvActualAmount, TextView tvAddressInfo,
      TextView tvAmount, TextView tvArea, TextView tvCouponAmount, TextView tvCouponCount,
      TextView tvName, TextView tvOrderUnit, TextView tvPay, TextView tvPhone,
      TextView tvPreferentialAmount, TextView tvProductAmount, TextView tvProductDetail,
      TextView tvProductInfo, TextView tvProductName, TextView tvProductNum, TextView tvProductTips,
      TextView tvSaleAmount, TextView tvTotalAmount) {
    // The superclass has to be set up with the root and the component before any field is
    // assigned, so this call stays first.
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
    this.slAddress = slAddress;
    this.slAddressHint = slAddressHint;
    this.tvActualAmount = tvActualAmount;
    this.tvAddressInfo = tvAddressInfo;
    this.tvAmount = tvAmount;
    this.tvArea = tvArea;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponCount = tvCouponCount;
    this.tvName = tvName;
    this.tvOrderUnit = tvOrderUnit;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvPreferentialAmount = tvPreferentialAmount;
    this.tvProductAmount = tvProductAmount;
    this.tvProductDetail = tvProductDetail;
    this.tvProductInfo = tvProductInfo;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvProductTips = tvProductTips;
    this.tvSaleAmount = tvSaleAmount;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * An implementation has to store the argument into mTitle, or getTitle keeps returning the
   * previous value.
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

  /**
   * Uses the default binding component. The usual LayoutInflater rule applies: if attachToRoot is
   * true, root must be non-null.
   */
  @NonNull
  public static OrderActivityCreateSpecialOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityCreateSpecialOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so the caller gets this class without casting.
    return ViewDataBinding.<OrderActivityCreateSpecialOrderBinding>inflateInternal(inflater, R.layout.order_activity_create_special_order, root, attachToRoot, component);
  }

  /**
   * Same result as passing a null root and attachToRoot false, which gives a detached view tree
   * that the caller adds itself.
   */
  @NonNull
  public static OrderActivityCreateSpecialOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityCreateSpecialOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderActivityCreateSpecialOrderBinding>inflateInternal(inflater, R.layout.order_activity_create_special_order, null, false, component);
  }

  /**
   * The view must be the root inflated from this layout, because the overload below casts the
   * result to this class.
   */
  public static OrderActivityCreateSpecialOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityCreateSpecialOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, and this cast narrows it to this binding.
    return (OrderActivityCreateSpecialOrderBinding)bind(component, view, R.layout.order_activity_create_special_order);
  }
}
