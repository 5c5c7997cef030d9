/*
 * Provides the typed handle for the special-course item layout. The constructor stores six view
 * references once, and a bindable view variable lets the subclass's setView route the course
 * card's tap to a handler. Callers get an instance from one of the two inflate overloads, which
 * build the tree from home_layout_item_special, or from bind, which wraps a tree that is already
 * inflated. All three use the default binding component. After that, the caller sets the view
 * variable.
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
 * Binding for home_layout_item_special. A tap on the course card reports to the view.
 */
public abstract class HomeLayoutItemSpecialBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.ImageView ivSpecialImg;

  @NonNull
  public final android.widget.LinearLayout llSpecialCourse;

  @NonNull
  public final com.lihang.ShadowLayout slSpecialCourse;

  @NonNull
  public final android.widget.TextView tvEnter;

  @NonNull
  public final android.widget.TextView tvSpecialTitle;

  /**
   * Holds the last value passed to setView and stays null until then, so getView returns null
   * before the first call.
   */
  @Bindable
  protected com.dalridor.base.view.IBaseView mView;

  /**
   * The subclass passes the views in the same order as its id-to-slot map. Swapping two arguments
   * of the same type would compile but mix the fields up.
   */
  protected HomeLayoutItemSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivArrow, android.widget.ImageView ivSpecialImg, android.widget.LinearLayout llSpecialCourse, com.lihang.ShadowLayout slSpecialCourse, android.widget.TextView tvEnter, android.widget.TextView tvSpecialTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivSpecialImg = ivSpecialImg;
    this.llSpecialCourse = llSpecialCourse;
    this.slSpecialCourse = slSpecialCourse;
    this.tvEnter = tvEnter;
    this.tvSpecialTitle = tvSpecialTitle;
  }

  public abstract void setView(@Nullable com.dalridor.base.view.IBaseView view);

  @Nullable
  public com.dalridor.base.view.IBaseView getView() {
    return mView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated tree is not
   * added to it.
   */
  @NonNull
  public static HomeLayoutItemSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HomeLayoutItemSpecialBinding>inflateInternal(inflater, R.layout.home_layout_item_special, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLayoutItemSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no parent
    // layout parameters.
    return ViewDataBinding.<HomeLayoutItemSpecialBinding>inflateInternal(inflater, R.layout.home_layout_item_special, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static HomeLayoutItemSpecialBinding bind(@NonNull View view) {
    return (HomeLayoutItemSpecialBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_layout_item_special);
  }
}
