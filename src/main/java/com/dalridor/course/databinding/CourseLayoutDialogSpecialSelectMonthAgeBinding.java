/*
 * Declares the views of course_layout_dialog_special_select_month_age and a nullable IBaseView,
 * and offers static inflate and bind entry points. The inflate overloads and bind go through the
 * data binding library with the default component, and the library builds the concrete subclass.
 * That subclass passes the views it finds to the constructor and implements setView, which is the
 * only way to change the IBaseView; getView just returns it.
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

/** Binding of course_layout_dialog_special_select_month_age: the baby, the goods by month age and the buy button. */
public abstract class CourseLayoutDialogSpecialSelectMonthAgeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHead;

  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.ImageView ivDecoration;

  @NonNull
  public final android.widget.ImageView ivDefaultHead;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvAge;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMonthAge;

  @NonNull
  public final android.widget.RelativeLayout rlBuy;

  @NonNull
  public final android.widget.TextView tvBuy;

  /**
   * Null until setView runs; the concrete class reads it when it sets the click listeners.
   */
  @Bindable
  protected com.dalridor.base.view.IBaseView mView;

  /**
   * The parameters follow view-slot order, 1 to 10, so the subclass passes bindings[1] through
   * bindings[10] in sequence.
   */
  protected CourseLayoutDialogSpecialSelectMonthAgeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, androidx.constraintlayout.widget.ConstraintLayout clHead, android.widget.ImageView ivHead, android.widget.ImageView ivDecoration, android.widget.ImageView ivDefaultHead, android.widget.TextView tvName, android.widget.TextView tvAge, androidx.recyclerview.widget.RecyclerView rvMonthAge, android.widget.RelativeLayout rlBuy, android.widget.TextView tvBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.clHead = clHead;
    this.ivHead = ivHead;
    this.ivDecoration = ivDecoration;
    this.ivDefaultHead = ivDefaultHead;
    this.tvName = tvName;
    this.tvAge = tvAge;
    this.rvMonthAge = rvMonthAge;
    this.rlBuy = rlBuy;
    this.tvBuy = tvBuy;
  }

  /**
   * The implementation stores the view, marks it dirty and requests a rebind so that the listeners
   * pick it up.
   */
  public abstract void setView(@Nullable com.dalridor.base.view.IBaseView view);

  @Nullable
  public com.dalridor.base.view.IBaseView getView() {
    return mView;
  }

  @NonNull
  public static CourseLayoutDialogSpecialSelectMonthAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id decides what is inflated and which binding class is created; root and
    // attachToRoot work as in LayoutInflater.inflate.
    return ViewDataBinding.<CourseLayoutDialogSpecialSelectMonthAgeBinding>inflateInternal(inflater, com.dalridor.course.R.layout.course_layout_dialog_special_select_month_age, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseLayoutDialogSpecialSelectMonthAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root that the caller places itself.
    return inflate(inflater, null, false);
  }

  public static CourseLayoutDialogSpecialSelectMonthAgeBinding bind(@NonNull View view) {
    // The lookup is keyed on this layout's id, so the cast holds only for a root that was inflated
    // from it.
    return (CourseLayoutDialogSpecialSelectMonthAgeBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dalridor.course.R.layout.course_layout_dialog_special_select_month_age);
  }
}
