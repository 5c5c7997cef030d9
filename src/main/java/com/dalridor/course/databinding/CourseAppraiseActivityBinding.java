/*
 * Gives typed access to six views of the course_appraise_activity layout, among them an EditText,
 * a RatingBar and a LinearLayout, and holds two bindable variables, a Title and an IBaseView. An
 * instance comes from an inflate overload, which inflates that layout, or from bind, which wraps a
 * view inflated from it. Each overload ends in ViewDataBinding with that layout id and, unless one
 * is passed, the default component. The variables change only through the abstract setters, which
 * a subclass implements, and are read back through the getters.
 */
package com.dalridor.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.course.R;

public abstract class CourseAppraiseActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAppraise;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView tvAppraise;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Stays null until setTitle is called; getTitle returns it as stored.
   */
  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * The views arrive already cast by the subclass from the mapped bindings array. _localFieldCount
   * is the number of observable fields the base class tracks.
   */
  protected CourseAppraiseActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAppraise, ImageView ivHead, LinearLayout llDone,
      RatingBar ratingbar, TextView tvAppraise, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAppraise = etAppraise;
    this.ivHead = ivHead;
    this.llDone = llDone;
    this.ratingbar = ratingbar;
    this.tvAppraise = tvAppraise;
    this.tvSubmit = tvSubmit;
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
  public static CourseAppraiseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root may be null, and attachToRoot decides whether the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseAppraiseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseAppraiseActivityBinding>inflateInternal(inflater, R.layout.course_appraise_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CourseAppraiseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseAppraiseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseAppraiseActivityBinding>inflateInternal(inflater, R.layout.course_appraise_activity, null, false, component);
  }

  public static CourseAppraiseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseAppraiseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from course_appraise_activity; that layout id selects the binding class
    // that wraps it.
    return (CourseAppraiseActivityBinding)bind(component, view, R.layout.course_appraise_activity);
  }
}
