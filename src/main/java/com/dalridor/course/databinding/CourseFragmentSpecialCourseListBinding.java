/*
 * Gives typed access to the rvCourse RecyclerView of course_fragment_special_course_list and
 * offers static ways to get the binding. inflate with a parent builds the view through
 * ViewDataBinding using the default component. The one-argument inflate calls it with no parent,
 * and bind attaches to a view that is already inflated.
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

/** Binding of course_fragment_special_course_list: a special course month's lessons. */
public abstract class CourseFragmentSpecialCourseListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCourse;

  /**
   * rvCourse is set once here and never reassigned, so it stays the same view for the binding's
   * life.
   */
  protected CourseFragmentSpecialCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCourse = rvCourse;
  }

  @NonNull
  public static CourseFragmentSpecialCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CourseFragmentSpecialCourseListBinding>inflateInternal(inflater, com.dalridor.course.R.layout.course_fragment_special_course_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseFragmentSpecialCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  public static CourseFragmentSpecialCourseListBinding bind(@NonNull View view) {
    return (CourseFragmentSpecialCourseListBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dalridor.course.R.layout.course_fragment_special_course_list);
  }
}
