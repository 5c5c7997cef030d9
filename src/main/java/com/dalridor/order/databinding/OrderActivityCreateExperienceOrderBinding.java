/*
 * Gives typed access to the order_activity_create_experience_order layout: thirty-three final view
 * fields (a card, an edit text, image views, radio buttons, relative layouts, ShadowLayouts and
 * text views) plus bindable Title and IBaseView variables. A concrete subclass finds the views,
 * passes them through the constructor and implements the two setters. Instances come from the
 * inflate overloads or from bind on an existing view, all of which use the same layout id, with
 * DataBindingUtil.getDefaultComponent() filling in a component when none is given. This class only
 * holds references and exposes them; it sets no text and attaches no listeners itself.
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

public abstract class OrderActivityCreateExperienceOrderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvProduct;

  /**
   * The one EditText on the screen; this binding only exposes it and writes nothing into it.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final ImageView ivProduct;

  /**
   * Two payment RadioButtons kept as separate fields; nothing in this class links their checked
   * states.
   */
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

  /**
   * ShadowLayout comes from the com.lihang library, so the layout must use that same type at these
   * ids or the subclass's cast fails.
   */
  @NonNull
  public final ShadowLayout slAddress;

  @NonNull
  public final ShadowLayout slAddressHint;

  /**
   * The many TextViews are exposed for callers to fill in; none of them is set from mTitle or
   * mView in this class.
   */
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
   * These are the layout's variables, which are set through setTitle and setView or setVariable
   * rather than assigned here.
   */
  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * The views arrive in alphabetical order by field name, so the subclass must pass them in
   * exactly this order. Swapping two views of the same type, such as two TextViews, would compile
   * but point the fields at the wrong views.
   */
  protected OrderActivityCreateExperienceOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvProduct, EditText etRemark, ImageView ivEnter,
      ImageView ivProduct, RadioButton rbAlipay, RadioButton rbWechat, RelativeLayout rlAlipay,
      RelativeLayout rlCoupon, RelativeLayout rlCouponAmount, RelativeLayout rlPreferentialAmount,
      RelativeLayout rlSaleAmount, RelativeLayout rlWechat, ShadowLayout slAddress,
      ShadowLayout slAddressHint, TextView tvActualAmount, TextView tvAddressInfo, TextView tvAmount,
      TextView tvArea, TextView tvCouponAmount, TextView tvCouponCount, TextView tvName,
      TextView tvOrderUnit, TextView tvPay, TextView tvPhone, TextView tvPreferentialAmount,
      TextView tvProductAmount, TextView tvProductDetail, TextView tvProductInfo,
      TextView tvProductName, TextView tvProductNum, TextView tvProductTips, TextView tvSaleAmount,
      TextView tvTotalAmount) {
    // _localFieldCount goes to ViewDataBinding as the number of observable fields this binding
    // watches.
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
   * Abstract, so how a new title reaches the views depends on the concrete binding; getTitle
   * simply returns mTitle.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * Abstract as well; getView returns whatever the subclass stored in mView.
   */
  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  /**
   * Fills in the default component and forwards to the four-argument inflate.
   */
  @NonNull
  public static OrderActivityCreateExperienceOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityCreateExperienceOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates order_activity_create_experience_order under root. If attachToRoot
    // is false, root only supplies layout params and the view is left unattached.
    return ViewDataBinding.<OrderActivityCreateExperienceOrderBinding>inflateInternal(inflater, R.layout.order_activity_create_experience_order, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityCreateExperienceOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityCreateExperienceOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent, and the caller
    // must attach it.
    return ViewDataBinding.<OrderActivityCreateExperienceOrderBinding>inflateInternal(inflater, R.layout.order_activity_create_experience_order, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout, for example one inside a list item or a
   * fragment.
   */
  public static OrderActivityCreateExperienceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityCreateExperienceOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, and the cast to this type only holds when
    // the view came from this layout.
    return (OrderActivityCreateExperienceOrderBinding)bind(component, view, R.layout.order_activity_create_experience_order);
  }
}
