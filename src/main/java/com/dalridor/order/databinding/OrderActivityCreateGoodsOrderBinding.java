/*
 * Declares the typed view fields and the two bindable variables of the
 * order_activity_create_goods_order layout, plus the static entry points that inflate or bind that
 * layout. Instances are created through ViewDataBinding's inflateInternal or bind, which produce
 * the concrete subclass. Every view arrives through the constructor and is fixed after it. Writing
 * title and view is left to the subclass's setters, which handle dirty marking and rebinding,
 * while the getters here read the protected fields directly.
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

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.order.R;

public abstract class OrderActivityCreateGoodsOrderBinding extends ViewDataBinding {
    /**
     * Each view field is final, assigned exactly once in the constructor and marked non-null, so
     * callers can use it without checks.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cvProduct;
    @NonNull
    public final android.widget.EditText etRemark;
    @NonNull
    public final android.widget.ImageView ivEnter;
    @NonNull
    public final android.widget.ImageView ivProduct;
    /**
     * rbAlipay, rbWechat, rlCoupon, slAddress and tvPay are the views that receive the shared
     * click listener in the subclass's executeBindings; the other views carry no bound
     * expressions.
     */
    @NonNull
    public final android.widget.RadioButton rbAlipay;
    @NonNull
    public final android.widget.RadioButton rbWechat;
    @NonNull
    public final android.widget.RelativeLayout rlAlipay;
    @NonNull
    public final android.widget.RelativeLayout rlCoupon;
    @NonNull
    public final android.widget.RelativeLayout rlCouponAmount;
    @NonNull
    public final android.widget.RelativeLayout rlPreferentialAmount;
    @NonNull
    public final android.widget.RelativeLayout rlSaleAmount;
    @NonNull
    public final android.widget.RelativeLayout rlWechat;
    @NonNull
    public final com.lihang.ShadowLayout slAddress;
    @NonNull
    public final com.lihang.ShadowLayout slAddressHint;
    @NonNull
    public final android.widget.TextView tvActualAmount;
    @NonNull
    public final android.widget.TextView tvAddressInfo;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvArea;
    @NonNull
    public final android.widget.TextView tvCouponAmount;
    @NonNull
    public final android.widget.TextView tvCouponCount;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvOrderUnit;
    @NonNull
    public final android.widget.TextView tvPay;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvPreferentialAmount;
    @NonNull
    public final android.widget.TextView tvProductAmount;
    @NonNull
    public final android.widget.TextView tvProductDetail;
    @NonNull
    public final android.widget.TextView tvProductInfo;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvProductNum;
    @NonNull
    public final android.widget.TextView tvSaleAmount;
    @NonNull
    public final android.widget.TextView tvTotalAmount;
    /**
     * Bindable so a BR.title id exists for setVariable and change notification; protected so the
     * subclass setter can write it.
     */
    @Bindable
    protected Title mTitle;
    /**
     * Holds the click receiver; the subclass installs click listeners only while this is non-null.
     */
    @Bindable
    protected IBaseView mView;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the subclass
     * passes 0. Each view parameter is copied into the field of the same name.
     */
    protected OrderActivityCreateGoodsOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvProduct
        , android.widget.EditText etRemark
        , android.widget.ImageView ivEnter
        , android.widget.ImageView ivProduct
        , android.widget.RadioButton rbAlipay
        , android.widget.RadioButton rbWechat
        , android.widget.RelativeLayout rlAlipay
        , android.widget.RelativeLayout rlCoupon
        , android.widget.RelativeLayout rlCouponAmount
        , android.widget.RelativeLayout rlPreferentialAmount
        , android.widget.RelativeLayout rlSaleAmount
        , android.widget.RelativeLayout rlWechat
        , com.lihang.ShadowLayout slAddress
        , com.lihang.ShadowLayout slAddressHint
        , android.widget.TextView tvActualAmount
        , android.widget.TextView tvAddressInfo
        , android.widget.TextView tvAmount
        , android.widget.TextView tvArea
        , android.widget.TextView tvCouponAmount
        , android.widget.TextView tvCouponCount
        , android.widget.TextView tvName
        , android.widget.TextView tvOrderUnit
        , android.widget.TextView tvPay
        , android.widget.TextView tvPhone
        , android.widget.TextView tvPreferentialAmount
        , android.widget.TextView tvProductAmount
        , android.widget.TextView tvProductDetail
        , android.widget.TextView tvProductInfo
        , android.widget.TextView tvProductName
        , android.widget.TextView tvProductNum
        , android.widget.TextView tvSaleAmount
        , android.widget.TextView tvTotalAmount
    ) {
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
        this.tvSaleAmount = tvSaleAmount;
        this.tvTotalAmount = tvTotalAmount;
    }
    /**
     * The subclass implementation stores the value, marks it dirty and requests a rebind; the
     * title bar shows it only after the bindings run.
     */
    public abstract void setTitle(@Nullable Title Title);

    /**
     * Returns the last value given to setTitle, or null if none was set.
     */
    @Nullable
    public Title getTitle() {
        return mTitle;
    }

    /**
     * The subclass implementation marks the click listeners for rebinding; passing null removes
     * them on the next pass.
     */
    public abstract void setView(@Nullable IBaseView View);

    /**
     * Returns the last receiver given to setView, or null.
     */
    @Nullable
    public IBaseView getView() {
        return mView;
    }

    /**
     * Uses the default component. With attachToRoot false, a non-null root only supplies layout
     * params, and the new view is not added to it.
     */
    @NonNull
    public static OrderActivityCreateGoodsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload taking an explicit component; the layout id fixed here selects which
     * binding class is created.
     */
    @NonNull
    @Deprecated
    public static OrderActivityCreateGoodsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderActivityCreateGoodsOrderBinding>inflateInternal(inflater, R.layout.order_activity_create_goods_order, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attach, so the root's layout params are not resolved against
     * any container.
     */
    @NonNull
    public static OrderActivityCreateGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated variant of the parentless inflate that passes an explicit component.
     */
    @NonNull
    @Deprecated
    public static OrderActivityCreateGoodsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderActivityCreateGoodsOrderBinding>inflateInternal(inflater, R.layout.order_activity_create_goods_order, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static OrderActivityCreateGoodsOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the binding that ViewDataBinding.bind returns for this layout id.
     */
    @Deprecated
    public static OrderActivityCreateGoodsOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderActivityCreateGoodsOrderBinding)bind(component, view, R.layout.order_activity_create_goods_order);
    }
}
