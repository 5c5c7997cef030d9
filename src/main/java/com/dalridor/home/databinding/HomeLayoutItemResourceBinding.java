/*
 * Gives typed access to the views of the home_layout_item_resource layout: three LinearLayout
 * entries, a RecyclerView, two title texts and a "more" text, plus one bindable IBaseView. inflate
 * builds a new tree from the layout, and bind wraps one already built. Both defer to
 * ViewDataBinding, which yields this layout's concrete subclass. After setView, that subclass
 * routes clicks from the three entries and the "more" text to the IBaseView.
 */
package com.dalridor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.base.view.IBaseView;
import com.dalridor.home.R;

/**
 * Abstract, so the rebind logic and the single shared click listener live in the subclass returned
 * by inflate and bind.
 */
public abstract class HomeLayoutItemResourceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBabyListen;

  @NonNull
  public final LinearLayout llMotherStudy;

  @NonNull
  public final LinearLayout llStory;

  /**
   * Exposed so callers can attach an adapter and layout manager; the binding itself never sets
   * either.
   */
  @NonNull
  public final RecyclerView rvModel;

  @NonNull
  public final TextView tvEncyclopedTitle;

  @NonNull
  public final TextView tvMusicStoryTitle;

  @NonNull
  public final TextView tvResourceMore;

  /**
   * Null until setView runs; getView simply returns it.
   */
  @Bindable
  protected IBaseView mView;

  protected HomeLayoutItemResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBabyListen, LinearLayout llMotherStudy, LinearLayout llStory,
      RecyclerView rvModel, TextView tvEncyclopedTitle, TextView tvMusicStoryTitle,
      TextView tvResourceMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBabyListen = llBabyListen;
    this.llMotherStudy = llMotherStudy;
    this.llStory = llStory;
    this.rvModel = rvModel;
    this.tvEncyclopedTitle = tvEncyclopedTitle;
    this.tvMusicStoryTitle = tvMusicStoryTitle;
    this.tvResourceMore = tvResourceMore;
  }

  /**
   * Implementations store the value and queue a rebind.
   */
  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  /**
   * If attachToParent is false, the caller adds the returned root to parent.
   */
  @NonNull
  public static HomeLayoutItemResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the layout up by resource id; a null component leaves the default binding adapters in
   * place.
   */
  @NonNull
  @Deprecated
  public static HomeLayoutItemResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<HomeLayoutItemResourceBinding>inflateInternal(inflater, R.layout.home_layout_item_resource, parent, attachToParent, bindingComponent);
  }

  /**
   * Passes a null parent, so the root's XML layout parameters are ignored until it is added to a
   * container.
   */
  @NonNull
  public static HomeLayoutItemResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutItemResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<HomeLayoutItemResourceBinding>inflateInternal(inflater, R.layout.home_layout_item_resource, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a tree inflated from home_layout_item_resource.
   */
  public static HomeLayoutItemResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutItemResourceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (HomeLayoutItemResourceBinding)bind(bindingComponent, view, R.layout.home_layout_item_resource);
  }
}
