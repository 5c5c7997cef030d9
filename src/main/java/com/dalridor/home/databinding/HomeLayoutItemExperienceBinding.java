/*
 * Declares the binding for the experience item layout, which holds eight views as final fields: an
 * ImageView, a LinearLayout, two ShadowLayouts and four TextViews. An IBaseView sits in the
 * Bindable mView field. The constructor only stores what it receives, and the static inflate and
 * bind overloads all target home_layout_item_experience, with the ones lacking a component using
 * DataBindingUtil's default. setView is left to a subclass, while getView reads mView directly.
 */
package com.dalridor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.view.IBaseView;
import com.dalridor.home.R;
import com.lihang.ShadowLayout;

public abstract class HomeLayoutItemExperienceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExperience;

  @NonNull
  public final LinearLayout llExperienceCourse;

  @NonNull
  public final ShadowLayout slExperienceCourse;

  @NonNull
  public final ShadowLayout slExperienceIcon;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvExperienceDesc;

  @NonNull
  public final TextView tvExperienceName;

  @NonNull
  public final TextView tvExperienceTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * Arguments are assigned by position, so a caller that swaps two views of the same type still
   * compiles but fills the wrong fields.
   */
  protected HomeLayoutItemExperienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivExperience, LinearLayout llExperienceCourse,
      ShadowLayout slExperienceCourse, ShadowLayout slExperienceIcon, TextView tvEnter,
      TextView tvExperienceDesc, TextView tvExperienceName, TextView tvExperienceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExperience = ivExperience;
    this.llExperienceCourse = llExperienceCourse;
    this.slExperienceCourse = slExperienceCourse;
    this.slExperienceIcon = slExperienceIcon;
    this.tvEnter = tvEnter;
    this.tvExperienceDesc = tvExperienceDesc;
    this.tvExperienceName = tvExperienceName;
    this.tvExperienceTitle = tvExperienceTitle;
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static HomeLayoutItemExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutItemExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root only if attachToRoot is true; otherwise root just lends layout
    // parameters.
    return ViewDataBinding.<HomeLayoutItemExperienceBinding>inflateInternal(inflater, R.layout.home_layout_item_experience, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutItemExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutItemExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root takes no container layout parameters.
    return ViewDataBinding.<HomeLayoutItemExperienceBinding>inflateInternal(inflater, R.layout.home_layout_item_experience, null, false, component);
  }

  public static HomeLayoutItemExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutItemExperienceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an already inflated view of this layout, creating it if none is
    // attached.
    return (HomeLayoutItemExperienceBinding)bind(component, view, R.layout.home_layout_item_experience);
  }
}
