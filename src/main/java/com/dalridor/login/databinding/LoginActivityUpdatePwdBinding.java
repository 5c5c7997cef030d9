/*
 * Declares the typed view fields and the bindable title and view variables for the
 * login_activity_update_pwd layout. It also provides static inflate and bind helpers for
 * R.layout.login_activity_update_pwd. The helpers without a component argument fill in
 * DataBindingUtil's default component and call their deprecated overloads, which use
 * inflateInternal or bind. setTitle and setView are abstract and left to the subclass.
 */
package com.dalridor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Views of login_activity_update_pwd: the included title bar, the two password fields with their
 * clear and show buttons, the strength bar and the confirm button. mTitle fills the title bar; mView
 * receives the clicks.
 */
public abstract class LoginActivityUpdatePwdBinding extends ViewDataBinding {
  public final EditText etCheckPwd;

  public final EditText etNewPwd;

  public final ImageView ivClearCheckPwd;

  public final ImageView ivClearNewPwd;

  public final ImageView ivEyeCheckPwd;

  public final ImageView ivEyeNewPwd;

  /**
   * Binding object of the included title bar, not a View; the subclass forwards the title to it.
   */
  public final BaseLayoutTitleBarBinding layoutTitle;

  public final LinearLayout llPwdStrength;

  public final TextView tvConfirm;

  public final TextView tvMedium;

  public final TextView tvStrong;

  public final TextView tvWeak;

  @Bindable
  protected Title mTitle;

  /**
   * Linked to BR.view; the subclass routes clicks to it.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * The twelve views arrive in alphabetical order of field name, so the subclass must pass its
   * slot casts in exactly this order.
   */
  protected LoginActivityUpdatePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCheckPwd,
      EditText etNewPwd,
      ImageView ivClearCheckPwd,
      ImageView ivClearNewPwd,
      ImageView ivEyeCheckPwd,
      ImageView ivEyeNewPwd,
      BaseLayoutTitleBarBinding layoutTitle,
      LinearLayout llPwdStrength,
      TextView tvConfirm,
      TextView tvMedium,
      TextView tvStrong,
      TextView tvWeak) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCheckPwd = etCheckPwd;
    this.etNewPwd = etNewPwd;
    this.ivClearCheckPwd = ivClearCheckPwd;
    this.ivClearNewPwd = ivClearNewPwd;
    this.ivEyeCheckPwd = ivEyeCheckPwd;
    this.ivEyeNewPwd = ivEyeNewPwd;
    this.layoutTitle = layoutTitle;
    this.llPwdStrength = llPwdStrength;
    this.tvConfirm = tvConfirm;
    this.tvMedium = tvMedium;
    this.tvStrong = tvStrong;
    this.tvWeak = tvWeak;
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
  public static LoginActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root; with false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityUpdatePwdBinding>inflateInternal(inflater, R.layout.login_activity_update_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityUpdatePwdBinding>inflateInternal(inflater, R.layout.login_activity_update_pwd, null, false, component);
  }

  public static LoginActivityUpdatePwdBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityUpdatePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // view must carry the root tag "layout/login_activity_update_pwd_0", or the mapper throws.
    return (LoginActivityUpdatePwdBinding)bind(component, view, R.layout.login_activity_update_pwd);
  }
}
