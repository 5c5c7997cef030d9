/*
 * Abstract binding for course_fragment_play_rhythm that holds its RecyclerView as recycler. Every
 * inflate and bind overload uses the default component. Inflating goes through
 * ViewDataBinding.inflateInternal with that layout id, and bind attaches to a view already
 * inflated from it.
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

/** Binding of course_fragment_play_rhythm: the piano rhythm lessons. */
public abstract class CourseFragmentPlayRhythmBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  protected CourseFragmentPlayRhythmBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static CourseFragmentPlayRhythmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CourseFragmentPlayRhythmBinding>inflateInternal(inflater, com.dalridor.course.R.layout.course_fragment_play_rhythm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseFragmentPlayRhythmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the attach flag has no effect, so the root comes back detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  public static CourseFragmentPlayRhythmBinding bind(@NonNull View view) {
    return (CourseFragmentPlayRhythmBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dalridor.course.R.layout.course_fragment_play_rhythm);
  }
}
