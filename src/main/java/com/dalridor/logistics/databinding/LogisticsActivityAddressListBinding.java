/*
 * Abstract binding for the address-list layout, holding its RecyclerView and the bindable title
 * and view variables. The static inflate and bind methods tie it to
 * R.layout.logistics_activity_address_list, and the concrete class decides which setters cause a
 * rebind.
 */
package com.dalridor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.logistics.R;

public abstract class LogisticsActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAddress;

  @Bindable
  protected Title mTitle;

  /**
   * Stored for callers through getView; it drives nothing in
   * LogisticsActivityAddressListBindingImpl.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * LogisticsActivityAddressListBindingImpl passes 0 here, since it observes no fields.
   */
  protected LogisticsActivityAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAddress = rvAddress;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * In LogisticsActivityAddressListBindingImpl this only stores the value, and no view is updated.
   */
  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static LogisticsActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogisticsActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogisticsActivityAddressListBinding>inflateInternal(inflater, R.layout.logistics_activity_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static LogisticsActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogisticsActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<LogisticsActivityAddressListBinding>inflateInternal(inflater, R.layout.logistics_activity_address_list, null, false, component);
  }

  public static LogisticsActivityAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogisticsActivityAddressListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only when the root view carries the tag "layout/logistics_activity_address_list_0";
    // otherwise DataBinderMapperImpl throws IllegalArgumentException.
    return (LogisticsActivityAddressListBinding)bind(component, view, R.layout.logistics_activity_address_list);
  }
}
