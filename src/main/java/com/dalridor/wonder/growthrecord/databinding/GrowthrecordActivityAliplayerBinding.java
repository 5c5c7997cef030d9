/*
 * Typed view handles and bindable Title and IBaseView variables for the
 * growthrecord_activity_aliplayer layout. The layout holds an AliyunVodPlayerView, two images, a
 * content LinearLayout and a TextView. Static inflate and bind methods create the binding for that
 * layout, and callers set the variables afterwards. In the concrete subclass, only the IBaseView
 * reaches the views, as the click handler of the two images.
 */
package com.dalridor.wonder.growthrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.player.widget.AliyunVodPlayerView;
import com.dalridor.wonder.growthrecord.R;

public abstract class GrowthrecordActivityAliplayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVideoPlayer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AliyunVodPlayerView videoView;

  /**
   * Stored by setTitle; no view in this layout reads it.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Stored by setView; it becomes the click handler of imgVideoPlayer and ivBack at the next
   * binding pass.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * Stores the views located by the subclass; the argument order must match the slots it passes
   * in.
   */
  protected GrowthrecordActivityAliplayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgVideoPlayer, ImageView ivBack, LinearLayout llContent,
      TextView tvContent, AliyunVodPlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVideoPlayer = imgVideoPlayer;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.videoView = videoView;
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

  /**
   * Inflates without a parent, using the default binding component.
   */
  @NonNull
  public static GrowthrecordActivityAliplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; casts the result of inflateInternal, which builds the binding registered
   * for this layout id.
   */
  @NonNull
  @Deprecated
  public static GrowthrecordActivityAliplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (GrowthrecordActivityAliplayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.growthrecord_activity_aliplayer, null, false, bindingComponent);
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, receives the inflated view.
   */
  @NonNull
  public static GrowthrecordActivityAliplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrowthrecordActivityAliplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (GrowthrecordActivityAliplayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.growthrecord_activity_aliplayer, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a hierarchy already inflated from this layout, using the default binding component.
   */
  @NonNull
  public static GrowthrecordActivityAliplayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrowthrecordActivityAliplayerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (GrowthrecordActivityAliplayerBinding)bind(bindingComponent, view, R.layout.growthrecord_activity_aliplayer);
  }
}
