/*
 * Typed handle for the audio playback layout. It holds final references to the layout's views:
 * several image views, a SeekBar, text views, a plain View and the included title bar binding. It
 * also holds bindable Title and IBaseView variables. The setters are abstract and implemented by a
 * concrete subclass that stores the value and triggers a rebind, while the getters read the
 * protected fields directly. Instances come from the static inflate and bind factories, which
 * target resource_activity_audio_play.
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

public abstract class ResourceActivityAudioPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbumList;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLastVoice;

  @NonNull
  public final ImageView ivNextVoice;

  @NonNull
  public final ImageView ivPlayVoice;

  @NonNull
  public final ImageView ivPlayVoiceSingle;

  @NonNull
  public final ImageView ivPointers;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ShadowLayout slCover;

  /**
   * This is the binding of the included title bar layout rather than a View; the title passed to
   * setTitle reaches it through the subclass.
   */
  @NonNull
  public final BaseLayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvDuration;

  /**
   * Typed as the project's CustomTextView, so the view in that position must be of that class or
   * the cast in the subclass constructor fails.
   */
  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final TextView tvProgress;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vMark;

  /**
   * Written by the subclass's setTitle and returned unchanged by getTitle; null until a title is
   * set.
   */
  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * Receives views already located and cast by the subclass. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected ResourceActivityAudioPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAlbumList, ImageView ivBg, ImageView ivCollect,
      ImageView ivCover, ImageView ivLastVoice, ImageView ivNextVoice, ImageView ivPlayVoice,
      ImageView ivPlayVoiceSingle, ImageView ivPointers, SeekBar seekbar, ShadowLayout slCover,
      BaseLayoutTitleBarBinding titleLayout, TextView tvDuration, CustomTextView tvName,
      TextView tvProgress, View vMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbumList = ivAlbumList;
    this.ivBg = ivBg;
    this.ivCollect = ivCollect;
    this.ivCover = ivCover;
    this.ivLastVoice = ivLastVoice;
    this.ivNextVoice = ivNextVoice;
    this.ivPlayVoice = ivPlayVoice;
    this.ivPlayVoiceSingle = ivPlayVoiceSingle;
    this.ivPointers = ivPointers;
    this.seekbar = seekbar;
    this.slCover = slCover;
    this.titleLayout = titleLayout;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.vMark = vMark;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * Abstract, so the subclass records which input changed and schedules the update.
   */
  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the inflated root is added
   * to root, or root only lends layout parameters.
   */
  @NonNull
  public static ResourceActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResourceActivityAudioPlayBinding>inflateInternal(inflater, R.layout.resource_activity_audio_play, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component; it inflates with no parent and never attaches.
   */
  @NonNull
  @Deprecated
  public static ResourceActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResourceActivityAudioPlayBinding>inflateInternal(inflater, R.layout.resource_activity_audio_play, null, false, component);
  }

  public static ResourceActivityAudioPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class result to this type for a view inflated from
   * resource_activity_audio_play.
   */
  @Deprecated
  public static ResourceActivityAudioPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ResourceActivityAudioPlayBinding)bind(component, view, R.layout.resource_activity_audio_play);
  }
}
