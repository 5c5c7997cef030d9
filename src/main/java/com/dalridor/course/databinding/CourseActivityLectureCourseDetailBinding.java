/*
 * Declares the typed view handle for the layout course_activity_lecture_course_detail. It holds
 * four non-null views, a FrameLayout, a bottom RelativeLayout and two TextViews, plus bindable
 * Title and IBaseView variables. Every static inflate and bind factory passes this layout's
 * resource id to the data-binding library, and subclasses implement the two abstract setters.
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

public abstract class CourseActivityLectureCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvBuySystemCourse;

  @NonNull
  public final TextView tvDetail;

  /**
   * Backing field for the title variable, written by the subclass setter and null until set.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Click receiver for this layout, null until setView is called.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * Stores the four located views. The local field count is passed unchanged to ViewDataBinding.
   */
  protected CourseActivityLectureCourseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frame, RelativeLayout rlBottom, TextView tvBuySystemCourse,
      TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.rlBottom = rlBottom;
    this.tvBuySystemCourse = tvBuySystemCourse;
    this.tvDetail = tvDetail;
  }

  /**
   * Implemented by the subclass, which decides whether a new title triggers a rebind.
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

  /**
   * Uses the default component. With attachToRoot true the inflated tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static CourseActivityLectureCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseActivityLectureCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates course_activity_lecture_course_detail through inflateInternal, typed to this class.
    return ViewDataBinding.<CourseActivityLectureCourseDetailBinding>inflateInternal(inflater, R.layout.course_activity_lecture_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CourseActivityLectureCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseActivityLectureCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the views get no parent layout parameters until they are added somewhere.
    return ViewDataBinding.<CourseActivityLectureCourseDetailBinding>inflateInternal(inflater, R.layout.course_activity_lecture_course_detail, null, false, component);
  }

  /**
   * Attaches a binding to views already inflated from this layout instead of inflating new ones.
   */
  public static CourseActivityLectureCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseActivityLectureCourseDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (CourseActivityLectureCourseDetailBinding)bind(component, view, R.layout.course_activity_lecture_course_detail);
  }
}
