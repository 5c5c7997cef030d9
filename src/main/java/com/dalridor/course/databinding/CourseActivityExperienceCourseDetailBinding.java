/*
 * Declares the typed handle for one layout. Three of its views are exposed as final fields fixed
 * at construction. Two bindable variables, a Title and an IBaseView, live in protected fields that
 * subclasses fill through the abstract setters, and the getters return whatever was last stored.
 */
package com.dalridor.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;

/** The views and variables of course_activity_experience_course_detail. */
public abstract class CourseActivityExperienceCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frame;

  @NonNull
  public final android.widget.TextView tvBuyCourse;

  @NonNull
  public final android.widget.TextView tvDetail;

  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  protected CourseActivityExperienceCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frame, android.widget.TextView tvBuyCourse, android.widget.TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.tvBuyCourse = tvBuyCourse;
    this.tvDetail = tvDetail;
  }

  /**
   * Abstract so each subclass decides whether storing a title also marks it dirty and schedules a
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
