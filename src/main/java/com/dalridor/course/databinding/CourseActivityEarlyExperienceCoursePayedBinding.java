/*
 * Holds typed references to the views of the course_activity_early_experience_course_payed layout
 * (two MagicIndicator tab strips, two RecyclerViews, a course-name text, an add-teacher view and a
 * ConsecutiveViewPager) plus the bindable Title and IBaseView variables that an implementing
 * subclass applies to the layout. Each static inflate and bind overload fills in the default
 * binding component or a null parent, then ends at this layout's id, returning the concrete
 * subclass for that layout. Callers set the two variables through the abstract setters and read
 * them back through the getters.
 */
package com.dalridor.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.course.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class CourseActivityEarlyExperienceCoursePayedBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final MagicIndicator indicatorMonth;

  @NonNull
  public final RecyclerView rvPilotFilm;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final View vAddTeacher;

  @NonNull
  public final ConsecutiveViewPager viewpager;

  /**
   * Written only by the subclass setter; getTitle returns the last value set, or null before any
   * set.
   */
  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * The views are passed in already found in the inflated hierarchy, and this constructor only
   * stores them in matching final fields.
   */
  protected CourseActivityEarlyExperienceCoursePayedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicator, MagicIndicator indicatorMonth,
      RecyclerView rvPilotFilm, RecyclerView rvTag, TextView tvCourseName, View vAddTeacher,
      ConsecutiveViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.indicatorMonth = indicatorMonth;
    this.rvPilotFilm = rvPilotFilm;
    this.rvTag = rvTag;
    this.tvCourseName = tvCourseName;
    this.vAddTeacher = vAddTeacher;
    this.viewpager = viewpager;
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
  public static CourseActivityEarlyExperienceCoursePayedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CourseActivityEarlyExperienceCoursePayedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant below, and both use the same
    // layout id, so they yield the same binding type.
    return ViewDataBinding.<CourseActivityEarlyExperienceCoursePayedBinding>inflateInternal(inflater, R.layout.course_activity_early_experience_course_payed, root, attachToRoot, component);
  }

  @NonNull
  public static CourseActivityEarlyExperienceCoursePayedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CourseActivityEarlyExperienceCoursePayedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<CourseActivityEarlyExperienceCoursePayedBinding>inflateInternal(inflater, R.layout.course_activity_early_experience_course_payed, null, false, component);
  }

  public static CourseActivityEarlyExperienceCoursePayedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CourseActivityEarlyExperienceCoursePayedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind expects a view already inflated from this layout; the layout id selects which binding
    // class is built for it.
    return (CourseActivityEarlyExperienceCoursePayedBinding)bind(component, view, R.layout.course_activity_early_experience_course_payed);
  }
}
