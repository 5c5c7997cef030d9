/*
 * Exposes the views of layout order_fragment_gift_card_step_two as typed fields, and holds two
 * bindable variables: a Title and an IBaseView. Every static inflate and bind overload ends in a
 * ViewDataBinding call that is passed that layout id. The overloads without a component fill it in
 * with DataBindingUtil.getDefaultComponent(). The setters are abstract, so a subclass decides what
 * a new value does to the views, while the getters here only read back the stored fields.
 */
package com.dalridor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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

public abstract class OrderFragmentGiftCardStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final ShadowLayout slNextStep;

  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * A subclass calls this after it has located the three views in the inflated tree, and
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected OrderFragmentGiftCardStepTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlConfirm, RecyclerView rvAddress,
      ShadowLayout slNextStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlConfirm = rlConfirm;
    this.rvAddress = rvAddress;
    this.slNextStep = slNextStep;
  }

  public abstract void setTitle(@Nullable Title title);

  /**
   * Returns the value stored by the last setTitle call, or null if it was never called.
   */
  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  public abstract void setView(@Nullable IBaseView view);

  /**
   * Returns the value stored by the last setView call, or null if it was never called.
   */
  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static OrderFragmentGiftCardStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentGiftCardStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<OrderFragmentGiftCardStepTwoBinding>inflateInternal(inflater, R.layout.order_fragment_gift_card_step_two, root, attachToRoot, component);
  }

  @NonNull
  public static OrderFragmentGiftCardStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentGiftCardStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and carries no container layout
    // parameters.
    return ViewDataBinding.<OrderFragmentGiftCardStepTwoBinding>inflateInternal(inflater, R.layout.order_fragment_gift_card_step_two, null, false, component);
  }

  public static OrderFragmentGiftCardStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFragmentGiftCardStepTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view tree that already exists instead of inflating a new one.
    return (OrderFragmentGiftCardStepTwoBinding)bind(component, view, R.layout.order_fragment_gift_card_step_two);
  }
}
