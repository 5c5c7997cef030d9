/*
 * Provides the typed handle for the small course item layout. It exposes an image and a title
 * label that the caller fills directly, since the binding has no variables. Obtain it by inflating
 * home_layout_small_item_course through either overload, or through bind on an already inflated
 * tree.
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
 * Binding for home_layout_small_item_course.
 */
public abstract class HomeLayoutSmallItemCourseBinding extends ViewDataBinding {
  /**
   * The binding never sets this image or the title; both stay as the layout defines them until the
   * caller changes them.
   */
  @NonNull
  public final android.widget.ImageView ivCourse;

  @NonNull
  public final android.widget.TextView tvCourseTitle;

  /**
   * The subclass passes the image then the title, matching its slots 1 and 2.
   */
  protected HomeLayoutSmallItemCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCourse, android.widget.TextView tvCourseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourse = ivCourse;
    this.tvCourseTitle = tvCourseTitle;
  }

  @NonNull
  public static HomeLayoutSmallItemCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<HomeLayoutSmallItemCourseBinding>inflateInternal(inflater, R.layout.home_layout_small_item_course, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLayoutSmallItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HomeLayoutSmallItemCourseBinding>inflateInternal(inflater, R.layout.home_layout_small_item_course, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeLayoutSmallItemCourseBinding bind(@NonNull View view) {
    // Wraps an existing tree of this layout rather than inflating one.
    return (HomeLayoutSmallItemCourseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_layout_small_item_course);
  }
}
