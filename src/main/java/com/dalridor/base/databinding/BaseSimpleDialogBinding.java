/*
 * Abstract type for the simple dialog layout, with cancel, confirm and content text views and a
 * single IBaseView variable. Both inflate and bind pass DataBindingUtil's default component and
 * base_simple_dialog's id, so the mapper builds a BaseSimpleDialogBindingImpl.
 */
package com.dalridor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.R;
import com.dalridor.base.view.IBaseView;

/**
 * Binding for base_simple_dialog. Its only variable is the view whose onClick gets the clicks.
 */
public abstract class BaseSimpleDialogBinding extends ViewDataBinding {
  /**
   * Set only through the Impl's setView, and null until the first call.
   */
  @Bindable
  protected IBaseView mView;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  /**
   * The Impl binds nothing to this view; it is reached only through this field.
   */
  public final TextView tvContent;

  protected BaseSimpleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static BaseSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BaseSimpleDialogBinding>inflateInternal(inflater, R.layout.base_simple_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The mapper throws if the view's tag is not base_simple_dialog's tag.
   */
  public static BaseSimpleDialogBinding bind(@NonNull View view) {
    return (BaseSimpleDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_simple_dialog);
  }
}
