/*
 * Holds the views of one banner page (cover image, play button, video cover, video player,
 * progress bar and play container) together with a bindable IBaseView. Static inflate and bind
 * create or attach the binding for the banner layout. The concrete subclass fills the view fields
 * in its constructor and implements setView, and getView returns the value setView stored.
 */
package com.dalridor.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.view.IBaseView;
import com.dalridor.mall.R;

/**
 * Base class for mall_fragment_goods_intro_banner: one page of a goods detail's banner, an image
 * or a video with its play button and progress.
 */
public abstract class MallFragmentGoodsIntroBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final VideoView player;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlPlay;

  /**
   * Written only through the subclass's setView, and read by getView and by the subclass's binding
   * pass.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this layout.
   */
  protected MallFragmentGoodsIntroBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, ImageView ivPlay, ImageView ivVideoCover,
      VideoView player, ProgressBar progress, RelativeLayout rlPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.ivVideoCover = ivVideoCover;
    this.player = player;
    this.progress = progress;
    this.rlPlay = rlPlay;
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new tree is not added to
   * it.
   */
  @NonNull
  public static MallFragmentGoodsIntroBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MallFragmentGoodsIntroBannerBinding>inflateInternal(inflater, R.layout.mall_fragment_goods_intro_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a tree inflated from this layout.
   */
  public static MallFragmentGoodsIntroBannerBinding bind(@NonNull View view) {
    return (MallFragmentGoodsIntroBannerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mall_fragment_goods_intro_banner);
  }
}
