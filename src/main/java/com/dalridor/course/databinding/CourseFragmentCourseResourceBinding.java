/*
 * Exposes the course resource layout's RecyclerView as the only bound view field, set once by the
 * constructor.
 */
package com.dalridor.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;

/** The views of course_fragment_course_resource. */
public abstract class CourseFragmentCourseResourceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRes;

  /**
   * rvRes comes from the slot the subclass mapped by id.
   */
  protected CourseFragmentCourseResourceBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvRes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRes = rvRes;
  }
}
