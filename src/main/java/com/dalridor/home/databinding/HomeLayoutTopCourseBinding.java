/*
 * Gives typed access to the two views of home_layout_top_course, a MagicIndicator and a
 * ViewPager2. It produces the binding either by inflating that layout or by wrapping a view
 * already inflated from it. Both inflate methods use the default binding component. The
 * one-argument form inflates with no parent and does not attach.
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
 * Binding for home_layout_top_course.
 */
public abstract class HomeLayoutTopCourseBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpSmallCourse;

  /**
   * Subclasses pass in views already found in the inflated tree.
   */
  protected HomeLayoutTopCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator indicator, androidx.viewpager2.widget.ViewPager2 vpSmallCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.vpSmallCourse = vpSmallCourse;
  }

  @NonNull
  public static HomeLayoutTopCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HomeLayoutTopCourseBinding>inflateInternal(inflater, R.layout.home_layout_top_course, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLayoutTopCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HomeLayoutTopCourseBinding>inflateInternal(inflater, R.layout.home_layout_top_course, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from home_layout_top_course, since the lookup is keyed by that layout id
   * and the result is cast to this type.
   */
  public static HomeLayoutTopCourseBinding bind(@NonNull View view) {
    return (HomeLayoutTopCourseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_layout_top_course);
  }
}
