/*
 * Holds the music list's RecyclerView, which the concrete binding passes in and which stays fixed
 * for the binding's life.
 */
package com.dalridor.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of course_layout_music_list_view. */
public abstract class CourseLayoutMusicListViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMusic;

  protected CourseLayoutMusicListViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMusic = rvMusic;
  }
}
