/*
 * Holds typed references to the views of the course_activity_early_experience_course_unpay layout,
 * plus the bindable Title and IBaseView variables that an implementing subclass applies to the
 * layout. The views include a ConsecutiveScrollerLayout with a ConsecutiveViewPager and
 * MagicIndicator, cover and back images, two ShadowLayout containers, a tag list, title,
 * course-name and month text views, and the layout blocks around them. Each inflate and bind
 * overload supplies the default binding component or a null parent and ends at this layout's id,
 * producing the concrete subclass for it. Callers set the two variables through the abstract
 * setters and read them back through the getters.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.course.R;
import com.lihang.ShadowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class CourseActivityEarlyExperienceCourseUnpayBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llChangeMounth;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final ConsecutiveScrollerLayout scroller;

  @NonNull
  public final ShadowLayout slContent;

  @NonNull
  public final ShadowLayout slMounth;

  @NonNull
  public final TextView tvChangeMonth;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vback;

  @NonNull
  public final ConsecutiveViewPager viewpager;

  /**
   * Written only by the subclass setter, so it stays null until a title is set.
   */
  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * Receives fourteen views already located in the inflated hierarchy and stores each in its
   * matching final field; the parameter order must match what the subclass passes.
   */
  protected CourseActivityEarlyExperienceCourseUnpayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicator, ImageView ivCover, LinearLayout llChangeMounth,
      LinearLayout llTitle, RelativeLayout rlBottom, RecyclerView rvTag,
      ConsecutiveScrollerLayout scroller, ShadowLayout slContent, ShadowLayout slMounth,
      TextView tvChangeMonth, TextView tvCourseName, TextView tvTitle, ImageView vback,
      ConsecutiveViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivCover = ivCover;
    this.llChangeMounth = llChangeMounth;
    this.llTitle = llTitle;
    this.rlBottom = rlBottom;
    this.rvTag = rvTag;
    this.scroller = scroller;
    this.slContent = slContent;
    this.slMounth = slMounth;
    this.tvChangeMonth = tvChangeMonth;
    this.tvCourseName = tvCourseName;
    this.tvTitle = tvTitle;
    this.vback = vback;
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
  public static CourseActivityEarlyExperienceCourseUnpayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CourseActivityEarlyExperienceCourseUnpayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CourseActivityEarlyExperienceCourseUnpayBinding>inflateInternal(inflater, R.layout.course_activity_early_experience_course_unpay, root, attachToRoot, component);
  }

  @NonNull
  public static CourseActivityEarlyExperienceCourseUnpayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CourseActivityEarlyExperienceCourseUnpayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater cannot build layout params for the root from its XML
    // attributes.
    return ViewDataBinding.<CourseActivityEarlyExperienceCourseUnpayBinding>inflateInternal(inflater, R.layout.course_activity_early_experience_course_unpay, null, false, component);
  }

  public static CourseActivityEarlyExperienceCourseUnpayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CourseActivityEarlyExperienceCourseUnpayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding class is created for an already-inflated view, which is
    // what makes this cast hold.
    return (CourseActivityEarlyExperienceCourseUnpayBinding)bind(component, view, R.layout.course_activity_early_experience_course_unpay);
  }
}
