/*
 * Declares the typed binding for the layout order_activity_order_detail: many public, final view
 * fields covering images, text, rows, radio buttons, a list and shadowed sections, plus the
 * included title bar as a nested binding and the title and view variables. A subclass fills every
 * field through the constructor and implements the setters. Callers get an instance from the
 * static inflate or bind factories, which all key on that layout, and then read the fields
 * directly to show data or attach listeners.
 */
package com.dalridor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalridor.base.databinding.BaseLayoutTitleBarBinding;
import com.dalridor.base.view.IBaseView;
import com.dalridor.order.R;
import com.lihang.ShadowLayout;

public abstract class OrderActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout orderRelativelayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View orderView;

  /**
   * The two radio buttons and their row layouts are separate fields; this class does nothing to
   * keep only one of them checked.
   */
  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlExperienceLogistics;

  @NonNull
  public final RelativeLayout rlPayTime;

  @NonNull
  public final RelativeLayout rlPreferentialAmount;

  @NonNull
  public final RelativeLayout rlSaleAmount;

  @NonNull
  public final RelativeLayout rlWechat;

  /**
   * Nothing in this class gives the list an adapter or layout manager; the code that holds the
   * binding has to set them.
   */
  @NonNull
  public final RecyclerView rvSystemLogistics;

  /**
   * slAddress and slPay are ShadowLayout containers; like the other views they are exposed as
   * found, with nothing bound to them here.
   */
  @NonNull
  public final ShadowLayout slAddress;

  @NonNull
  public final ShadowLayout slPay;

  /**
   * A nested binding rather than a view: its views and its own setTitle are reached through it,
   * and it is public here, unlike the private title bar bindings in the two Impl classes above.
   */
  @NonNull
  public final BaseLayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvBindBaby;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeName;

  @NonNull
  public final TextView tvDelOrder;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvModifyAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoName;

  @NonNull
  public final TextView tvOrderUnit;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeTime;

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
  public final TextView tvProductStatus;

  @NonNull
  public final TextView tvProductTips;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSaleAmount;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Changed only through the subclass setters; this class reads them only in the getters, which
   * never trigger a rebind.
   */
  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * Parameters after _localFieldCount follow the field order, which is alphabetical by name, and
   * each one is stored in the field of the same name below.
   */
  protected OrderActivityOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivProduct, ImageView ivStatus,
      RelativeLayout orderRelativelayout, View orderView, RadioButton rbAlipay,
      RadioButton rbWechat, RelativeLayout rlAlipay, RelativeLayout rlExperienceLogistics,
      RelativeLayout rlPayTime, RelativeLayout rlPreferentialAmount, RelativeLayout rlSaleAmount,
      RelativeLayout rlWechat, RecyclerView rvSystemLogistics, ShadowLayout slAddress,
      ShadowLayout slPay, BaseLayoutTitleBarBinding titleBar, TextView tvActualAmount,
      TextView tvAddAddress, TextView tvAddress, TextView tvAddressInfo, TextView tvBindBaby,
      TextView tvCancelOrder, TextView tvCopy, TextView tvCountDown, TextView tvCouponAmount,
      TextView tvCreateTime, TextView tvCreateTimeName, TextView tvDelOrder, TextView tvLogistics,
      TextView tvModifyAddress, TextView tvName, TextView tvOrderNo, TextView tvOrderNoName,
      TextView tvOrderUnit, TextView tvPay, TextView tvPayTime, TextView tvPayTimeTime,
      TextView tvPhone, TextView tvPreferentialAmount, TextView tvProductAmount,
      TextView tvProductDetail, TextView tvProductInfo, TextView tvProductName,
      TextView tvProductNum, TextView tvProductStatus, TextView tvProductTips, TextView tvRefund,
      TextView tvRemark, TextView tvSaleAmount, TextView tvSource, TextView tvSourceName,
      TextView tvStatus, TextView tvTotalAmount) {
    // _localFieldCount goes to the base class as the number of observable fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.ivStatus = ivStatus;
    this.orderRelativelayout = orderRelativelayout;
    this.orderView = orderView;
    this.rbAlipay = rbAlipay;
    this.rbWechat = rbWechat;
    this.rlAlipay = rlAlipay;
    this.rlExperienceLogistics = rlExperienceLogistics;
    this.rlPayTime = rlPayTime;
    this.rlPreferentialAmount = rlPreferentialAmount;
    this.rlSaleAmount = rlSaleAmount;
    this.rlWechat = rlWechat;
    this.rvSystemLogistics = rvSystemLogistics;
    this.slAddress = slAddress;
    this.slPay = slPay;
    this.titleBar = titleBar;
    this.tvActualAmount = tvActualAmount;
    this.tvAddAddress = tvAddAddress;
    this.tvAddress = tvAddress;
    this.tvAddressInfo = tvAddressInfo;
    this.tvBindBaby = tvBindBaby;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCopy = tvCopy;
    this.tvCountDown = tvCountDown;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeName = tvCreateTimeName;
    this.tvDelOrder = tvDelOrder;
    this.tvLogistics = tvLogistics;
    this.tvModifyAddress = tvModifyAddress;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoName = tvOrderNoName;
    this.tvOrderUnit = tvOrderUnit;
    this.tvPay = tvPay;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeTime = tvPayTimeTime;
    this.tvPhone = tvPhone;
    this.tvPreferentialAmount = tvPreferentialAmount;
    this.tvProductAmount = tvProductAmount;
    this.tvProductDetail = tvProductDetail;
    this.tvProductInfo = tvProductInfo;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvProductStatus = tvProductStatus;
    this.tvProductTips = tvProductTips;
    this.tvRefund = tvRefund;
    this.tvRemark = tvRemark;
    this.tvSaleAmount = tvSaleAmount;
    this.tvSource = tvSource;
    this.tvSourceName = tvSourceName;
    this.tvStatus = tvStatus;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Abstract: storing the value in mTitle is left to the subclass, so getTitle reflects only what
   * that subclass wrote.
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
   * Delegates with the default binding component, so callers need no component of their own.
   */
  @NonNull
  public static OrderActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates order_activity_order_detail and returns its binding; with
    // attachToRoot false and a non-null root, root only supplies layout parameters.
    return ViewDataBinding.<OrderActivityOrderDetailBinding>inflateInternal(inflater, R.layout.order_activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<OrderActivityOrderDetailBinding>inflateInternal(inflater, R.layout.order_activity_order_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated order_activity_order_detail layout, since bind casts
   * the result to this type.
   */
  public static OrderActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderActivityOrderDetailBinding)bind(component, view, R.layout.order_activity_order_detail);
  }
}
