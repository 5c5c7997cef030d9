/*
 * Holds typed references to the views of the gift-activity share layout, including two
 * RecyclerViews and several text and image views, plus the bindable Title and IBaseView variables.
 * The static inflate and bind methods are the only entry points. Each one passes
 * R.layout.mine_activity_share_gift_active to ViewDataBinding and returns the subclass instance
 * that the library builds for it. That subclass supplies the views to the protected constructor
 * and implements the abstract setters. Variables must be set through those setters so that a
 * rebind is scheduled; the getters only return the stored fields.
 */
package com.dalridor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.mine.R;

public abstract class MineActivityShareGiftActiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActiveHead;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlJoinTime;

  @NonNull
  public final RelativeLayout rlShareOrReward;

  /**
   * The two RecyclerViews are exposed only as views here; no adapter or items are bound by this
   * class or its subclass.
   */
  @NonNull
  public final RecyclerView rvActive;

  @NonNull
  public final RecyclerView rvGiftGoods;

  @NonNull
  public final TextView tvActiveJoinTimeHint;

  @NonNull
  public final TextView tvActiveReward;

  @NonNull
  public final TextView tvActiveRule;

  @NonNull
  public final TextView tvActiveStrategyHint;

  @NonNull
  public final TextView tvJoinTime;

  @NonNull
  public final TextView tvShareOrReward;

  @NonNull
  public final TextView tvShareOrRewardSmall;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Holds whatever setTitle last received, null before the first call; getTitle returns it without
   * copying.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Holds the click target most recently given to setView; the subclass forwards clicks on five
   * text views to it.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * Assigns the already-resolved views in order; the count passed to super is the number of
   * observed fields, which the shown subclass sets to 0.
   */
  protected MineActivityShareGiftActiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivActiveHead, ImageView ivCover, RelativeLayout rlJoinTime,
      RelativeLayout rlShareOrReward, RecyclerView rvActive, RecyclerView rvGiftGoods,
      TextView tvActiveJoinTimeHint, TextView tvActiveReward, TextView tvActiveRule,
      TextView tvActiveStrategyHint, TextView tvJoinTime, TextView tvShareOrReward,
      TextView tvShareOrRewardSmall, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActiveHead = ivActiveHead;
    this.ivCover = ivCover;
    this.rlJoinTime = rlJoinTime;
    this.rlShareOrReward = rlShareOrReward;
    this.rvActive = rvActive;
    this.rvGiftGoods = rvGiftGoods;
    this.tvActiveJoinTimeHint = tvActiveJoinTimeHint;
    this.tvActiveReward = tvActiveReward;
    this.tvActiveRule = tvActiveRule;
    this.tvActiveStrategyHint = tvActiveStrategyHint;
    this.tvJoinTime = tvJoinTime;
    this.tvShareOrReward = tvShareOrReward;
    this.tvShareOrRewardSmall = tvShareOrRewardSmall;
    this.tvUpdate = tvUpdate;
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
   * Delegates with the default binding component; when attachToRoot is true, the inflated root is
   * added to root.
   */
  @NonNull
  public static MineActivityShareGiftActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths lead here or to the parentless variant, always with the gift-activity layout
   * resource.
   */
  @NonNull
  @Deprecated
  public static MineActivityShareGiftActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityShareGiftActiveBinding>inflateInternal(inflater, R.layout.mine_activity_share_gift_active, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller places getRoot() itself, for
   * example as the content view.
   */
  @NonNull
  public static MineActivityShareGiftActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityShareGiftActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityShareGiftActiveBinding>inflateInternal(inflater, R.layout.mine_activity_share_gift_active, null, false, component);
  }

  /**
   * Binds an existing view tree that was inflated from this layout, using the default component.
   */
  public static MineActivityShareGiftActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityShareGiftActiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from mine_activity_share_gift_active, because that layout
    // id chooses the binding class that is built.
    return (MineActivityShareGiftActiveBinding)bind(component, view, R.layout.mine_activity_share_gift_active);
  }
}
