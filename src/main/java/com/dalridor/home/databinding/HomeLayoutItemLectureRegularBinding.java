/*
 * Declares the typed handle for a regular lecture item. It holds six child views from the layout
 * as public final fields, plus one bindable IBaseView that the subclass stores in setView. Callers
 * get an instance from inflate, for a new view, or from bind, for a view already inflated from
 * this layout; both use the default binding component.
 */
package com.dalridor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.home.R;

/**
 * Binding for home_layout_item_lecture_regular. A tap on the course card reports to the view.
 */
public abstract class HomeLayoutItemLectureRegularBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.ImageView ivLectureRegularImg;

  @NonNull
  public final android.widget.LinearLayout llLectureRegularCourse;

  @NonNull
  public final com.lihang.ShadowLayout slLectureRegularCourse;

  @NonNull
  public final android.widget.TextView tvEnter;

  @NonNull
  public final android.widget.TextView tvLectureRegularTitle;

  /**
   * Holds the value last passed to setView; getView returns it, and it is null until set.
   */
  @Bindable
  protected com.dalridor.base.view.IBaseView mView;

  /**
   * Each view argument comes from the bindings-array slot that the subclass maps to its id, and is
   * stored once here.
   */
  protected HomeLayoutItemLectureRegularBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivArrow, android.widget.ImageView ivLectureRegularImg, android.widget.LinearLayout llLectureRegularCourse, com.lihang.ShadowLayout slLectureRegularCourse, android.widget.TextView tvEnter, android.widget.TextView tvLectureRegularTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivLectureRegularImg = ivLectureRegularImg;
    this.llLectureRegularCourse = llLectureRegularCourse;
    this.slLectureRegularCourse = slLectureRegularCourse;
    this.tvEnter = tvEnter;
    this.tvLectureRegularTitle = tvLectureRegularTitle;
  }

  public abstract void setView(@Nullable com.dalridor.base.view.IBaseView view);

  @Nullable
  public com.dalridor.base.view.IBaseView getView() {
    return mView;
  }

  @NonNull
  public static HomeLayoutItemLectureRegularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the lecture item layout and wraps it in its binding. With attachToRoot true, the
    // root is also added to the parent.
    return ViewDataBinding.<HomeLayoutItemLectureRegularBinding>inflateInternal(inflater, R.layout.home_layout_item_lecture_regular, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLayoutItemLectureRegularBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root detached, with no parent-derived
    // layout params.
    return ViewDataBinding.<HomeLayoutItemLectureRegularBinding>inflateInternal(inflater, R.layout.home_layout_item_lecture_regular, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeLayoutItemLectureRegularBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return (HomeLayoutItemLectureRegularBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_layout_item_lecture_regular);
  }
}
