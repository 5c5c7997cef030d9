/*
 * Declares the binding for the unbind-order hint dialog layout, exposing a close image, a bind
 * text and title and content texts as final fields, along with the Bindable IBaseView held in
 * mView. Its inflate overloads call ViewDataBinding.inflateInternal with
 * home_layout_dialog_unbind_order_hint, and bind wraps an already inflated view of that layout.
 * Overloads without a component use DataBindingUtil's default one.
 */
package com.dalridor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.view.IBaseView;
import com.dalridor.home.R;

public abstract class HomeLayoutDialogUnbindOrderHintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value given to setView, read by getView and by the subclass when it builds
   * click listeners.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * The four views arrive already found and cast by the subclass constructor; _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  protected HomeLayoutDialogUnbindOrderHintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvBind, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvBind = tvBind;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static HomeLayoutDialogUnbindOrderHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutDialogUnbindOrderHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<HomeLayoutDialogUnbindOrderHintBinding>inflateInternal(inflater, R.layout.home_layout_dialog_unbind_order_hint, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutDialogUnbindOrderHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutDialogUnbindOrderHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeLayoutDialogUnbindOrderHintBinding>inflateInternal(inflater, R.layout.home_layout_dialog_unbind_order_hint, null, false, component);
  }

  public static HomeLayoutDialogUnbindOrderHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutDialogUnbindOrderHintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses or creates the binding for this layout id on the given view.
    return (HomeLayoutDialogUnbindOrderHintBinding)bind(component, view, R.layout.home_layout_dialog_unbind_order_hint);
  }
}
