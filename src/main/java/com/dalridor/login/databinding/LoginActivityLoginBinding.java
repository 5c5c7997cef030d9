/*
 * Declares the typed view fields and the inflate and bind entry points for the
 * login_activity_login layout. A concrete subclass supplies setView and the binding logic. The
 * constructor takes nineteen views and stores each in a public final field, and mView holds the
 * IBaseView that the subclass binds. Both inflate routes call inflateInternal with
 * R.layout.login_activity_login, and both bind routes pass that id to ViewDataBinding.bind. Each
 * route therefore ends in whatever binding the mappers build for this layout.
 */
package com.dalridor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.view.IBaseView;
import com.dalridor.login.R;
import com.dalridor.login.view.widget.CustomerVideoView;

public abstract class LoginActivityLoginBinding extends ViewDataBinding {
  public final EditText etCode;

  public final EditText etPhone;

  public final EditText etPwd;

  public final ImageView ivAgreement;

  public final ImageView ivCover;

  public final ImageView ivEye;

  public final ImageView ivWechat;

  public final CustomerVideoView player;

  public final RelativeLayout rlCode;

  public final RelativeLayout rlPwd;

  public final TextView tvAgreement;

  public final TextView tvChangeLogin;

  public final TextView tvFindPwd;

  public final TextView tvLogin;

  public final TextView tvRegist;

  public final TextView tvSendCode;

  public final TextView tvSigards;

  public final TextView tvSlogan;

  /**
   * Backs getView; it is written only through the abstract setView and returned unchanged.
   */
  @Bindable
  protected IBaseView mView;

  public final ImageView vback;

  /**
   * Parameters come in alphabetical order of field name. Seven TextViews and five ImageViews share
   * types, so views swapped between same-typed slots would compile but bind to the wrong fields.
   */
  protected LoginActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, EditText etPwd, ImageView ivAgreement, ImageView ivCover,
      ImageView ivEye, ImageView ivWechat, CustomerVideoView player, RelativeLayout rlCode,
      RelativeLayout rlPwd, TextView tvAgreement, TextView tvChangeLogin, TextView tvFindPwd,
      TextView tvLogin, TextView tvRegist, TextView tvSendCode, TextView tvSigards,
      TextView tvSlogan, ImageView vback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivAgreement = ivAgreement;
    this.ivCover = ivCover;
    this.ivEye = ivEye;
    this.ivWechat = ivWechat;
    this.player = player;
    this.rlCode = rlCode;
    this.rlPwd = rlPwd;
    this.tvAgreement = tvAgreement;
    this.tvChangeLogin = tvChangeLogin;
    this.tvFindPwd = tvFindPwd;
    this.tvLogin = tvLogin;
    this.tvRegist = tvRegist;
    this.tvSendCode = tvSendCode;
    this.tvSigards = tvSigards;
    this.tvSlogan = tvSlogan;
    this.vback = vback;
  }

  /**
   * Left abstract so the concrete binding decides how a new view is stored and applied.
   */
  public abstract void setView(IBaseView view);

  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.login_activity_login and returns its binding, typed as
    // this class.
    return ViewDataBinding.<LoginActivityLoginBinding>inflateInternal(inflater, R.layout.login_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached.
    return ViewDataBinding.<LoginActivityLoginBinding>inflateInternal(inflater, R.layout.login_activity_login, null, false, component);
  }

  public static LoginActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the mappers return a binding for this layout id; a root view
    // with the wrong tag throws inside the lookup instead.
    return (LoginActivityLoginBinding)bind(component, view, R.layout.login_activity_login);
  }
}
