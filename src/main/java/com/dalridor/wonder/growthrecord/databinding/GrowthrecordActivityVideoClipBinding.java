/*
 * Exposes the ClipVideoView of the growthrecord_activity_video_clip layout as a typed final field,
 * and carries a Title and an IBaseView variable for a concrete subclass. The static inflate and
 * bind methods create instances: the overloads without a component fill in DataBindingUtil's
 * default and forward to the overloads that use this layout's resource id. Getters read the
 * protected fields, and the abstract setters decide how changes are stored.
 */
package com.dalridor.wonder.growthrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.wonder.growthrecord.R;
import com.dalridor.wonder.growthrecord.view.widget.ClipVideoView;

public abstract class GrowthrecordActivityVideoClipBinding extends ViewDataBinding {
  @NonNull
  public final ClipVideoView clipVideoView;

  /**
   * Returned by getTitle; only the subclass's setTitle writes it.
   */
  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * Stores the one located view; _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected GrowthrecordActivityVideoClipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClipVideoView clipVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clipVideoView = clipVideoView;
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

  @NonNull
  public static GrowthrecordActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GrowthrecordActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id, with root and attachToRoot used as in LayoutInflater.inflate.
    return ViewDataBinding.<GrowthrecordActivityVideoClipBinding>inflateInternal(inflater, R.layout.growthrecord_activity_video_clip, root, attachToRoot, component);
  }

  @NonNull
  public static GrowthrecordActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GrowthrecordActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root must be added to a hierarchy by the caller.
    return ViewDataBinding.<GrowthrecordActivityVideoClipBinding>inflateInternal(inflater, R.layout.growthrecord_activity_video_clip, null, false, component);
  }

  public static GrowthrecordActivityVideoClipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GrowthrecordActivityVideoClipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view; the cast assumes it was inflated from this layout.
    return (GrowthrecordActivityVideoClipBinding)bind(component, view, R.layout.growthrecord_activity_video_clip);
  }
}
