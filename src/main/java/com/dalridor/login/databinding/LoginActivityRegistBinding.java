/*
 * Declares the registration screen's binding: eleven final view handles set once by the
 * constructor, the bound IBaseView and static entry points. The inflate overloads build
 * login_activity_regist through ViewDataBinding.inflateInternal and the bind overloads wrap an
 * already inflated view; each short form passes DataBindingUtil's default component to a
 * deprecated long form that does the work.
 */
package com.dalridor.login.databinding;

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

import com.dalridor.base.view.IBaseView;
import com.dalridor.login.R;
import com.dalridor.login.view.widget.CustomerVideoView;

/**
 * Views of login_activity_regist, each set once by the constructor. mView is the only bound
 * variable.
 */
public abstract class LoginActivityRegistBinding extends ViewDataBinding {
  public final EditText etCode;

  public final EditText etPhone;

  public final EditText etPwd;

  public final ImageView ivAgreement;

  public final ImageView ivEye;

  public final CustomerVideoView player;

  public final TextView tvAgreement;

  public final TextView tvChangeLogin;

  public final TextView tvConfirm;

  public final TextView tvSendCode;

  public final ImageView vback;

  @Bindable
  protected IBaseView mView;

  protected LoginActivityRegistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode,
      EditText etPhone,
      EditText etPwd,
      ImageView ivAgreement,
      ImageView ivEye,
      CustomerVideoView player,
      TextView tvAgreement,
      TextView tvChangeLogin,
      TextView tvConfirm,
      TextView tvSendCode,
      ImageView vback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivAgreement = ivAgreement;
    this.ivEye = ivEye;
    this.player = player;
    this.tvAgreement = tvAgreement;
    this.tvChangeLogin = tvChangeLogin;
    this.tvConfirm = tvConfirm;
    this.tvSendCode = tvSendCode;
    this.vback = vback;
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static LoginActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the layout comes back detached whatever attachToRoot says; with a root and
    // true it is added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the instance is whichever binding class the
    // data binding mapper creates for this layout.
    return ViewDataBinding.<LoginActivityRegistBinding>inflateInternal(inflater, R.layout.login_activity_regist, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent without attaching, so the root element's layout params are not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller adds the returned root view to a hierarchy itself.
    return ViewDataBinding.<LoginActivityRegistBinding>inflateInternal(inflater, R.layout.login_activity_regist, null, false, component);
  }

  public static LoginActivityRegistBinding bind(@NonNull View view) {
    // The default component is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityRegistBinding bind(@NonNull View view, @Nullable Object component) {
    // view must carry the root tag "layout/login_activity_regist_0", or the mapper throws.
    return (LoginActivityRegistBinding)bind(component, view, R.layout.login_activity_regist);
  }
}
