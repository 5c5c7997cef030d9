/*
 * Declares the views and the two bindable variables that screen code reaches through this layout's
 * binding. CourseActivityAudioPlayBindingImpl finds the views, passes them to the constructor, and
 * implements the setters. getTitle and getView return whatever the last setter stored, and null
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

/** The views and variables of course_activity_audio_play. */
public abstract class CourseActivityAudioPlayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final android.widget.SeekBar seekbar;

  @NonNull
  public final android.widget.TextView tvDuration;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvProgress;

  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  protected CourseActivityAudioPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPlay, android.widget.SeekBar seekbar, android.widget.TextView tvDuration, android.widget.TextView tvName, android.widget.TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.seekbar = seekbar;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so the new value
   * appears on the next binding pass.
   */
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
