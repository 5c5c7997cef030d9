/*
 * Provides the typed handle for the top-course layout, which has a left and a right set of four
 * views each: an image, a row, a shadow container and an enter label. It declares no binding
 * variables, so beyond construction it only exposes the eight views for the caller to fill and
 * wire directly. Instances come from inflating home_layout_item_top_course through either inflate
 * overload, or from bind on a tree already inflated, always with the default binding component.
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
 * Binding for home_layout_item_top_course.
 */
public abstract class HomeLayoutItemTopCourseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCourseLeft;

  @NonNull
  public final android.widget.ImageView ivCourseRight;

  @NonNull
  public final android.widget.LinearLayout llCourseLeft;

  @NonNull
  public final android.widget.LinearLayout llCourseRight;

  /**
   * This binding wires no click handling for these containers; any listener must be set by the
   * caller on these fields.
   */
  @NonNull
  public final com.lihang.ShadowLayout slCourseLeft;

  @NonNull
  public final com.lihang.ShadowLayout slCourseRight;

  @NonNull
  public final android.widget.TextView tvEnterLeft;

  @NonNull
  public final android.widget.TextView tvEnterRight;

  /**
   * Arguments come paired, left then right, for each kind of view. This matches slots 1 to 8 in
   * the subclass's id map, so reordering them would cross the two sides.
   */
  protected HomeLayoutItemTopCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCourseLeft, android.widget.ImageView ivCourseRight, android.widget.LinearLayout llCourseLeft, android.widget.LinearLayout llCourseRight, com.lihang.ShadowLayout slCourseLeft, com.lihang.ShadowLayout slCourseRight, android.widget.TextView tvEnterLeft, android.widget.TextView tvEnterRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseLeft = ivCourseLeft;
    this.ivCourseRight = ivCourseRight;
    this.llCourseLeft = llCourseLeft;
    this.llCourseRight = llCourseRight;
    this.slCourseLeft = slCourseLeft;
    this.slCourseRight = slCourseRight;
    this.tvEnterLeft = tvEnterLeft;
    this.tvEnterRight = tvEnterRight;
  }

  @NonNull
  public static HomeLayoutItemTopCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent supplies only layout parameters and the tree stays
    // unattached.
    return ViewDataBinding.<HomeLayoutItemTopCourseBinding>inflateInternal(inflater, R.layout.home_layout_item_top_course, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLayoutItemTopCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout parameters are applied.
    return ViewDataBinding.<HomeLayoutItemTopCourseBinding>inflateInternal(inflater, R.layout.home_layout_item_top_course, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeLayoutItemTopCourseBinding bind(@NonNull View view) {
    // Reuses a tree already inflated from this layout instead of inflating another.
    return (HomeLayoutItemTopCourseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_layout_item_top_course);
  }
}
