/*
 * Typed handle for the mall_activity_goods_detail layout. It holds final references to the
 * layout's buy, intro, price and name views, plus two bindable variables: a Title and an
 * IBaseView. The static inflate overloads build the view tree from the layout resource through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that is already inflated. Both return an
 * instance of a concrete subclass, which implements setTitle and setView to store the variables
 * and schedule a rebind.
 */
package com.dalridor.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.mall.R;

public abstract class MallActivityGoodsDetailBinding extends ViewDataBinding {
  /**
   * Set only through setTitle; the subclass passes it on to the included title bar.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Set only through setView; the subclass routes clicks on tvBuy to it, and null leaves tvBuy
   * with no listener.
   */
  @Bindable
  protected IBaseView mView;

  public final FrameLayout frame;

  public final RelativeLayout rlBuy;

  public final RelativeLayout rlIntro;

  public final RelativeLayout rlPrice;

  public final TextView tvBuy;

  public final TextView tvName;

  public final TextView tvOriginalPrice;

  public final TextView tvPos;

  public final TextView tvSales;

  public final TextView tvSalesPrice;

  public final TextView tvSalesPriceName;

  public final ViewPager vpIntro;

  /**
   * The subclass supplies each view already looked up from its bindings array by slot index;
   * _localFieldCount is the number of observable fields tracked, and the subclass passes 0.
   */
  protected MallActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, RelativeLayout rlBuy, RelativeLayout rlIntro, RelativeLayout rlPrice,
      TextView tvBuy, TextView tvName, TextView tvOriginalPrice, TextView tvPos, TextView tvSales,
      TextView tvSalesPrice, TextView tvSalesPriceName, ViewPager vpIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.rlBuy = rlBuy;
    this.rlIntro = rlIntro;
    this.rlPrice = rlPrice;
    this.tvBuy = tvBuy;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPos = tvPos;
    this.tvSales = tvSales;
    this.tvSalesPrice = tvSalesPrice;
    this.tvSalesPriceName = tvSalesPriceName;
    this.vpIntro = vpIntro;
  }

  /**
   * Abstract so the subclass can set the dirty bit and request a rebind; writing mTitle directly
   * would skip the view update.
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

  @NonNull
  public static MallActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root supplies layout parameters, and the new tree is added to
    // it only when attachToRoot is true.
    return ViewDataBinding.<MallActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.mall_activity_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MallActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree.
    return ViewDataBinding.<MallActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.mall_activity_goods_detail, null, false, component);
  }

  public static MallActivityGoodsDetailBinding bind(@NonNull View view) {
    // The view must be the root of a mall_activity_goods_detail tree, since the lookup is keyed by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (MallActivityGoodsDetailBinding)bind(component, view, R.layout.mall_activity_goods_detail);
  }
}
