/*
 * Gives typed access to the cancel-account-check layout: the four views that carry ids become
 * final fields, filled once by the constructor, and two bindable variables, a Title and an
 * IBaseView, are held for the concrete subclass to push into the views. Callers get an instance
 * through inflate or bind, which hand the layout id to the data binding library. The setters are
 * abstract so that the subclass can record what changed and schedule a rebind.
 */
package com.dalridor.mine.databinding;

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
import com.dalridor.base.view.IBaseView;
import com.dalridor.mine.R;

public abstract class MineActivityCancelAccountCheckBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvSafetyCheckHint;

  @NonNull
  public final TextView tvSendCode;

  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy by the subclass;
   * _localFieldCount is the number of observable fields the subclass watches, and its subclass
   * passes zero.
   */
  protected MineActivityCancelAccountCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, TextView tvNextStep, TextView tvSafetyCheckHint,
      TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.tvNextStep = tvNextStep;
    this.tvSafetyCheckHint = tvSafetyCheckHint;
    this.tvSendCode = tvSendCode;
  }

  /**
   * Abstract because the subclass must mark the title dirty and request a rebind; assigning mTitle
   * alone updates no view.
   */
  public abstract void setTitle(@Nullable Title title);

  /**
   * Returns the last value given to setTitle, or null if none was set.
   */
  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static MineActivityCancelAccountCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityCancelAccountCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityCancelAccountCheckBinding>inflateInternal(inflater, R.layout.mine_activity_cancel_account_check, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static MineActivityCancelAccountCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityCancelAccountCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityCancelAccountCheckBinding>inflateInternal(inflater, R.layout.mine_activity_cancel_account_check, null, false, component);
  }

  /**
   * The view must come from mine_activity_cancel_account_check, since the library picks the
   * binding class by that layout id and the result is cast to this type.
   */
  public static MineActivityCancelAccountCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityCancelAccountCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineActivityCancelAccountCheckBinding)bind(component, view, R.layout.mine_activity_cancel_account_check);
  }
}
