/*
 * Typed handle for the mine_dialog_course_recommend layout. The close image, the course list and
 * the title text are final fields set once by a generated subclass, and the view is the only
 * bindable variable. Callers get an instance through inflate or bind and then call setView;
 * getView returns what was last stored.
 */
package com.dalridor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.view.IBaseView;
import com.dalridor.mine.R;

/**
 * Course recommendation: the title, course list and close button.
 */
public abstract class MineDialogCourseRecommendBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setView before it marks itself dirty; null is allowed.
   */
  @Bindable
  protected IBaseView mView;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCourse;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The three views arrive already found in the inflated tree, so no lookup happens here.
   */
  protected MineDialogCourseRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, androidx.recyclerview.widget.RecyclerView rvCourse, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvCourse = rvCourse;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the generated subclass, which also schedules the rebind.
   */
  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static MineDialogCourseRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MineDialogCourseRecommendBinding>inflateInternal(inflater, R.layout.mine_dialog_course_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MineDialogCourseRecommendBinding bind(@NonNull View view) {
    // The view must be the root of mine_dialog_course_recommend for the cast to hold.
    return (MineDialogCourseRecommendBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_dialog_course_recommend);
  }
}
