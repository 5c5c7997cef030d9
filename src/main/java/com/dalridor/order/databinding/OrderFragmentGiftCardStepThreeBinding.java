/*
 * Base type for the step-three gift-card binding. It exposes no view fields, only the IBaseView
 * variable and the static inflate and bind methods. OrderFragmentGiftCardStepThreeBindingImpl
 * supplies setView and the click wiring.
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

import com.dalridor.base.view.IBaseView;
import com.dalridor.order.R;

/**
 * Exposes the views of order_fragment_gift_card_step_three that code reaches directly, and its variables.
 */
public abstract class OrderFragmentGiftCardStepThreeBinding extends ViewDataBinding {
  @Bindable
  protected IBaseView mView;

  /**
   * Takes no views because the layout exposes none by field. The local field count passes straight
   * to ViewDataBinding.
   */
  protected OrderFragmentGiftCardStepThreeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static OrderFragmentGiftCardStepThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OrderFragmentGiftCardStepThreeBinding>inflateInternal(inflater, R.layout.order_fragment_gift_card_step_three, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderFragmentGiftCardStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an order_fragment_gift_card_step_three layout for the cast to
   * hold.
   */
  public static OrderFragmentGiftCardStepThreeBinding bind(@NonNull View view) {
    return (OrderFragmentGiftCardStepThreeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.order_fragment_gift_card_step_three);
  }
}
