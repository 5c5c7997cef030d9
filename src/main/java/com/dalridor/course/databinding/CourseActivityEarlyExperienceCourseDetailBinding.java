/*
 * Holds typed references to the views of the course_activity_early_experience_course_detail layout
 * (a frame, a bottom bar and two text views) plus the two bindable variables, a Title and an
 * IBaseView, that an implementing subclass applies to that layout. Each static inflate and bind
 * overload fills in the default binding component or a null parent, then ends in inflateInternal
 * or ViewDataBinding.bind with this layout's id, which returns the concrete subclass for the
 * layout. Callers then set the two variables through the abstract setters and read them back
 * through the getters.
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

public abstract class CourseActivityEarlyExperienceCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvBuyCourse;

  @NonNull
  public final TextView tvDetail;

  /**
   * Only the subclass setter writes this, so getTitle returns the last value set, or null before
   * any set.
   */
  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * The views arrive already located in the inflated hierarchy by the subclass, and this
   * constructor only stores them; _localFieldCount is the number of observable fields the subclass
   * watches.
   */
  protected CourseActivityEarlyExperienceCourseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frame, RelativeLayout rlBottom, TextView tvBuyCourse,
      TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.rlBottom = rlBottom;
    this.tvBuyCourse = tvBuyCourse;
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
  public static CourseActivityEarlyExperienceCourseDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this the same as the deprecated four-argument overload,
    // which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CourseActivityEarlyExperienceCourseDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CourseActivityEarlyExperienceCourseDetailBinding>inflateInternal(inflater, R.layout.course_activity_early_experience_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CourseActivityEarlyExperienceCourseDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CourseActivityEarlyExperienceCourseDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CourseActivityEarlyExperienceCourseDetailBinding>inflateInternal(inflater, R.layout.course_activity_early_experience_course_detail, null, false, component);
  }

  public static CourseActivityEarlyExperienceCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CourseActivityEarlyExperienceCourseDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to create for the view,
    // which is what makes the cast to this type hold.
    return (CourseActivityEarlyExperienceCourseDetailBinding)bind(component, view, R.layout.course_activity_early_experience_course_detail);
  }
}
