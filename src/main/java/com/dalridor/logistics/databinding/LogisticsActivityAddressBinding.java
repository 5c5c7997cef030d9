/*
 * Abstract binding for the address-edit layout. It holds final references to that layout's views,
 * including the included title bar's own binding, plus the two bindable variables mView and
 * mTitle. The static inflate and bind methods create or attach a binding for
 * R.layout.logistics_activity_address. The concrete class supplies the setters that mark views for
 * update.
 */
package com.dalridor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.databinding.BaseLayoutTitleBarBinding;
import com.dalridor.base.view.IBaseView;
import com.dalridor.logistics.R;

public abstract class LogisticsActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RadioButton rbSwitch;

  /**
   * This is the binding object of the included title-bar layout, not a view;
   * LogisticsActivityAddressBindingImpl sets its title from mTitle.
   */
  @NonNull
  public final BaseLayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDefaultName;

  @NonNull
  public final TextView tvSave;

  /**
   * Set only through setView; the getter returns the last stored value, which may be null.
   */
  @Bindable
  protected IBaseView mView;

  @Bindable
  protected Title mTitle;

  /**
   * _localFieldCount is the number of observed fields the base class tracks;
   * LogisticsActivityAddressBindingImpl passes 1, which is the title bar.
   */
  protected LogisticsActivityAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAddress, EditText etName, EditText etPhone,
      RadioButton rbSwitch, BaseLayoutTitleBarBinding titleBar, TextView tvArea,
      TextView tvDefaultName, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.rbSwitch = rbSwitch;
    this.titleBar = titleBar;
    this.tvArea = tvArea;
    this.tvDefaultName = tvDefaultName;
    this.tvSave = tvSave;
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static LogisticsActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogisticsActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogisticsActivityAddressBinding>inflateInternal(inflater, R.layout.logistics_activity_address, root, attachToRoot, component);
  }

  @NonNull
  public static LogisticsActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogisticsActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<LogisticsActivityAddressBinding>inflateInternal(inflater, R.layout.logistics_activity_address, null, false, component);
  }

  public static LogisticsActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogisticsActivityAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because DataBinderMapperImpl returns LogisticsActivityAddressBindingImpl for
    // this layout; a root view with another tag makes it throw IllegalArgumentException.
    return (LogisticsActivityAddressBinding)bind(component, view, R.layout.logistics_activity_address);
  }
}
