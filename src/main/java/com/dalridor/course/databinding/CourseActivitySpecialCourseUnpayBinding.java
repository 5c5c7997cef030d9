/*
 * Abstract data-binding base for the course_activity_special_course_unpay layout. It holds final
 * references to fourteen views, plus two bindable variables: a Title and an IBaseView. Callers
 * obtain an instance through the static inflate or bind factories and then set the variables. The
 * abstract setters are implemented by the concrete subclass, which turns them into view updates.
 * All inflate overloads end in ViewDataBinding.inflateInternal with this layout's id, and the
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.dalridor.course.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.course.R;
import com.lihang.ShadowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class CourseActivitySpecialCourseUnpayBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llChangeMounth;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final ConsecutiveScrollerLayout scroller;

  @NonNull
  public final ShadowLayout slContent;

  @NonNull
  public final ShadowLayout slMounth;

  @NonNull
  public final TextView tvChangeMonth;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vback;

  @NonNull
  public final ConsecutiveViewPager viewpager;

  /**
   * Protected so the concrete subclass's setTitle can assign it; read back through getTitle.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Target that receives click events once the subclass wires it into the views' click listeners.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * The views arrive already resolved from the inflated layout by the subclass; _localFieldCount
   * is the number of observable fields the subclass tracks and is handed to ViewDataBinding
   * unchanged.
   */
  protected CourseActivitySpecialCourseUnpayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicator, ImageView ivCover,
      LinearLayout llChangeMounth, LinearLayout llTitle, RelativeLayout rlBottom,
      RecyclerView rvTag, ConsecutiveScrollerLayout scroller, ShadowLayout slContent,
      ShadowLayout slMounth, TextView tvChangeMonth, TextView tvCourseName, TextView tvTitle,
      ImageView vback, ConsecutiveViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivCover = ivCover;
    this.llChangeMounth = llChangeMounth;
    this.llTitle = llTitle;
    this.rlBottom = rlBottom;
    this.rvTag = rvTag;
    this.scroller = scroller;
    this.slContent = slContent;
    this.slMounth = slMounth;
    this.tvChangeMonth = tvChangeMonth;
    this.tvCourseName = tvCourseName;
    this.tvTitle = tvTitle;
    this.vback = vback;
    this.viewpager = viewpager;
  }

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  /**
   * Both setters are abstract because only the generated subclass knows which dirty flags and
   * views each variable affects.
   */
  public abstract void setTitle(@Nullable Title title);

  public abstract void setView(@Nullable IBaseView view);

  @NonNull
  public static CourseActivitySpecialCourseUnpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that fills in the default binding component, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseActivitySpecialCourseUnpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as with LayoutInflater: when attachToRoot is false, root only
    // supplies layout parameters and the returned binding's root is not added to it.
    return ViewDataBinding.<CourseActivitySpecialCourseUnpayBinding>inflateInternal(inflater, R.layout.course_activity_special_course_unpay, root, attachToRoot, component);
  }

  @NonNull
  public static CourseActivitySpecialCourseUnpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseActivitySpecialCourseUnpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<CourseActivitySpecialCourseUnpayBinding>inflateInternal(inflater, R.layout.course_activity_special_course_unpay, null, false, component);
  }

  public static CourseActivitySpecialCourseUnpayBinding bind(@NonNull View view) {
    // Used when the layout view already exists; it binds to that view instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseActivitySpecialCourseUnpayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id; the cast holds because the
    // id selects this binding class.
    return (CourseActivitySpecialCourseUnpayBinding)bind(component, view, R.layout.course_activity_special_course_unpay);
  }
}
