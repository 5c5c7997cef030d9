/*
 * Declares the typed handle for a mall item. It holds six child views as public final fields and
 * one bindable IBaseView that the subclass sets and binds. The static inflate methods create the
 * layout's view and binding together, and bind wraps an existing view; both go through the default
 * binding component.
 */
package com.dalridor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.home.R;

/**
 * Binding for home_layout_item_mall. A tap on the course card reports to the view.
 */
public abstract class HomeLayoutItemMallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.ImageView ivMallImg;

  @NonNull
  public final android.widget.LinearLayout llMallCourse;

  @NonNull
  public final com.lihang.ShadowLayout slMallCourse;

  @NonNull
  public final android.widget.TextView tvEnter;

  @NonNull
  public final android.widget.TextView tvMallTitle;

  /**
   * Holds the value last given to setView, returned by getView, and null until set.
   */
  @Bindable
  protected com.dalridor.base.view.IBaseView mView;

  /**
   * Stores the views the subclass cast out of its bindings array, one per id in the layout.
   */
  protected HomeLayoutItemMallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivArrow, android.widget.ImageView ivMallImg, android.widget.LinearLayout llMallCourse, com.lihang.ShadowLayout slMallCourse, android.widget.TextView tvEnter, android.widget.TextView tvMallTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivMallImg = ivMallImg;
    this.llMallCourse = llMallCourse;
    this.slMallCourse = slMallCourse;
    this.tvEnter = tvEnter;
    this.tvMallTitle = tvMallTitle;
  }

  public abstract void setView(@Nullable com.dalridor.base.view.IBaseView view);

  @Nullable
  public com.dalridor.base.view.IBaseView getView() {
    return mView;
  }

  @NonNull
  public static HomeLayoutItemMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new root is added to the parent, otherwise the parent is used
    // only for layout params.
    return ViewDataBinding.<HomeLayoutItemMallBinding>inflateInternal(inflater, R.layout.home_layout_item_mall, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLayoutItemMallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<HomeLayoutItemMallBinding>inflateInternal(inflater, R.layout.home_layout_item_mall, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeLayoutItemMallBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the mall item layout.
    return (HomeLayoutItemMallBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_layout_item_mall);
  }
}
