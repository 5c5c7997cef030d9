/*
 * Exposes the views of the resource_activity_encyclopedia_detail layout as public final fields,
 * together with the bindable title and view variables. The views are a WebView, a SeekBar, a
 * RecyclerView, three ShadowLayouts, two LinearLayouts, two ImageViews and eight TextViews.
 * Instances come from the static inflate and bind factories, which pass the layout id to
 * ViewDataBinding. A concrete subclass must supply setTitle and setView.
 */
package com.dalridor.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.resource.R;
import com.lihang.ShadowLayout;

public abstract class ResourceActivityEncyclopediaDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPlayVoice;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llSeekbar;

  @NonNull
  public final RecyclerView rvRecommand;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ShadowLayout slCollect;

  @NonNull
  public final ShadowLayout slRecommand;

  @NonNull
  public final ShadowLayout slVideo;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoiceTitle;

  @NonNull
  public final WebView web;

  /**
   * Only the subclass setter writes it, and it stays null until then.
   */
  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * Eighteen view arguments are assigned one to one. The caller must pass them in exactly this
   * order, because several share a type (eight TextViews, three ShadowLayouts) and a swap would
   * still compile.
   */
  protected ResourceActivityEncyclopediaDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLike, ImageView ivPlayVoice, LinearLayout llLike,
      LinearLayout llSeekbar, RecyclerView rvRecommand, SeekBar seekbar, ShadowLayout slCollect,
      ShadowLayout slRecommand, ShadowLayout slVideo, TextView tvBrowse, TextView tvCollect,
      TextView tvDuration, TextView tvLikeCount, TextView tvProgress, TextView tvSummary,
      TextView tvTitle, TextView tvVoiceTitle, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLike = ivLike;
    this.ivPlayVoice = ivPlayVoice;
    this.llLike = llLike;
    this.llSeekbar = llSeekbar;
    this.rvRecommand = rvRecommand;
    this.seekbar = seekbar;
    this.slCollect = slCollect;
    this.slRecommand = slRecommand;
    this.slVideo = slVideo;
    this.tvBrowse = tvBrowse;
    this.tvCollect = tvCollect;
    this.tvDuration = tvDuration;
    this.tvLikeCount = tvLikeCount;
    this.tvProgress = tvProgress;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.tvVoiceTitle = tvVoiceTitle;
    this.web = web;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * Declared abstract so the subclass can mark the change and schedule a rebind as well as storing
   * it.
   */
  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static ResourceActivityEncyclopediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceActivityEncyclopediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new layout is added to root; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ResourceActivityEncyclopediaDetailBinding>inflateInternal(inflater, R.layout.resource_activity_encyclopedia_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceActivityEncyclopediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceActivityEncyclopediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ResourceActivityEncyclopediaDetailBinding>inflateInternal(inflater, R.layout.resource_activity_encyclopedia_detail, null, false, component);
  }

  public static ResourceActivityEncyclopediaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceActivityEncyclopediaDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the layout id matching.
    return (ResourceActivityEncyclopediaDetailBinding)bind(component, view, R.layout.resource_activity_encyclopedia_detail);
  }
}
