/*
 * Exposes the head layout's MagicIndicator and the static ways to get a binding. inflate goes
 * through ViewDataBinding.inflateInternal with the default component, and the one-argument form
 * passes no parent and does not attach. bind wraps a view already inflated from the layout.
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

/** Binding of course_layout_lecture_list_course_head: the classify tabs over a lecture week's lessons. */
public abstract class CourseLayoutLectureListCourseHeadBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  protected CourseLayoutLectureListCourseHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    // The indicator field is final and set once from the subclass's mapped views, so it never
    // changes for the binding.
    this.indicator = indicator;
  }

  @NonNull
  public static CourseLayoutLectureListCourseHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CourseLayoutLectureListCourseHeadBinding>inflateInternal(inflater, com.dalridor.course.R.layout.course_layout_lecture_list_course_head, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseLayoutLectureListCourseHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CourseLayoutLectureListCourseHeadBinding bind(@NonNull View view) {
    return (CourseLayoutLectureListCourseHeadBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dalridor.course.R.layout.course_layout_lecture_list_course_head);
  }
}
