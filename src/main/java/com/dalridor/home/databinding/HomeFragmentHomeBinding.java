/*
 * Declares the home fragment's binding: twenty-seven view references, stored once by the
 * constructor, and one bindable IBaseView variable whose setter is left to the concrete binding.
 * The views range from library widgets such as Banner, SmartRefreshLayout and ShadowLayout to this
 * module's BrainVideoView and TopCourseLayout. Unlike the share-report binding, there is no Title
 * variable. The static inflate and bind methods all go through ViewDataBinding for the layout
 * home_fragment_home, and the overloads that omit a component fill in DataBindingUtil's default
 * one.
 */
package com.dalridor.home.databinding;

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

import com.dalridor.base.view.IBaseView;
import com.dalridor.base.widget.GradationScrollView;
import com.dalridor.home.R;
import com.dalridor.home.view.widget.BrainVideoView;
import com.dalridor.home.view.widget.TopCourseLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class HomeFragmentHomeBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and set only in the constructor, so the reference
   * stays fixed for the binding's life.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final BrainVideoView bvv;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final TextView gotoCourse;

  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final ImageView ivDefaultHead;

  @NonNull
  public final ImageView ivEvaluation;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivKnowledge;

  @NonNull
  public final ImageView ivMilestone;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final TopCourseLayout layoutTopCourse;

  @NonNull
  public final LinearLayout llBabyInfo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llCourseNotify;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTopCourse;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final GradationScrollView scroll;

  @NonNull
  public final ShadowLayout slCourses;

  @NonNull
  public final ShadowLayout slNoticePoint;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvName;

  /**
   * Written by the concrete setView; getView returns null until a view has been set.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * The concrete binding passes the views already cast, in exactly this parameter order;
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected HomeFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, BrainVideoView bvv, ConstraintLayout clHead, TextView gotoCourse,
      ImageView ivDecoration, ImageView ivDefaultHead, ImageView ivEvaluation, ImageView ivHead,
      ImageView ivKnowledge, ImageView ivMilestone, ImageView ivNotice,
      TopCourseLayout layoutTopCourse, LinearLayout llBabyInfo, LinearLayout llContent,
      LinearLayout llCourse, LinearLayout llCourseNotify, LinearLayout llTitle,
      LinearLayout llTopCourse, SmartRefreshLayout refresh, RelativeLayout rlHead,
      RelativeLayout rlNotice, GradationScrollView scroll, ShadowLayout slCourses,
      ShadowLayout slNoticePoint, TextView tvAge, TextView tvContent1, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bvv = bvv;
    this.clHead = clHead;
    this.gotoCourse = gotoCourse;
    this.ivDecoration = ivDecoration;
    this.ivDefaultHead = ivDefaultHead;
    this.ivEvaluation = ivEvaluation;
    this.ivHead = ivHead;
    this.ivKnowledge = ivKnowledge;
    this.ivMilestone = ivMilestone;
    this.ivNotice = ivNotice;
    this.layoutTopCourse = layoutTopCourse;
    this.llBabyInfo = llBabyInfo;
    this.llContent = llContent;
    this.llCourse = llCourse;
    this.llCourseNotify = llCourseNotify;
    this.llTitle = llTitle;
    this.llTopCourse = llTopCourse;
    this.refresh = refresh;
    this.rlHead = rlHead;
    this.rlNotice = rlNotice;
    this.scroll = scroll;
    this.slCourses = slCourses;
    this.slNoticePoint = slNoticePoint;
    this.tvAge = tvAge;
    this.tvContent1 = tvContent1;
    this.tvName = tvName;
  }

  /**
   * The concrete binding decides what setting the view does, such as whether it marks a dirty bit
   * and schedules a rebind.
   */
  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  /**
   * With attachToRoot false, the inflated tree is returned unattached but still takes layout
   * parameters from root when root is given.
   */
  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the concrete binding for home_fragment_home through the given component.
    return ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, R.layout.home_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the view has no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, R.layout.home_fragment_home, null, false, component);
  }

  /**
   * Binds a view already inflated from home_fragment_home, using the default component.
   */
  public static HomeFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts the result to this type.
    return (HomeFragmentHomeBinding)bind(component, view, R.layout.home_fragment_home);
  }
}
