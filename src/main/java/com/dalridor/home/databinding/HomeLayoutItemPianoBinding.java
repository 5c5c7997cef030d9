/*
 * Gives typed access to the views of the home_layout_item_piano layout: six final fields hold the
 * child views, and one bindable IBaseView variable supplies click handling. Callers get an
 * instance from inflate, which builds a new view tree, or from bind, which wraps a tree already
 * built from this layout. Both paths go through ViewDataBinding, which returns the concrete
 * subclass registered for the layout. After that, setView stores the IBaseView and schedules the
 * rebind that the subclass carries out.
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

/**
 * Abstract, so callers only see the fields and setView; the bit tracking and listener wiring sit
 * in the subclass that the inflate and bind calls return.
 */
public abstract class HomeLayoutItemPianoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPianoRegularImg;

  @NonNull
  public final LinearLayout llPianoRegularCourse;

  @NonNull
  public final ShadowLayout slPianoRegularCourse;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvPianoRegularTitle;

  /**
   * The layout's only variable. It may be null until setView runs, and getView returns it as it
   * stands.
   */
  @Bindable
  protected IBaseView mView;

  protected HomeLayoutItemPianoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivPianoRegularImg, LinearLayout llPianoRegularCourse,
      ShadowLayout slPianoRegularCourse, TextView tvEnter, TextView tvPianoRegularTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivPianoRegularImg = ivPianoRegularImg;
    this.llPianoRegularCourse = llPianoRegularCourse;
    this.slPianoRegularCourse = slPianoRegularCourse;
    this.tvEnter = tvEnter;
    this.tvPianoRegularTitle = tvPianoRegularTitle;
  }

  /**
   * Implementations store the value and request a rebind rather than touching the views right
   * away.
   */
  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  /**
   * With attachToParent false, the parent only supplies layout parameters and the caller adds the
   * root itself.
   */
  @NonNull
  public static HomeLayoutItemPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the layout by its resource id and returns the binding typed for it; a null component
   * means no custom binding adapters are supplied.
   */
  @NonNull
  @Deprecated
  public static HomeLayoutItemPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<HomeLayoutItemPianoBinding>inflateInternal(inflater, R.layout.home_layout_item_piano, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root's XML layout parameters until the
   * view is added to a container.
   */
  @NonNull
  public static HomeLayoutItemPianoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutItemPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<HomeLayoutItemPianoBinding>inflateInternal(inflater, R.layout.home_layout_item_piano, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a tree inflated from this layout; the result is cast to this
   * type.
   */
  public static HomeLayoutItemPianoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutItemPianoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (HomeLayoutItemPianoBinding)bind(bindingComponent, view, R.layout.home_layout_item_piano);
  }
}
