/*
 * Abstract binding for course_fragment_lecture_experience_course_list that holds only the layout's
 * RecyclerView, rvCourse. It has no inflate or bind methods of its own; the generated Impl
 * constructor passes in the RecyclerView it mapped by id.
 */
package com.dalridor.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;

/** The views of course_fragment_lecture_experience_course_list. */
public abstract class CourseFragmentLectureExperienceCourseListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCourse;

  protected CourseFragmentLectureExperienceCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCourse = rvCourse;
  }
}
