/*
 * Declares the footer's link image and the view variable that receives its clicks, plus the
 * inflate and bind entry points. Those entry points all end in ViewDataBinding.inflateInternal or
 * bind, with the default component. mView is @Bindable, so setting it through the subclass's
 * setView notifies property observers. getView returns the field, which is null until a view is
 * set.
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

/** Binding of course_layout_lecture_list_course_footer: the system course link under a lecture lesson list. */
public abstract class CourseLayoutLectureListCourseFooterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLink;

  @Bindable
  protected com.dalridor.base.view.IBaseView mView;

  protected CourseLayoutLectureListCourseFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLink = ivLink;
  }

  /**
   * The concrete binding implements this: it stores the value, marks it dirty and schedules the
   * rebind that installs the click listener on ivLink. A null value removes the listener.
   */
  public abstract void setView(@Nullable com.dalridor.base.view.IBaseView view);

  @Nullable
  public com.dalridor.base.view.IBaseView getView() {
    return mView;
  }

  @NonNull
  public static CourseLayoutLectureListCourseFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CourseLayoutLectureListCourseFooterBinding>inflateInternal(inflater, com.dalridor.course.R.layout.course_layout_lecture_list_course_footer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseLayoutLectureListCourseFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CourseLayoutLectureListCourseFooterBinding bind(@NonNull View view) {
    return (CourseLayoutLectureListCourseFooterBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dalridor.course.R.layout.course_layout_lecture_list_course_footer);
  }
}
