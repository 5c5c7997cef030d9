/*
 * Gives typed access to four views of the course_activity_system_course_detail layout and holds
 * two bindable variables, a Title and an IBaseView. Callers get an instance from an inflate
 * overload, which inflates that layout, or from bind, which wraps a view already inflated from it.
 * Every overload ends in ViewDataBinding with that one layout id and, unless a component is
 * passed, DataBindingUtil's default component. The view fields are fixed at construction. mTitle
 * and mView change through the abstract setters, which a subclass implements so that it can
 * schedule a rebind.
 */
package com.dalridor.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.course.R;

public abstract class CourseActivitySystemCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvBuySystemCourse;

  @NonNull
  public final TextView tvDetail;

  /**
   * In the shown code only setTitle writes this field, so getTitle returns null until setTitle has
   * run.
   */
  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * The subclass passes each view already cast from its slot in the mapped bindings array.
   * _localFieldCount is the number of observable fields the base class tracks for this binding.
   */
  protected CourseActivitySystemCourseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frame, RelativeLayout rlBottom, TextView tvBuySystemCourse,
      TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.rlBottom = rlBottom;
    this.tvBuySystemCourse = tvBuySystemCourse;
    this.tvDetail = tvDetail;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static CourseActivitySystemCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root may be null, and attachToRoot decides whether the new root
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseActivitySystemCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseActivitySystemCourseDetailBinding>inflateInternal(inflater, R.layout.course_activity_system_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CourseActivitySystemCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseActivitySystemCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseActivitySystemCourseDetailBinding>inflateInternal(inflater, R.layout.course_activity_system_course_detail, null, false, component);
  }

  public static CourseActivitySystemCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseActivitySystemCourseDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this same layout; the layout id selects which binding
    // class wraps it.
    return (CourseActivitySystemCourseDetailBinding)bind(component, view, R.layout.course_activity_system_course_detail);
  }
}
