/*
 * Declares the typed view handle for the layout course_activity_lecture_course. It holds twelve
 * non-null view fields, among them two MagicIndicator strips, a player view, and a scroller with a
 * view pager, plus bindable Title and IBaseView variables. Every static inflate and bind factory
 * passes this layout's resource id to the data-binding library, which picks the concrete subclass.
 * That subclass implements the abstract setters and decides how each variable reaches the views.
 */
package com.dalridor.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.course.R;
import com.dalridor.player.widget.AliyunVodPlayerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class CourseActivityLectureCourseBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicatorMonth;

  @NonNull
  public final MagicIndicator indicatorWeek;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llPlayer;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AliyunVodPlayerView player;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlIndicator;

  @NonNull
  public final ConsecutiveScrollerLayout scroller;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vTitle;

  @NonNull
  public final ConsecutiveViewPager viewpager;

  /**
   * Stored title. The subclass passes it to the included title bar during rebinding.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Click receiver, null until setView is called.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * Stores the views the subclass located. The local field count goes straight to ViewDataBinding.
   */
  protected CourseActivityLectureCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicatorMonth, MagicIndicator indicatorWeek,
      LinearLayout llEmpty, LinearLayout llPlayer, LinearLayout llTitle,
      AliyunVodPlayerView player, RelativeLayout rlBottom, RelativeLayout rlIndicator,
      ConsecutiveScrollerLayout scroller, TextView tvConfirm, View vTitle,
      ConsecutiveViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorMonth = indicatorMonth;
    this.indicatorWeek = indicatorWeek;
    this.llEmpty = llEmpty;
    this.llPlayer = llPlayer;
    this.llTitle = llTitle;
    this.player = player;
    this.rlBottom = rlBottom;
    this.rlIndicator = rlIndicator;
    this.scroller = scroller;
    this.tvConfirm = tvConfirm;
    this.vTitle = vTitle;
    this.viewpager = viewpager;
  }

  /**
   * Implemented by the subclass, which marks the title dirty and schedules a rebind.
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
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static CourseActivityLectureCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates course_activity_lecture_course through inflateInternal, which returns the binding
   * typed to this class.
   */
  @Deprecated
  @NonNull
  public static CourseActivityLectureCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseActivityLectureCourseBinding>inflateInternal(inflater, R.layout.course_activity_lecture_course, root, attachToRoot, component);
  }

  @NonNull
  public static CourseActivityLectureCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the views get no parent layout parameters until they are added somewhere.
   */
  @Deprecated
  @NonNull
  public static CourseActivityLectureCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseActivityLectureCourseBinding>inflateInternal(inflater, R.layout.course_activity_lecture_course, null, false, component);
  }

  /**
   * Attaches a binding to views already inflated from this layout instead of inflating new ones.
   */
  public static CourseActivityLectureCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseActivityLectureCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (CourseActivityLectureCourseBinding)bind(component, view, R.layout.course_activity_lecture_course);
  }
}
