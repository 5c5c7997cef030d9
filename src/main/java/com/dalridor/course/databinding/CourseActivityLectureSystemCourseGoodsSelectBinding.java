/*
 * Declares the view references of the lecture system course goods select layout, plus two bindable
 * variables, a Title and an IBaseView. The concrete subclass implements both setters, which store
 * the value and schedule a rebind. The getters here only return the stored value, which is null
 * before any setter has run.
 */
package com.dalridor.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;

/** The views and variables of course_activity_lecture_system_course_goods_select. */
public abstract class CourseActivityLectureSystemCourseGoodsSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlBaby;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCard;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMonth;

  @NonNull
  public final android.widget.TextView tvAge;

  @NonNull
  public final android.widget.TextView tvBuy;

  @NonNull
  public final android.widget.TextView tvName;

  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * The subclass locates every view first and hands each in by parameter position. That position
   * is the only thing tying a bindings slot to a field, so the order must match what the subclass
   * passes.
   */
  protected CourseActivityLectureSystemCourseGoodsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlBaby, androidx.recyclerview.widget.RecyclerView rvCard, androidx.recyclerview.widget.RecyclerView rvMonth, android.widget.TextView tvAge, android.widget.TextView tvBuy, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBaby = rlBaby;
    this.rvCard = rvCard;
    this.rvMonth = rvMonth;
    this.tvAge = tvAge;
    this.tvBuy = tvBuy;
    this.tvName = tvName;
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
}
