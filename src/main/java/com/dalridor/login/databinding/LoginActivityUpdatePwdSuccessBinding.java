/*
 * Declares the binding type for the login_activity_update_pwd_success layout, which holds one
 * included title bar binding and the bindable title and view variables. Static helpers inflate
 * R.layout.login_activity_update_pwd_success or bind an existing view. The overloads without a
 * component pass DataBindingUtil's default component to their deprecated twins.
 */
package com.dalridor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * Views of login_activity_update_pwd_success: only the included title bar. mView is held but
 * drives nothing; the title bar's clicks go to the Title's action.
 */
public abstract class LoginActivityUpdatePwdSuccessBinding extends ViewDataBinding {
  /**
   * Binding object of the included title bar; it is the only view field this type declares.
   */
  public final BaseLayoutTitleBarBinding layoutTitle;

  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * Takes just the title bar binding after the base arguments.
   */
  protected LoginActivityUpdatePwdSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutTitleBarBinding layoutTitle) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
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
  public static LoginActivityUpdatePwdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view joins root; with false, root only lends layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityUpdatePwdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityUpdatePwdSuccessBinding>inflateInternal(inflater, R.layout.login_activity_update_pwd_success, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityUpdatePwdSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityUpdatePwdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityUpdatePwdSuccessBinding>inflateInternal(inflater, R.layout.login_activity_update_pwd_success, null, false, component);
  }

  public static LoginActivityUpdatePwdSuccessBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityUpdatePwdSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // view must carry the root tag "layout/login_activity_update_pwd_success_0", or the mapper throws.
    return (LoginActivityUpdatePwdSuccessBinding)bind(component, view, R.layout.login_activity_update_pwd_success);
  }
}
