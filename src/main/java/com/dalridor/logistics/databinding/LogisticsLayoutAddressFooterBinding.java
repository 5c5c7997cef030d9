/*
 * Declares the add-address footer's single row view and its view variable. Its binding is created
 * either by inflating the footer layout or by wrapping a view already inflated from it. The data
 * binding library chooses the generated subclass by layout id.
 */
package com.dalridor.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.view.IBaseView;
import com.dalridor.logistics.R;

/**
 * Base class for logistics_layout_address_footer: the list's "add address" row, whose taps go to
 * the view variable.
 */
public abstract class LogisticsLayoutAddressFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddAddress;

  /**
   * Set only through setView, which the subclass implements.
   */
  @Bindable
  protected IBaseView mView;

  protected LogisticsLayoutAddressFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAddAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddAddress = llAddAddress;
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static LogisticsLayoutAddressFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the new root is added to root at
    // once.
    return ViewDataBinding.<LogisticsLayoutAddressFooterBinding>inflateInternal(inflater, R.layout.logistics_layout_address_footer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LogisticsLayoutAddressFooterBinding bind(@NonNull View view) {
    // Wraps an existing footer view tree instead of inflating a new one.
    return (LogisticsLayoutAddressFooterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.logistics_layout_address_footer);
  }
}
