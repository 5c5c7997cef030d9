/*
 * Gives typed access to the views of the home_layout_item_quality layout: two images, a row
 * container, the ShadowLayout card and two texts, plus one bindable IBaseView variable. inflate
 * creates a new tree from the layout, and bind wraps a tree inflated earlier. Both hand off to
 * ViewDataBinding, which supplies the registered subclass for this layout. Setting the variable
 * through setView is what leads that subclass to wire clicks on the card.
 */
package com.dalridor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.view.IBaseView;
import com.dalridor.home.R;
import com.lihang.ShadowLayout;

/**
 * Callers work with this abstract type; the flags and listener handling live in the concrete
 * subclass that inflate or bind returns.
 */
public abstract class HomeLayoutItemQualityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivQualityImg;

  @NonNull
  public final LinearLayout llQualityCourse;

  @NonNull
  public final ShadowLayout slQualityCourse;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvSystemTitle;

  /**
   * Stays null until setView runs; getView exposes the stored value without checking it.
   */
  @Bindable
  protected IBaseView mView;

  protected HomeLayoutItemQualityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, ImageView ivQualityImg, LinearLayout llQualityCourse,
      ShadowLayout slQualityCourse, TextView tvEnter, TextView tvSystemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivQualityImg = ivQualityImg;
    this.llQualityCourse = llQualityCourse;
    this.slQualityCourse = slQualityCourse;
    this.tvEnter = tvEnter;
    this.tvSystemTitle = tvSystemTitle;
  }

  /**
   * Implementations record the value and schedule a rebind instead of updating views at once.
   */
  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  /**
   * The parent supplies layout parameters; when attachToParent is false, the caller must add the
   * returned root.
   */
  @NonNull
  public static HomeLayoutItemQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component means the default set of binding adapters is not overridden.
   */
  @NonNull
  @Deprecated
  public static HomeLayoutItemQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<HomeLayoutItemQualityBinding>inflateInternal(inflater, R.layout.home_layout_item_quality, parent, attachToParent, bindingComponent);
  }

  /**
   * Without a parent, the root's XML layout parameters are ignored by LayoutInflater until the
   * view is placed in a container.
   */
  @NonNull
  public static HomeLayoutItemQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutItemQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<HomeLayoutItemQualityBinding>inflateInternal(inflater, R.layout.home_layout_item_quality, null, false, bindingComponent);
  }

  /**
   * Expects the root view of a tree built from home_layout_item_quality and casts the result to
   * this type.
   */
  public static HomeLayoutItemQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutItemQualityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (HomeLayoutItemQualityBinding)bind(bindingComponent, view, R.layout.home_layout_item_quality);
  }
}
