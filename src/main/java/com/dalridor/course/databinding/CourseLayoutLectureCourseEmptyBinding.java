/*
 * Gives the static entry points for the empty-note layout. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with the default component, and bind wraps a view already
 * inflated from that layout. The binding exposes no view fields and no variables.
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

/** Binding of course_layout_lecture_course_empty: the empty note of a lecture lesson list. */
public abstract class CourseLayoutLectureCourseEmptyBinding extends ViewDataBinding {
  protected CourseLayoutLectureCourseEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CourseLayoutLectureCourseEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CourseLayoutLectureCourseEmptyBinding>inflateInternal(inflater, com.dalridor.course.R.layout.course_layout_lecture_course_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseLayoutLectureCourseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params for the root, so the container it is
    // later added to decides its size.
    return inflate(inflater, null, false);
  }

  public static CourseLayoutLectureCourseEmptyBinding bind(@NonNull View view) {
    return (CourseLayoutLectureCourseEmptyBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dalridor.course.R.layout.course_layout_lecture_course_empty);
  }
}
