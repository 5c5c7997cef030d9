/*
 * Declares the views and two bindable variables, a Title and an IBaseView, of the lecture special
 * course layout. It also offers static factories that inflate the layout or bind a view already
 * inflated from it. The concrete subclass implements the setters and the rebinding, while the
 * getters here only return the last value stored, which is null until a setter runs.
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

/** Binding of course_activity_lecture_special_course: a lecture week's class package lessons and the buy bar. */
public abstract class CourseActivityLectureSpecialCourseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCourse;

  @NonNull
  public final android.widget.RelativeLayout rlBottom;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  @Bindable
  protected com.dalridor.base.view.IBaseView mView;

  /**
   * The views are found beforehand by the subclass, which maps each field to a slot of its
   * bindings array through this parameter order.
   */
  protected CourseActivityLectureSpecialCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llTitle, androidx.recyclerview.widget.RecyclerView rvCourse, android.widget.RelativeLayout rlBottom, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvCourse = rvCourse;
    this.rlBottom = rlBottom;
    this.tvConfirm = tvConfirm;
  }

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
  public static CourseActivityLectureSpecialCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CourseActivityLectureSpecialCourseBinding>inflateInternal(inflater, com.dalridor.course.R.layout.course_activity_lecture_special_course, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseActivityLectureSpecialCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds a view already inflated from this layout, using the default component, and casts the
   * result to this type.
   */
  public static CourseActivityLectureSpecialCourseBinding bind(@NonNull View view) {
    return (CourseActivityLectureSpecialCourseBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dalridor.course.R.layout.course_activity_lecture_special_course);
  }
}
