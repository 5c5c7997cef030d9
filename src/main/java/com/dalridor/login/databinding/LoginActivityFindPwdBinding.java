/*
 * Declares the typed view fields and the inflate and bind entry points for the
 * login_activity_find_pwd layout. A concrete subclass supplies setView and the binding logic. Each
 * public final field holds a view handed in by the subclass's constructor, and mView holds the
 * IBaseView that the subclass sets as click handler. Callers either inflate the layout through
 * inflateInternal or bind an existing root view, and both routes end in a binding for
 * R.layout.login_activity_find_pwd.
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

public abstract class LoginActivityFindPwdBinding extends ViewDataBinding {
  public final EditText etCode;

  public final EditText etPhone;

  public final EditText etPwd;

  public final ImageView ivEye;

  public final CustomerVideoView player;

  public final RelativeLayout rlCode;

  public final RelativeLayout rlPwd;

  public final TextView tvConfirm;

  public final TextView tvSendCode;

  public final TextView tvSigards;

  public final TextView tvSlogan;

  /**
   * Backs getView and may be null, since the subclass's setView accepts null.
   */
  @Bindable
  protected IBaseView mView;

  public final ImageView vback;

  /**
   * Parameters come in alphabetical order of field name. Several share a type, so views swapped
   * between two TextView or ImageView slots would compile but land in the wrong fields.
   */
  protected LoginActivityFindPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, EditText etPwd, ImageView ivEye,
      CustomerVideoView player, RelativeLayout rlCode, RelativeLayout rlPwd, TextView tvConfirm,
      TextView tvSendCode, TextView tvSigards, TextView tvSlogan, ImageView vback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivEye = ivEye;
    this.player = player;
    this.rlCode = rlCode;
    this.rlPwd = rlPwd;
    this.tvConfirm = tvConfirm;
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
  public static LoginActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityFindPwdBinding>inflateInternal(inflater, R.layout.login_activity_find_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned binding's root is not attached
    // to any view group.
    return ViewDataBinding.<LoginActivityFindPwdBinding>inflateInternal(inflater, R.layout.login_activity_find_pwd, null, false, component);
  }

  public static LoginActivityFindPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityFindPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up this layout id through the mappers, so a root whose tag does
    // not match throws there, before this cast runs.
    return (LoginActivityFindPwdBinding)bind(component, view, R.layout.login_activity_find_pwd);
  }
}
