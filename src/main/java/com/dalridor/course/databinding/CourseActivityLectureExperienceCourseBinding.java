/*
 * Declares the typed handle for the lecture experience course layout. Fifteen views are exposed as
 * final fields fixed at construction. A Title and an IBaseView are held as bindable variables that
 * subclasses set through the abstract setters. Two static factories create instances through the
 * data binding runtime with the default binding component: one inflates the layout, the other
 * wraps a view that already exists.
 */
package com.dalridor.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.course.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** The views of course_activity_lecture_experience_course and its variables title and view. */
public abstract class CourseActivityLectureExperienceCourseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivOperate;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rcMouth;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final ConsecutiveScrollerLayout scroller;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vback;

  @NonNull
  public final ConsecutiveViewPager viewpager;

  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * Each view is passed in already cast by the subclass; because the fields are final, the binding
   * can never point at a different view afterwards.
   */
  protected CourseActivityLectureExperienceCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCover, MagicIndicator indicator, ImageView ivCover,
      ImageView ivOperate, LinearLayout llTitle, RecyclerView rcMouth, RelativeLayout rlBottom,
      RelativeLayout rlSign, RecyclerView rvSign, ConsecutiveScrollerLayout scroller, TextView tvBuy,
      TextView tvCourseName, TextView tvTitle, ImageView vback, ConsecutiveViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCover = clCover;
    this.indicator = indicator;
    this.ivCover = ivCover;
    this.ivOperate = ivOperate;
    this.llTitle = llTitle;
    this.rcMouth = rcMouth;
    this.rlBottom = rlBottom;
    this.rlSign = rlSign;
    this.rvSign = rvSign;
    this.scroller = scroller;
    this.tvBuy = tvBuy;
    this.tvCourseName = tvCourseName;
    this.tvTitle = tvTitle;
    this.vback = vback;
    this.viewpager = viewpager;
  }

  /**
   * Abstract so the implementation can choose whether a new title also schedules rebinding.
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
   * Inflates course_activity_lecture_experience_course under the given parent. attachToRoot has
   * the usual LayoutInflater meaning, and root may be null.
   */
  @NonNull
  public static CourseActivityLectureExperienceCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil rather than taking one as a
    // parameter.
    return ViewDataBinding.<CourseActivityLectureExperienceCourseBinding>inflateInternal(inflater, R.layout.course_activity_lecture_experience_course, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one, casting
   * the runtime's generic result to this type.
   */
  public static CourseActivityLectureExperienceCourseBinding bind(@NonNull View view) {
    return (CourseActivityLectureExperienceCourseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.course_activity_lecture_experience_course);
  }
}
