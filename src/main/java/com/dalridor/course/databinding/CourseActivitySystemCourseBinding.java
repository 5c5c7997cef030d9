/*
 * Abstract data-binding base for the course_activity_system_course layout. It exposes twenty-two
 * view references, among them an AliyunVodPlayerView, two MagicIndicators, a
 * ConsecutiveScrollerLayout with its ConsecutiveViewPager, and a plain View. It also has two
 * bindable variables, a Title and an IBaseView, each with a getter and an abstract setter. The
 * static inflate and bind factories create or attach the binding for this layout id. The concrete
 * subclass fills the fields and turns the variables into title-bar text and click handling.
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

public abstract class CourseActivitySystemCourseBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  /**
   * Second tab indicator; indicator and indicatorMonth are separate MagicIndicator instances from
   * different layout slots.
   */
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

  /**
   * Video player widget referenced directly, so the activity can drive playback through this
   * field.
   */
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

  /**
   * Typed as a plain View because it is bound without a more specific widget class.
   */
  @NonNull
  public final View vTitle;

  @NonNull
  public final ConsecutiveViewPager viewpager;

  /**
   * Assigned by the subclass's setTitle, which also pushes it into the included title bars.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Click target; the subclass wraps it in a listener shared by several views.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * Every view is already resolved and cast by the subclass before this runs; the count argument
   * goes straight to ViewDataBinding.
   */
  protected CourseActivitySystemCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicator, MagicIndicator indicatorMonth,
      ImageView ivWechat, LinearLayout layoutTitle, LinearLayout llChangeMonth,
      LinearLayout llMonth, LinearLayout llPlayer, LinearLayout llTitle, LinearLayout llTopTitle,
      AliyunVodPlayerView player, RelativeLayout rlBottom, RelativeLayout rlIndicator,
      RelativeLayout rlRight, RecyclerView rvTag, ConsecutiveScrollerLayout scroller,
      ShadowLayout slChangeMounth, TextView tvBuySystemCourse, TextView tvCourseName,
      TextView tvExperience, TextView tvMonth, View vTitle, ConsecutiveViewPager viewpager) {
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

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  /**
   * Abstract so the generated subclass can record dirty flags and request a rebind alongside
   * storing the value.
   */
  public abstract void setTitle(@Nullable Title title);

  public abstract void setView(@Nullable IBaseView view);

  @NonNull
  public static CourseActivitySystemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this overload needs only the inflater, parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseActivitySystemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates course_activity_system_course; when attachToRoot is false, root contributes only
    // layout parameters, following LayoutInflater.
    return ViewDataBinding.<CourseActivitySystemCourseBinding>inflateInternal(inflater, R.layout.course_activity_system_course, root, attachToRoot, component);
  }

  @NonNull
  public static CourseActivitySystemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form that also falls back to the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseActivitySystemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the returned root is detached and must be added by the caller.
    return ViewDataBinding.<CourseActivitySystemCourseBinding>inflateInternal(inflater, R.layout.course_activity_system_course, null, false, component);
  }

  public static CourseActivitySystemCourseBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseActivitySystemCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding pick this binding class, which is why the cast holds.
    return (CourseActivitySystemCourseBinding)bind(component, view, R.layout.course_activity_system_course);
  }
}
