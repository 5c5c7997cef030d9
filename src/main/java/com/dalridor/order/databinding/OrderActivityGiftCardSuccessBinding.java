/*
 * Declares the typed binding for the layout order_activity_gift_card_success. It exposes the
 * single public view slToOrder and holds the title and view variables that drive the screen. Every
 * static inflate and bind factory resolves to that one layout. The concrete subclass implements
 * the setters and runs the binding pass, so callers inflate through here and then call setTitle
 * and setView.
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
import com.lihang.ShadowLayout;

public abstract class OrderActivityGiftCardSuccessBinding extends ViewDataBinding {
  /**
   * Public and final, assigned once in the constructor from the view the subclass pulls out of its
   * mapped bindings, so it stays fixed for the life of the binding.
   */
  @NonNull
  public final ShadowLayout slToOrder;

  /**
   * Written only through the abstract setters; the getters below read it back without forcing a
   * rebind, so they can return a value that is not on screen yet.
   */
  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  protected OrderActivityGiftCardSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout slToOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slToOrder = slToOrder;
  }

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
   * Uses the default binding component, so callers that never configure one get the same result as
   * passing it to the deprecated overload.
   */
  @NonNull
  public static OrderActivityGiftCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityGiftCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: with true the inflated tree is added to root,
    // with false root only supplies layout parameters.
    return ViewDataBinding.<OrderActivityGiftCardSuccessBinding>inflateInternal(inflater, R.layout.order_activity_gift_card_success, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityGiftCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityGiftCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderActivityGiftCardSuccessBinding>inflateInternal(inflater, R.layout.order_activity_gift_card_success, null, false, component);
  }

  /**
   * The view must be the root of an inflated order_activity_gift_card_success layout, since the
   * result is cast to this type.
   */
  public static OrderActivityGiftCardSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityGiftCardSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderActivityGiftCardSuccessBinding)bind(component, view, R.layout.order_activity_gift_card_success);
  }
}
