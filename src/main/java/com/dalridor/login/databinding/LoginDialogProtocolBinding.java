/*
 * Declares the views and the view variable of the protocol dialog layout, and offers two ways to
 * get its binding. inflate builds the layout and its binding in one step, and bind wraps a view
 * tree already inflated from this layout. Both ways go through the data binding library, which
 * picks the generated subclass by layout id; that subclass implements setView.
 */
package com.dalridor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.view.IBaseView;
import com.dalridor.login.R;

/**
 * Views of login_dialog_protocol: the message with its two links and the agree/disagree buttons.
 * mView is the only bound variable.
 */
public abstract class LoginDialogProtocolBinding extends ViewDataBinding {
  public final TextView tvAgree;

  public final TextView tvDisagree;

  /**
   * tvMessage is exposed for callers, but no binding expression sets it.
   */
  public final TextView tvMessage;

  /**
   * Read by the subclass when it binds, and changed only through setView.
   */
  @Bindable
  protected IBaseView mView;

  protected LoginDialogProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree,
      TextView tvDisagree,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvMessage = tvMessage;
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static LoginDialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the deprecated overload takes a component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginDialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginDialogProtocolBinding>inflateInternal(inflater, R.layout.login_dialog_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static LoginDialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller has to add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginDialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginDialogProtocolBinding>inflateInternal(inflater, R.layout.login_dialog_protocol, null, false, component);
  }

  public static LoginDialogProtocolBinding bind(@NonNull View view) {
    // Wraps an existing view tree of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginDialogProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // view must carry the root tag "layout/login_dialog_protocol_0", or the mapper throws.
    return (LoginDialogProtocolBinding)bind(component, view, R.layout.login_dialog_protocol);
  }
}
