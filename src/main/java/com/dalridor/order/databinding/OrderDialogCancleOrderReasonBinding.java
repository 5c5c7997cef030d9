/*
 * Gives code typed access to the cancel-reason dialog layout. It exposes the RadioGroup rgReason
 * and holds the bound IBaseView in mView. Callers get an instance from inflate or bind, then pass
 * the click target through setView, which the concrete subclass implements.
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
 * Exposes the views of order_dialog_cancle_order_reason that code reaches directly, and its variables.
 */
public abstract class OrderDialogCancleOrderReasonBinding extends ViewDataBinding {
  /**
   * The only view in this layout that callers reach by field: the group of reason radio buttons.
   * Callers read the checked button from it.
   */
  @NonNull
  public final android.widget.RadioGroup rgReason;

  @Bindable
  protected IBaseView mView;

  protected OrderDialogCancleOrderReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RadioGroup rgReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgReason = rgReason;
  }

  /**
   * Implementations must store the view, mark it dirty and request a rebind, so clicks reach the
   * new target.
   */
  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static OrderDialogCancleOrderReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and returns its binding. root supplies layout params and is attached to
    // only when attachToRoot is true.
    return ViewDataBinding.<OrderDialogCancleOrderReasonBinding>inflateInternal(inflater, R.layout.order_dialog_cancle_order_reason, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDialogCancleOrderReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root view is detached.
    return inflate(inflater, null, false);
  }

  public static OrderDialogCancleOrderReasonBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return (OrderDialogCancleOrderReasonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.order_dialog_cancle_order_reason);
  }
}
