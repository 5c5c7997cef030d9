/*
 * Holds the views of course_layout_dialog_experience_select_month_age as final fields and keeps a
 * nullable IBaseView that a concrete subclass sets through setView. The subclass finds the views
 * and hands them to the constructor. getView returns whatever setView last stored, or null before
 * the first call.
 */
package com.dalridor.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;

/** The views and variables of course_layout_dialog_experience_select_month_age. */
public abstract class CourseLayoutDialogExperienceSelectMonthAgeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHead;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivDecoration;

  @NonNull
  public final android.widget.ImageView ivDefaultHead;

  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.RelativeLayout rlBuy;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMonthAge;

  @NonNull
  public final android.widget.TextView tvAge;

  @NonNull
  public final android.widget.TextView tvBuy;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Protected so that the subclass's setView can write it directly; it stays null until a view is
   * set.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * The views arrive in alphabetical order of field name, and the subclass maps its view slots
   * onto that order.
   */
  protected CourseLayoutDialogExperienceSelectMonthAgeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clHead, android.widget.ImageView ivClose, android.widget.ImageView ivDecoration, android.widget.ImageView ivDefaultHead, android.widget.ImageView ivHead, android.widget.RelativeLayout rlBuy, androidx.recyclerview.widget.RecyclerView rvMonthAge, android.widget.TextView tvAge, android.widget.TextView tvBuy, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.ivClose = ivClose;
    this.ivDecoration = ivDecoration;
    this.ivDefaultHead = ivDefaultHead;
    this.ivHead = ivHead;
    this.rlBuy = rlBuy;
    this.rvMonthAge = rvMonthAge;
    this.tvAge = tvAge;
    this.tvBuy = tvBuy;
    this.tvName = tvName;
  }

  /**
   * The implementation must also set a dirty bit and request a rebind, because the concrete
   * executeBindings reacts only to dirty bits.
   */
  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }
}
