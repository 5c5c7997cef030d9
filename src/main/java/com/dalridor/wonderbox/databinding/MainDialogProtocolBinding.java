/*
 * Declares the typed binding for the protocol dialog layout: three text views as final fields and
 * one bindable IBaseView. Callers build it with inflate or bind and then pass a view to setView,
 * which the concrete subclass implements. getView returns the stored field.
 */
package com.dalridor.wonderbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.wonderbox.R;
import com.dalridor.base.view.IBaseView;

/**
 * Binding for main_dialog_protocol. Its only variable is the view whose onClick gets the clicks.
 */
public abstract class MainDialogProtocolBinding extends ViewDataBinding {
  /**
   * Holds the click target; setView writes it, and the subclass reads it when it rebinds.
   */
  @Bindable
  protected IBaseView mView;

  public final TextView tvDisagree;

  public final TextView tvAgree;

  public final TextView tvMessage;

  protected MainDialogProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDisagree, TextView tvAgree, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDisagree = tvDisagree;
    this.tvAgree = tvAgree;
    this.tvMessage = tvMessage;
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static MainDialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates main_dialog_protocol with the default binding component; a null root leaves the
    // inflated view unattached, as in LayoutInflater.
    return ViewDataBinding.<MainDialogProtocolBinding>inflateInternal(inflater, R.layout.main_dialog_protocol, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MainDialogProtocolBinding bind(@NonNull View view) {
    // Binds an already inflated view against the same layout id and casts the result.
    return (MainDialogProtocolBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_dialog_protocol);
  }
}
