/*
 * Abstract binding for course_fragment_home: it holds eleven views plus the bindable view
 * variable, and its static inflate and bind methods build the generated subclass or attach it.
 * Each inflate overload funnels into the four-argument one, which asks
 * ViewDataBinding.inflateInternal to inflate R.layout.course_fragment_home, and bind attaches to a
 * view already inflated from that layout. The subclass's setView stores the variable and schedules
 * the listener wiring, while getView only reads the stored field.
 */
package com.dalridor.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.course.R;

/**
 * Views of course_fragment_home: the baby header, the resume notice, the course list and its empty state.
 */
public abstract class CourseFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlHead;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.ImageView ivExit;

  @NonNull
  public final android.widget.TextView tvGoOnCourse;

  @NonNull
  public final android.widget.TextView tvGoToSee;

  @NonNull
  public final android.widget.ImageView ivDecoration;

  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.TextView tvAge;

  @NonNull
  public final android.widget.LinearLayout llCourseNotify;

  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCourse;

  /**
   * Null until setView is called; the subclass reads it when binding, to hand the header views'
   * clicks to its onClick.
   */
  @Bindable
  protected com.dalridor.base.view.IBaseView mView;

  protected CourseFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlHead,
      android.widget.TextView tvName,
      android.widget.ImageView ivExit,
      android.widget.TextView tvGoOnCourse,
      android.widget.TextView tvGoToSee,
      android.widget.ImageView ivDecoration,
      android.widget.ImageView ivHead,
      android.widget.TextView tvAge,
      android.widget.LinearLayout llCourseNotify,
      android.widget.LinearLayout llEmpty,
      androidx.recyclerview.widget.RecyclerView rvCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlHead = rlHead;
    this.tvName = tvName;
    this.ivExit = ivExit;
    this.tvGoOnCourse = tvGoOnCourse;
    this.tvGoToSee = tvGoToSee;
    this.ivDecoration = ivDecoration;
    this.ivHead = ivHead;
    this.tvAge = tvAge;
    this.llCourseNotify = llCourseNotify;
    this.llEmpty = llEmpty;
    this.rvCourse = rvCourse;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind, so
   * setting the view is what attaches the click listeners.
   */
  public abstract void setView(@Nullable com.dalridor.base.view.IBaseView view);

  @Nullable
  public com.dalridor.base.view.IBaseView getView() {
    return mView;
  }

  @NonNull
  public static CourseFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which stays null unless one is set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseFragmentHomeBinding>inflateInternal(inflater, R.layout.course_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static CourseFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root to a container itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CourseFragmentHomeBinding bind(@NonNull View view) {
    // Expects the root of a view inflated from course_fragment_home; the cast relies on the layout
    // id matching.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseFragmentHomeBinding)bind(component, view, R.layout.course_fragment_home);
  }
}
