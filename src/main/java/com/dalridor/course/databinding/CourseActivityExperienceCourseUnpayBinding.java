/*
 * Declares the typed view handle for the layout course_activity_experience_course_unpay: fourteen
 * non-null view fields and two bindable variables, a Title and an IBaseView. Every static inflate
 * and bind factory passes this layout's resource id to the data-binding library, which picks the
 * concrete subclass that fills the fields. Callers then assign the variables through the abstract
 * setters, and each subclass decides how those values reach the views.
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

public abstract class CourseActivityExperienceCourseUnpayBinding extends ViewDataBinding {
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
   * Backing field for the title variable. It is protected so the subclass setter can write it
   * directly, and getTitle returns whatever was last stored, which is null until set.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Click receiver for the layout. The subclass installs a listener that forwards clicks here when
   * it rebinds, and the field is null until setView is called.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * Receives views the subclass has already located and stores each in its final field.
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected CourseActivityExperienceCourseUnpayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicator, ImageView ivCover,
      LinearLayout llChangeMounth, LinearLayout llTitle, RelativeLayout rlBottom,
      RecyclerView rvTag, ConsecutiveScrollerLayout scroller, ShadowLayout slContent,
      ShadowLayout slMounth, TextView tvChangeMonth, TextView tvCourseName, TextView tvTitle,
      ImageView vback, ConsecutiveViewPager viewpager) {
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

  /**
   * Implemented by the subclass, which decides whether a new title marks the binding dirty and
   * schedules a rebind.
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
   * Uses the default component from DataBindingUtil. With attachToRoot true the inflated tree is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static CourseActivityExperienceCourseUnpayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this class's layout resource through inflateInternal, which returns the binding
   * already typed to this class.
   */
  @Deprecated
  @NonNull
  public static CourseActivityExperienceCourseUnpayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CourseActivityExperienceCourseUnpayBinding>inflateInternal(inflater, R.layout.course_activity_experience_course_unpay, root, attachToRoot, component);
  }

  @NonNull
  public static CourseActivityExperienceCourseUnpayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the views get no parent layout parameters until they are added somewhere.
   */
  @Deprecated
  @NonNull
  public static CourseActivityExperienceCourseUnpayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CourseActivityExperienceCourseUnpayBinding>inflateInternal(inflater, R.layout.course_activity_experience_course_unpay, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static CourseActivityExperienceCourseUnpayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseActivityExperienceCourseUnpayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (CourseActivityExperienceCourseUnpayBinding)bind(component, view, R.layout.course_activity_experience_course_unpay);
  }
}
