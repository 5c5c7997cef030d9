/*
 * Declares the typed face of the unbound order screen binding: the order RecyclerView that code
 * fills directly, the title and view variables written through the subclass setters, and static
 * factories that inflate or bind the layout. The getters only read what those setters stored.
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
 * Exposes the views of order_activity_unbind_order that code reaches directly, and its variables.
 */
public abstract class OrderActivityUnbindOrderBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 by the subclass constructor.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOrder;

  /**
   * Written by the subclass setTitle, which also raises BR.title.
   */
  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  @Bindable
  protected IBaseView mView;

  protected OrderActivityUnbindOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrder = rvOrder;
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
   * Inflates order_activity_unbind_order with the default binding component; when attachToRoot is
   * false the parent only supplies layout params.
   */
  @NonNull
  public static OrderActivityUnbindOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OrderActivityUnbindOrderBinding>inflateInternal(inflater, R.layout.order_activity_unbind_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderActivityUnbindOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view should be the root of an inflated order_activity_unbind_order; the result of the
   * generic bind is cast to this type.
   */
  public static OrderActivityUnbindOrderBinding bind(@NonNull View view) {
    return (OrderActivityUnbindOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.order_activity_unbind_order);
  }
}
