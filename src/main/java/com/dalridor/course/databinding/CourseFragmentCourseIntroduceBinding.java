/*
 * Holds the four views of the course introduction layout as public final fields set once by the
 * constructor.
 */
package com.dalridor.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of course_fragment_course_introduce. */
public abstract class CourseFragmentCourseIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView web;
  @NonNull
  public final android.widget.ImageView ivLink;
  @NonNull
  public final android.widget.LinearLayout llMusic;
  @NonNull
  public final com.dalridor.course.view.widget.MusicListView music;

  /**
   * The subclass passes the views it mapped, in this order: web view, link image, music row and
   * music list.
   */
  protected CourseFragmentCourseIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView web, android.widget.ImageView ivLink, android.widget.LinearLayout llMusic, com.dalridor.course.view.widget.MusicListView music) {
    super(_bindingComponent, _root, _localFieldCount);
    this.web = web;
    this.ivLink = ivLink;
    this.llMusic = llMusic;
    this.music = music;
  }
}
