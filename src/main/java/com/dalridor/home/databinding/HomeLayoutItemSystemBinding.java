/*
 * Gives typed access to the system-course item layout. The constructor stores six view references
 * once, and a bindable view variable lets the subclass wire the course card's tap to whatever
 * handler is set. Instances come from the two inflate overloads, which build the tree from
 * home_layout_item_system, or from bind, which attaches to a tree already inflated. Each of these
 * uses the default binding component, and the caller then supplies the view through setView.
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
 * Binding for home_layout_item_system. A tap on the course card reports to the view.
 */
public abstract class HomeLayoutItemSystemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.ImageView ivSystemImg;

  @NonNull
  public final android.widget.LinearLayout llSystemCourse;

  @NonNull
  public final com.lihang.ShadowLayout slSystemCourse;

  @NonNull
  public final android.widget.TextView tvEnter;

  @NonNull
  public final android.widget.TextView tvSystemTitle;

  /**
   * Null until setView runs. getView reads it directly without waiting for a binding pass, so it
   * shows the last value set even before the listener is wired.
   */
  @Bindable
  protected com.dalridor.base.view.IBaseView mView;

  /**
   * The argument order must match the slots the subclass reads: image, image, row, shadow
   * container, then two labels.
   */
  protected HomeLayoutItemSystemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivArrow, android.widget.ImageView ivSystemImg, android.widget.LinearLayout llSystemCourse, com.lihang.ShadowLayout slSystemCourse, android.widget.TextView tvEnter, android.widget.TextView tvSystemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivSystemImg = ivSystemImg;
    this.llSystemCourse = llSystemCourse;
    this.slSystemCourse = slSystemCourse;
    this.tvEnter = tvEnter;
    this.tvSystemTitle = tvSystemTitle;
  }

  public abstract void setView(@Nullable com.dalridor.base.view.IBaseView view);

  @Nullable
  public com.dalridor.base.view.IBaseView getView() {
    return mView;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the new tree stays detached.
   */
  @NonNull
  public static HomeLayoutItemSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HomeLayoutItemSystemBinding>inflateInternal(inflater, R.layout.home_layout_item_system, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLayoutItemSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout parameters from the layout file are not
    // resolved against any container.
    return ViewDataBinding.<HomeLayoutItemSystemBinding>inflateInternal(inflater, R.layout.home_layout_item_system, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeLayoutItemSystemBinding bind(@NonNull View view) {
    // Uses an existing view tree of this layout rather than inflating another.
    return (HomeLayoutItemSystemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_layout_item_system);
  }
}
