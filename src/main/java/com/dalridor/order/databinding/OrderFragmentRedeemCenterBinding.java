/*
 * Exposes the views of layout order_fragment_redeem_center as typed fields: a search EditText and
 * its TextView, a cover ImageView, several ShadowLayouts, text fields for name, order number and
 * source, and a RecyclerView. It holds two bindable variables, a Title and an IBaseView. Every
 * static inflate and bind overload resolves against that layout id, and the overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). The setters are abstract so a
 * subclass controls how values reach the views, while the getters only return the stored fields.
 */
package com.dalridor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public abstract class OrderFragmentRedeemCenterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView rvBaby;

  @NonNull
  public final ShadowLayout slBaby;

  @NonNull
  public final ShadowLayout slConfirm;

  @NonNull
  public final ShadowLayout slCover;

  @NonNull
  public final ShadowLayout slOrder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSource;

  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * Takes the eleven views in a fixed order that a subclass must match when it passes them in.
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected OrderFragmentRedeemCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivCover, RecyclerView rvBaby,
      ShadowLayout slBaby, ShadowLayout slConfirm, ShadowLayout slCover, ShadowLayout slOrder,
      TextView tvName, TextView tvOrderNo, TextView tvSearch, TextView tvSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivCover = ivCover;
    this.rvBaby = rvBaby;
    this.slBaby = slBaby;
    this.slConfirm = slConfirm;
    this.slCover = slCover;
    this.slOrder = slOrder;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvSearch = tvSearch;
    this.tvSource = tvSource;
  }

  public abstract void setTitle(@Nullable Title title);

  /**
   * Returns the last value stored by setTitle, or null if none was set.
   */
  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  public abstract void setView(@Nullable IBaseView view);

  /**
   * Returns the last value stored by setView, or null if none was set.
   */
  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static OrderFragmentRedeemCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentRedeemCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the new tree is not
    // added to it.
    return ViewDataBinding.<OrderFragmentRedeemCenterBinding>inflateInternal(inflater, R.layout.order_fragment_redeem_center, root, attachToRoot, component);
  }

  @NonNull
  public static OrderFragmentRedeemCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentRedeemCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned detached.
    return ViewDataBinding.<OrderFragmentRedeemCenterBinding>inflateInternal(inflater, R.layout.order_fragment_redeem_center, null, false, component);
  }

  public static OrderFragmentRedeemCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFragmentRedeemCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree rather than inflating a new one.
    return (OrderFragmentRedeemCenterBinding)bind(component, view, R.layout.order_fragment_redeem_center);
  }
}
