/*
 * Typed binding for the quality course detail layout, with fields for the frame, the bottom bar
 * and two text views, plus bindable Title and IBaseView variables. A subclass passes the mapped
 * views into the constructor and implements the setters, which schedule a rebind. The static
 * inflate and bind methods create the binding from scratch or wrap an existing view, either with
 * the default component or with an explicit one.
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

public abstract class CourseActivityQualityCourseDetailBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and keeps that reference for the life of
   * the binding.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvBuySystemCourse;

  @NonNull
  public final TextView tvDetail;

  /**
   * Set through the subclass's setTitle and read back by getTitle, which may return null.
   */
  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  protected CourseActivityQualityCourseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frame, RelativeLayout rlBottom,
      TextView tvBuySystemCourse, TextView tvDetail) {
    // _localFieldCount is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.rlBottom = rlBottom;
    this.tvBuySystemCourse = tvBuySystemCourse;
    this.tvDetail = tvDetail;
  }

  /**
   * The new value reaches the views on the next rebind, not during this call.
   */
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
  public static CourseActivityQualityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseActivityQualityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates course_activity_quality_course_detail and returns its binding. When attachToRoot is
    // true, the layout is added to root.
    return ViewDataBinding.<CourseActivityQualityCourseDetailBinding>inflateInternal(inflater, R.layout.course_activity_quality_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CourseActivityQualityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseActivityQualityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root to a view tree.
    return ViewDataBinding.<CourseActivityQualityCourseDetailBinding>inflateInternal(inflater, R.layout.course_activity_quality_course_detail, null, false, component);
  }

  public static CourseActivityQualityCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseActivityQualityCourseDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to create. The cast assumes the view came from this
    // layout.
    return (CourseActivityQualityCourseDetailBinding)bind(component, view, R.layout.course_activity_quality_course_detail);
  }
}
