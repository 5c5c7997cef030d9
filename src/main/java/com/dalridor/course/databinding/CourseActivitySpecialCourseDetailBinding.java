/*
 * Declares the views and two bindable variables, a Title and an IBaseView, of the special course
 * detail layout. It also provides static factories that inflate that layout or bind a view already
 * inflated from it. The concrete subclass implements both setters, and the getters here only
 * return the last stored value.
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

/** Binding of course_activity_special_course_detail: the special course's web page and its buttons. */
public abstract class CourseActivitySpecialCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llTitle;

  @NonNull
  public final android.widget.TextView tvDetail;

  @NonNull
  public final android.widget.TextView tvBuyCourse;

  @NonNull
  public final android.widget.FrameLayout frame;

  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  @Bindable
  protected com.dalridor.base.view.IBaseView mView;

  /**
   * Takes the views the subclass has already located; the parameter order is what maps each
   * bindings slot onto a field.
   */
  protected CourseActivitySpecialCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llTitle, android.widget.TextView tvDetail, android.widget.TextView tvBuyCourse, android.widget.FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.tvDetail = tvDetail;
    this.tvBuyCourse = tvBuyCourse;
    this.frame = frame;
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
  public static CourseActivitySpecialCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CourseActivitySpecialCourseDetailBinding>inflateInternal(inflater, com.dalridor.course.R.layout.course_activity_special_course_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseActivitySpecialCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds an already inflated view of this layout through the default component, then casts the
   * result to this type.
   */
  public static CourseActivitySpecialCourseDetailBinding bind(@NonNull View view) {
    return (CourseActivitySpecialCourseDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dalridor.course.R.layout.course_activity_special_course_detail);
  }
}
