/*
 * Abstract binding for the main_activity_main layout. It holds final references to 28 views of
 * that layout and one bindable variable of type IBaseView. The constructor receives every view
 * already resolved and only stores it, while setView and the binding logic are left to a subclass.
 * The static inflate and bind factories all go through ViewDataBinding with
 * R.layout.main_activity_main, and for that layout id DataBinderMapperImpl builds
 * MainActivityMainBindingImpl.
 */
package com.dalridor.wonderbox.databinding;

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

import com.dalridor.base.view.IBaseView;
import com.dalridor.wonderbox.R;
import com.dalridor.wonderbox.view.widget.NoScrollViewPager;

public abstract class MainActivityMainBinding extends ViewDataBinding {
  /**
   * Each view field below is final and marked NonNull. Its value is whatever the subclass passes
   * to the constructor, in the parameter order used there.
   */
  @NonNull
  public final ImageView ivCourse;
  @NonNull
  public final ImageView ivGrowthRecord;
  @NonNull
  public final ImageView ivGrowthRecordGuide1;
  @NonNull
  public final ImageView ivGrowthRecordGuide2;
  @NonNull
  public final ImageView ivGrowthRecordGuide3;
  @NonNull
  public final ImageView ivGrowthRecordKnowOne;
  @NonNull
  public final ImageView ivGrowthRecordKnowThree;
  @NonNull
  public final ImageView ivGrowthRecordKnowTwo;
  @NonNull
  public final ImageView ivGuide1;
  @NonNull
  public final ImageView ivGuide2;
  @NonNull
  public final ImageView ivGuide3;
  @NonNull
  public final ImageView ivHome;
  @NonNull
  public final ImageView ivKnowOne;
  @NonNull
  public final ImageView ivKnowThree;
  @NonNull
  public final ImageView ivKnowTwo;
  @NonNull
  public final ImageView ivMine;
  @NonNull
  public final LinearLayout llBottomBar;
  @NonNull
  public final LinearLayout llCourse;
  @NonNull
  public final LinearLayout llGrowthRecord;
  @NonNull
  public final LinearLayout llHome;
  @NonNull
  public final LinearLayout llMine;
  @NonNull
  public final RelativeLayout rlGrowthRecordGuide;
  @NonNull
  public final RelativeLayout rlGuide;
  @NonNull
  public final TextView tvCourse;
  @NonNull
  public final TextView tvGrowthRecord;
  @NonNull
  public final TextView tvHome;
  @NonNull
  public final TextView tvMine;
  @NonNull
  public final NoScrollViewPager viewpageer;
  /**
   * Holds the value given through setView. It is protected so the subclass can write it, and it is
   * marked Bindable, which ties it to the BR entry named view.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The 28 views follow in alphabetical order
   * of field name and are stored without any null checks, so a swapped argument of the same type
   * would go unnoticed.
   */
  protected MainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCourse, ImageView ivGrowthRecord, ImageView ivGrowthRecordGuide1,
      ImageView ivGrowthRecordGuide2, ImageView ivGrowthRecordGuide3,
      ImageView ivGrowthRecordKnowOne, ImageView ivGrowthRecordKnowThree,
      ImageView ivGrowthRecordKnowTwo, ImageView ivGuide1, ImageView ivGuide2, ImageView ivGuide3,
      ImageView ivHome, ImageView ivKnowOne, ImageView ivKnowThree, ImageView ivKnowTwo,
      ImageView ivMine, LinearLayout llBottomBar, LinearLayout llCourse,
      LinearLayout llGrowthRecord, LinearLayout llHome, LinearLayout llMine,
      RelativeLayout rlGrowthRecordGuide, RelativeLayout rlGuide, TextView tvCourse,
      TextView tvGrowthRecord, TextView tvHome, TextView tvMine, NoScrollViewPager viewpageer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourse = ivCourse;
    this.ivGrowthRecord = ivGrowthRecord;
    this.ivGrowthRecordGuide1 = ivGrowthRecordGuide1;
    this.ivGrowthRecordGuide2 = ivGrowthRecordGuide2;
    this.ivGrowthRecordGuide3 = ivGrowthRecordGuide3;
    this.ivGrowthRecordKnowOne = ivGrowthRecordKnowOne;
    this.ivGrowthRecordKnowThree = ivGrowthRecordKnowThree;
    this.ivGrowthRecordKnowTwo = ivGrowthRecordKnowTwo;
    this.ivGuide1 = ivGuide1;
    this.ivGuide2 = ivGuide2;
    this.ivGuide3 = ivGuide3;
    this.ivHome = ivHome;
    this.ivKnowOne = ivKnowOne;
    this.ivKnowThree = ivKnowThree;
    this.ivKnowTwo = ivKnowTwo;
    this.ivMine = ivMine;
    this.llBottomBar = llBottomBar;
    this.llCourse = llCourse;
    this.llGrowthRecord = llGrowthRecord;
    this.llHome = llHome;
    this.llMine = llMine;
    this.rlGrowthRecordGuide = rlGrowthRecordGuide;
    this.rlGuide = rlGuide;
    this.tvCourse = tvCourse;
    this.tvGrowthRecord = tvGrowthRecord;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.viewpageer = viewpageer;
  }

  /**
   * Abstract: the subclass decides how the new value is stored in mView and what rebinding it
   * triggers.
   */
  public abstract void setView(@Nullable IBaseView view);

  /**
   * Returns null until setView has been called with a value.
   */
  @Nullable
  public IBaseView getView() {
    return mView;
  }

  /**
   * Uses the default component from DataBindingUtil; root and attachToRoot are passed on to
   * inflateInternal unchanged.
   */
  public static MainActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation happens here; the cast to MainActivityMainBinding rests on the mapper returning this
   * type for R.layout.main_activity_main.
   */
  @Deprecated
  public static MainActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view.
   */
  public static MainActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityMainBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static MainActivityMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityMainBinding bind(View view, Object component) {
    // Goes through the mapper chain with this layout id; the mapper throws if the view has no tag
    // or a tag other than "layout/main_activity_main_0".
    return (MainActivityMainBinding)bind(component, view, R.layout.main_activity_main);
  }
}
