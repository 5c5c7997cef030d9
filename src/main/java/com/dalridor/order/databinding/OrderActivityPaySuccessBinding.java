/*
 * Declares the typed face of the pay success screen binding. A subclass constructor hands in three
 * views, the subclass setters write the title and view variables, and static factories inflate or
 * attach the layout and return the concrete binding. Rebinding is requested inside the abstract
 * setters, while the getters only read the stored fields.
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
 * Exposes the views of order_activity_pay_success that code reaches directly, and its variables.
 */
public abstract class OrderActivityPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llAddTeacher;

  @NonNull
  public final android.widget.LinearLayout llTeacherTalk;

  @NonNull
  public final android.widget.TextView tvHint;

  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * The parameters follow the field order and not the slot order, so the subclass must pass each
   * view into the matching position.
   */
  protected OrderActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llAddTeacher, android.widget.LinearLayout llTeacherTalk, android.widget.TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddTeacher = llAddTeacher;
    this.llTeacherTalk = llTeacherTalk;
    this.tvHint = tvHint;
  }

  public abstract void setTitle(@Nullable com.dalridor.base.bean.Title title);

  @Nullable
  public com.dalridor.base.bean.Title getTitle() {
    return mTitle;
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  /**
   * Inflates order_activity_pay_success with the default binding component; when attachToRoot is
   * false the parent only supplies layout params.
   */
  @NonNull
  public static OrderActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OrderActivityPaySuccessBinding>inflateInternal(inflater, R.layout.order_activity_pay_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view should be the root of an inflated order_activity_pay_success; the result of the
   * generic bind is cast to this type.
   */
  public static OrderActivityPaySuccessBinding bind(@NonNull View view) {
    return (OrderActivityPaySuccessBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.order_activity_pay_success);
  }
}
