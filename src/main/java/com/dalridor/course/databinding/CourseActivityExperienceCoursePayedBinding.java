/*
 * Declares the typed handle for the paid experience course layout. Seven of its views (two
 * MagicIndicators, two RecyclerViews, two TextViews and a ConsecutiveViewPager) are exposed as
 * final fields set once in the constructor. The Title and IBaseView variables live in protected
 * bindable fields that subclasses fill through the setters, and the getters return the stored
 * values unchanged.
 */
package com.dalridor.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;

/** The views and variables of course_activity_experience_course_payed. */
public abstract class CourseActivityExperienceCoursePayedBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicatorMonth;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPilotFilm;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTag;

  @NonNull
  public final android.widget.TextView tvCourseName;

  @NonNull
  public final android.widget.TextView vAddTeacher;

  @NonNull
  public final com.donkingliang.consecutivescroller.ConsecutiveViewPager viewpager;

  /**
   * The subclass in this package reads this when it pushes the title into the included title bar.
   */
  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  protected CourseActivityExperienceCoursePayedBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator indicator, net.lucode.hackware.magicindicator.MagicIndicator indicatorMonth, androidx.recyclerview.widget.RecyclerView rvPilotFilm, androidx.recyclerview.widget.RecyclerView rvTag, android.widget.TextView tvCourseName, android.widget.TextView vAddTeacher, com.donkingliang.consecutivescroller.ConsecutiveViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.indicatorMonth = indicatorMonth;
    this.rvPilotFilm = rvPilotFilm;
    this.rvTag = rvTag;
    this.tvCourseName = tvCourseName;
    this.vAddTeacher = vAddTeacher;
    this.viewpager = viewpager;
  }

  /**
   * Abstract so the subclass can pair storing the value with marking it dirty and requesting a
   * rebind.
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
}
