/*
 * Declares the bound views of the bought-course layout as public final fields, plus the two
 * bindable variables that the implementing subclass writes through its setters. The static inflate
 * and bind methods build an instance with the default binding component.
 */
package com.dalridor.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of course_activity_special_course_payed: a bought special course's months, name, tags and pages. */
public abstract class CourseActivitySpecialCoursePayedBinding extends ViewDataBinding {
  /**
   * These fields are assigned once in the constructor from the views the subclass mapped.
   */
  @NonNull
  public final android.widget.LinearLayout llTitle;

  @NonNull
  public final android.view.View vAddTeacher;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicatorMonth;

  @NonNull
  public final android.widget.TextView tvCourseName;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTag;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  /**
   * Written by the subclass's setTitle and read back by getTitle; null until set.
   */
  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  /**
   * Written by the subclass's setView, which also turns it into a click listener.
   */
  @Bindable
  protected com.dalridor.base.view.IBaseView mView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected CourseActivitySpecialCoursePayedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llTitle, android.view.View vAddTeacher, net.lucode.hackware.magicindicator.MagicIndicator indicatorMonth, android.widget.TextView tvCourseName, androidx.recyclerview.widget.RecyclerView rvTag, net.lucode.hackware.magicindicator.MagicIndicator indicator, androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.vAddTeacher = vAddTeacher;
    this.indicatorMonth = indicatorMonth;
    this.tvCourseName = tvCourseName;
    this.rvTag = rvTag;
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; the views change only
   * when the bindings execute.
   */
  public abstract void setTitle(@Nullable com.dalridor.base.bean.Title title);

  @Nullable
  public com.dalridor.base.bean.Title getTitle() {
    return mTitle;
  }

  public abstract void setView(@Nullable com.dalridor.base.view.IBaseView view);

  @Nullable
  public com.dalridor.base.view.IBaseView getView() {
    return mView;
  }

  @NonNull
  public static CourseActivitySpecialCoursePayedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false the
    // root is only used for layout parameters.
    return ViewDataBinding.<CourseActivitySpecialCoursePayedBinding>inflateInternal(inflater, com.dalridor.course.R.layout.course_activity_special_course_payed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseActivitySpecialCoursePayedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return inflate(inflater, null, false);
  }

  public static CourseActivitySpecialCoursePayedBinding bind(@NonNull View view) {
    // The view must be the root of course_activity_special_course_payed for the cast to hold.
    return (CourseActivitySpecialCoursePayedBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dalridor.course.R.layout.course_activity_special_course_payed);
  }
}
