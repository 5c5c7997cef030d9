/*
 * Declares the typed view fields and the two bindable variables, title and view, for the
 * login_activity_safety_check layout, and provides static helpers that return the concrete
 * binding. Each helper without a component argument supplies DataBindingUtil's default component
 * and delegates to its deprecated overload. That overload calls inflateInternal or bind with
 * R.layout.login_activity_safety_check. The setters are abstract, and a subclass supplies the
 * storing and rebinding.
 */
package com.dalridor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.databinding.BaseLayoutTitleBarBinding;
import com.dalridor.base.view.IBaseView;
import com.dalridor.login.R;

/**
 * Views of login_activity_safety_check: the included title bar, the masked-phone hint, the code
 * field and its two buttons. mTitle fills the title bar; mView receives the clicks.
 */
public abstract class LoginActivitySafetyCheckBinding extends ViewDataBinding {
  public final EditText etCode;

  /**
   * This holds the included title bar's binding object, not a View; the subclass drives it through
   * its own setters.
   */
  public final BaseLayoutTitleBarBinding layoutTitle;

  public final TextView tvNextStep;

  public final TextView tvSafetyCheckHint;

  public final TextView tvSendCode;

  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * The subclass passes each view cast from its slot array; the fields are final, so they stay
   * fixed for the binding's life.
   */
  protected LoginActivitySafetyCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode,
      BaseLayoutTitleBarBinding layoutTitle,
      TextView tvNextStep,
      TextView tvSafetyCheckHint,
      TextView tvSendCode) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.layoutTitle = layoutTitle;
    this.tvNextStep = tvNextStep;
    this.tvSafetyCheckHint = tvSafetyCheckHint;
    this.tvSendCode = tvSendCode;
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

  @NonNull
  public static LoginActivitySafetyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivitySafetyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivitySafetyCheckBinding>inflateInternal(inflater, R.layout.login_activity_safety_check, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivitySafetyCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivitySafetyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivitySafetyCheckBinding>inflateInternal(inflater, R.layout.login_activity_safety_check, null, false, component);
  }

  public static LoginActivitySafetyCheckBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivitySafetyCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // view must carry the root tag "layout/login_activity_safety_check_0", or the mapper throws.
    return (LoginActivitySafetyCheckBinding)bind(component, view, R.layout.login_activity_safety_check);
  }
}
