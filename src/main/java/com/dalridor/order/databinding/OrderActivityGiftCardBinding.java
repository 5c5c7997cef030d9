/*
 * Declares the gift-card binding base. It exposes nine ID-bound views: three anchor images, three
 * progress images, the slogan image, a ProgressBar and a NoScrollViewPager. It also holds the
 * bindable title and view. Its static factories inflate or bind order_activity_gift_card and
 * return the generated subclass, which supplies the setters and decides which variable changes
 * cause a rebind.
 */
package com.dalridor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.base.widget.NoScrollViewPager;
import com.dalridor.order.R;

public abstract class OrderActivityGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnchor1;

  @NonNull
  public final ImageView ivAnchor2;

  @NonNull
  public final ImageView ivAnchor3;

  @NonNull
  public final ImageView ivProgress1;

  @NonNull
  public final ImageView ivProgress2;

  @NonNull
  public final ImageView ivProgress3;

  @NonNull
  public final ImageView ivSlogn;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final NoScrollViewPager vpStep;

  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * The subclass has already found these views in the mapped slot array, so the constructor only
   * stores them. _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected OrderActivityGiftCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAnchor1, ImageView ivAnchor2, ImageView ivAnchor3,
      ImageView ivProgress1, ImageView ivProgress2, ImageView ivProgress3, ImageView ivSlogn,
      ProgressBar progress, NoScrollViewPager vpStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnchor1 = ivAnchor1;
    this.ivAnchor2 = ivAnchor2;
    this.ivAnchor3 = ivAnchor3;
    this.ivProgress1 = ivProgress1;
    this.ivProgress2 = ivProgress2;
    this.ivProgress3 = ivProgress3;
    this.ivSlogn = ivSlogn;
    this.progress = progress;
    this.vpStep = vpStep;
  }

  /**
   * Abstract so that the subclass can set its dirty bit and schedule a rebind. getTitle just
   * returns the stored field.
   */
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
  public static OrderActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short overload that passes the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates order_activity_gift_card under root, attaches it only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<OrderActivityGiftCardBinding>inflateInternal(inflater, R.layout.order_activity_gift_card, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<OrderActivityGiftCardBinding>inflateInternal(inflater, R.layout.order_activity_gift_card, null, false, component);
  }

  public static OrderActivityGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from order_activity_gift_card instead of
    // inflating it again.
    return (OrderActivityGiftCardBinding)bind(component, view, R.layout.order_activity_gift_card);
  }
}
