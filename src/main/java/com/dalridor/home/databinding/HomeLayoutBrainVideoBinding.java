/*
 * Declares the binding for the brain video layout: it exposes the title text and the video
 * RecyclerView as final fields and keeps an IBaseView in the Bindable mView field. The static
 * inflate and bind methods all target home_layout_brain_video, either inflating it through
 * ViewDataBinding.inflateInternal or wrapping an existing view. The overloads without a component
 * fill in DataBindingUtil's default one.
 */
package com.dalridor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.base.view.IBaseView;
import com.dalridor.home.R;

public abstract class HomeLayoutBrainVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setView and read back by getView; null until set.
   */
  @Bindable
  protected IBaseView mView;

  protected HomeLayoutBrainVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvVideo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVideo = rvVideo;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static HomeLayoutBrainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so with false the caller must add the returned
    // root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutBrainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeLayoutBrainVideoBinding>inflateInternal(inflater, R.layout.home_layout_brain_video, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutBrainVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutBrainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<HomeLayoutBrainVideoBinding>inflateInternal(inflater, R.layout.home_layout_brain_video, null, false, component);
  }

  public static HomeLayoutBrainVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutBrainVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the given root using this layout id and casts it to this
    // type.
    return (HomeLayoutBrainVideoBinding)bind(component, view, R.layout.home_layout_brain_video);
  }
}
