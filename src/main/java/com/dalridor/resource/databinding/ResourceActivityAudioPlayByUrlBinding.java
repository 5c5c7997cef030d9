/*
 * Exposes the views of the resource_activity_audio_play_by_url layout as public final fields,
 * along with the two bindable variables, title and view, that the layout reads. Callers get an
 * instance from the static inflate or bind factories, which all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The concrete
 * subclass ResourceActivityAudioPlayByUrlBindingImpl implements the setters and pushes the
 * variables onto the views.
 */
package com.dalridor.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.databinding.BaseLayoutTitleBarBinding;
import com.dalridor.base.view.IBaseView;
import com.dalridor.base.widget.CustomTextView;
import com.dalridor.resource.R;
import com.lihang.ShadowLayout;

public abstract class ResourceActivityAudioPlayByUrlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbumList;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLastVoice;

  @NonNull
  public final ImageView ivNextVoice;

  @NonNull
  public final ImageView ivPlayVoice;

  @NonNull
  public final ImageView ivPointers;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ShadowLayout slCover;

  /**
   * Holds the binding of the included title bar layout rather than a View, so the title bar's own
   * views and variables are reached through this object.
   */
  @NonNull
  public final BaseLayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final View vMark;

  /**
   * Written only by the subclass setters and null until setTitle is called; getTitle returns it as
   * it is.
   */
  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * Fourteen view arguments are assigned one to one, and seven of them share the ImageView type,
   * so a caller that swaps two of them would still compile; the subclass passes them in exactly
   * this order from its bindings array.
   */
  protected ResourceActivityAudioPlayByUrlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAlbumList, ImageView ivBg, ImageView ivCover,
      ImageView ivLastVoice, ImageView ivNextVoice, ImageView ivPlayVoice, ImageView ivPointers,
      SeekBar seekbar, ShadowLayout slCover, BaseLayoutTitleBarBinding titleLayout,
      TextView tvDuration, CustomTextView tvName, TextView tvProgress, View vMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbumList = ivAlbumList;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.ivLastVoice = ivLastVoice;
    this.ivNextVoice = ivNextVoice;
    this.ivPlayVoice = ivPlayVoice;
    this.ivPointers = ivPointers;
    this.seekbar = seekbar;
    this.slCover = slCover;
    this.titleLayout = titleLayout;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.vMark = vMark;
  }

  /**
   * Implemented by the subclass, which also marks the title as changed and schedules a rebind.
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

  @NonNull
  public static ResourceActivityAudioPlayByUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil holds, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceActivityAudioPlayByUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated layout is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ResourceActivityAudioPlayByUrlBinding>inflateInternal(inflater, R.layout.resource_activity_audio_play_by_url, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceActivityAudioPlayByUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceActivityAudioPlayByUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no layout parameters from
    // a parent.
    return ViewDataBinding.<ResourceActivityAudioPlayByUrlBinding>inflateInternal(inflater, R.layout.resource_activity_audio_play_by_url, null, false, component);
  }

  public static ResourceActivityAudioPlayByUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceActivityAudioPlayByUrlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from this layout and casts the result to this class.
    return (ResourceActivityAudioPlayByUrlBinding)bind(component, view, R.layout.resource_activity_audio_play_by_url);
  }
}
