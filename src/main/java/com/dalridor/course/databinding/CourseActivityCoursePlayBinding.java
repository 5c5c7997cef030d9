/*
 * Holds the three views of course_activity_course_play that screen code reaches directly; the
 * layout has no variables. CourseActivityCoursePlayBindingImpl finds the views by id and passes
 * them to the constructor, which only stores them.
 */
package com.dalridor.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of course_activity_course_play. */
public abstract class CourseActivityCoursePlayBinding extends ViewDataBinding {
  @NonNull
  public final com.dalridor.player.widget.AliyunVodPlayerView player;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  protected CourseActivityCoursePlayBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dalridor.player.widget.AliyunVodPlayerView player, android.widget.TextView tvTitle, androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }
}
