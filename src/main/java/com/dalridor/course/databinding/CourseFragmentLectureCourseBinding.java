/*
 * Abstract binding for course_fragment_lecture_course that exposes its RecyclerView as recycler.
 * inflate inflates that layout through ViewDataBinding.inflateInternal with the default component,
 * the one-argument inflate passes a null parent without attaching, and bind attaches to a view
 * already inflated from the layout. The generated subclass does the view mapping.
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

/** Binding of course_fragment_lecture_course: the lessons of a lecture week's classify. */
public abstract class CourseFragmentLectureCourseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  protected CourseFragmentLectureCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static CourseFragmentLectureCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CourseFragmentLectureCourseBinding>inflateInternal(inflater, com.dalridor.course.R.layout.course_fragment_lecture_course, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseFragmentLectureCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  public static CourseFragmentLectureCourseBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (CourseFragmentLectureCourseBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dalridor.course.R.layout.course_fragment_lecture_course);
  }
}
