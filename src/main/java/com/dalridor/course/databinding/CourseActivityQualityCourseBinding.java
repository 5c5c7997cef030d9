/*
 * Declares a typed field for each view referenced by the quality-course layout, plus two bindable
 * variables: a Title and an IBaseView that receives clicks. A subclass passes the mapped views
 * into the constructor and implements setTitle and setView, which schedule a rebind. The static
 * inflate methods build the layout and return its binding, and bind wraps a view that is already
 * inflated. Each of these methods has a variant that takes an explicit binding component, and
 * another that uses DataBindingUtil's default component.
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
import com.dalridor.player.widget.AliyunVodPlayerView;
import com.lihang.ShadowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class CourseActivityQualityCourseBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the mapped layout and keeps that
   * reference for the life of the binding.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final MagicIndicator indicatorMonth;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout llChangeMonth;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llPlayer;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final AliyunVodPlayerView player;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlIndicator;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final ConsecutiveScrollerLayout scroller;

  /**
   * The spelling slChangeMounth must match the constructor parameter and the subclass's usage.
   */
  @NonNull
  public final ShadowLayout slChangeMounth;

  @NonNull
  public final TextView tvBuySystemCourse;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final View vTitle;

  @NonNull
  public final ConsecutiveViewPager viewpager;

  /**
   * Written by the subclass's setTitle. getTitle returns it as last set, which may be null.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Target for click callbacks. It is only stored here, and a subclass turns it into listeners
   * during a rebind.
   */
  @Bindable
  protected IBaseView mView;

  protected CourseActivityQualityCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicator, MagicIndicator indicatorMonth,
      ImageView ivWechat, LinearLayout layoutTitle, LinearLayout llChangeMonth,
      LinearLayout llMonth, LinearLayout llPlayer, LinearLayout llTitle, LinearLayout llTopTitle,
      AliyunVodPlayerView player, RelativeLayout rlBottom, RelativeLayout rlIndicator,
      RelativeLayout rlRight, RecyclerView rvTag, ConsecutiveScrollerLayout scroller,
      ShadowLayout slChangeMounth, TextView tvBuySystemCourse, TextView tvCourseName,
      TextView tvExperience, TextView tvMonth, View vTitle, ConsecutiveViewPager viewpager) {
    // _localFieldCount is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.indicatorMonth = indicatorMonth;
    this.ivWechat = ivWechat;
    this.layoutTitle = layoutTitle;
    this.llChangeMonth = llChangeMonth;
    this.llMonth = llMonth;
    this.llPlayer = llPlayer;
    this.llTitle = llTitle;
    this.llTopTitle = llTopTitle;
    this.player = player;
    this.rlBottom = rlBottom;
    this.rlIndicator = rlIndicator;
    this.rlRight = rlRight;
    this.rvTag = rvTag;
    this.scroller = scroller;
    this.slChangeMounth = slChangeMounth;
    this.tvBuySystemCourse = tvBuySystemCourse;
    this.tvCourseName = tvCourseName;
    this.tvExperience = tvExperience;
    this.tvMonth = tvMonth;
    this.vTitle = vTitle;
    this.viewpager = viewpager;
  }

  /**
   * Implementations store the value and request a rebind, so views update on the next
   * executeBindings, not during this call.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * Same contract as setTitle, applied to the click target.
   */
  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static CourseActivityQualityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseActivityQualityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates course_activity_quality_course and returns the binding created for
    // it.
    return ViewDataBinding.<CourseActivityQualityCourseBinding>inflateInternal(inflater, R.layout.course_activity_quality_course, root, attachToRoot, component);
  }

  @NonNull
  public static CourseActivityQualityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseActivityQualityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a view tree.
    return ViewDataBinding.<CourseActivityQualityCourseBinding>inflateInternal(inflater, R.layout.course_activity_quality_course, null, false, component);
  }

  public static CourseActivityQualityCourseBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseActivityQualityCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create for the existing hierarchy. The cast
    // assumes the view came from this layout.
    return (CourseActivityQualityCourseBinding)bind(component, view, R.layout.course_activity_quality_course);
  }
}
