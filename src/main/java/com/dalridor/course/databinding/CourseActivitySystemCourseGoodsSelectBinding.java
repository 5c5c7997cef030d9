/*
 * Binds the course_activity_system_course_goods_select layout. It exposes ten of its views as
 * typed final fields and holds two bindable variables, a Title and an IBaseView. Instances come
 * from the inflate overloads, which inflate that layout, or from bind, which wraps a view already
 * inflated from it. All of them reach ViewDataBinding with that one layout id and, unless a
 * component is passed, DataBindingUtil's default component. mTitle and mView are written through
 * the abstract setters so that a subclass can mark the change and schedule a rebind; the getters
 * only read the current values.
 */
package com.dalridor.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.course.R;

public abstract class CourseActivitySystemCourseGoodsSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RelativeLayout rlBaby;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * This class and its shown subclass only expose the two RecyclerViews; neither sets an adapter
   * or layout manager on them.
   */
  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSourceAmount;

  /**
   * Null until setTitle is called; getTitle returns it unchanged.
   */
  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * Each view arrives already cast from its slot in the bindings array built by the subclass. The
   * parameter order must match the subclass's call, not the order of the views in the layout.
   */
  protected CourseActivitySystemCourseGoodsSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTips, RelativeLayout rlBaby, RelativeLayout rlBottom,
      RecyclerView rvCard, RecyclerView rvMonth, TextView tvAge, TextView tvAmount, TextView tvBuy,
      TextView tvName, TextView tvSourceAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTips = ivTips;
    this.rlBaby = rlBaby;
    this.rlBottom = rlBottom;
    this.rvCard = rvCard;
    this.rvMonth = rvMonth;
    this.tvAge = tvAge;
    this.tvAmount = tvAmount;
    this.tvBuy = tvBuy;
    this.tvName = tvName;
    this.tvSourceAmount = tvSourceAmount;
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
  public static CourseActivitySystemCourseGoodsSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root supplies the parent, and attachToRoot decides
    // whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseActivitySystemCourseGoodsSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CourseActivitySystemCourseGoodsSelectBinding>inflateInternal(inflater, R.layout.course_activity_system_course_goods_select, root, attachToRoot, component);
  }

  @NonNull
  public static CourseActivitySystemCourseGoodsSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseActivitySystemCourseGoodsSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CourseActivitySystemCourseGoodsSelectBinding>inflateInternal(inflater, R.layout.course_activity_system_course_goods_select, null, false, component);
  }

  /**
   * Wraps an existing view with the default component.
   */
  public static CourseActivitySystemCourseGoodsSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseActivitySystemCourseGoodsSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the layout id selects which binding class wraps it.
    return (CourseActivitySystemCourseGoodsSelectBinding)bind(component, view, R.layout.course_activity_system_course_goods_select);
  }
}
