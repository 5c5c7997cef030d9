/*
 * Gives typed access to the album detail screen layout: one final field for each view that has an
 * id, two bindable variables, and static ways to inflate or bind the layout. Each static entry
 * point passes the layout resource and the default binding component to ViewDataBinding, which
 * builds the concrete subclass. The subclass constructor fills the view fields and does all
 * writing of variables into views. Callers change the title and view only through the abstract
 * setters, and the getters return whatever was last stored there.
 */
package com.dalridor.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.resource.R;

/**
 * Binding of resource_activity_turing_album_detail: its views with ids, the title and the view that takes its clicks.
 */
public abstract class ResourceActivityTuringAlbumDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.LinearLayout llPlayAll;

  /**
   * SmartRefreshLayout wrapping the scrolling content; like every field here it is set once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvPlayAll;

  @NonNull
  public final android.widget.TextView tvPlayCount;

  @NonNull
  public final android.widget.TextView tvTag;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvVoiceCount;

  /**
   * Last value given to setTitle; it stays null until a caller sets it, and getTitle returns it
   * unchanged.
   */
  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  /**
   * Last click target given to setView; while it is null the subclass leaves the play-all row
   * without a click listener.
   */
  @Bindable
  protected com.dalridor.base.view.IBaseView mView;

  /**
   * Subclasses pass each view already found in the inflated layout, so the references are fixed
   * for the life of the binding.
   */
  protected ResourceActivityTuringAlbumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBg, android.widget.ImageView ivCover, android.widget.LinearLayout llPlayAll, com.scwang.smart.refresh.layout.SmartRefreshLayout refresh, androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvInfo, android.widget.TextView tvPlayAll, android.widget.TextView tvPlayCount, android.widget.TextView tvTag, android.widget.TextView tvTitle, android.widget.TextView tvVoiceCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.llPlayAll = llPlayAll;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvInfo = tvInfo;
    this.tvPlayAll = tvPlayAll;
    this.tvPlayCount = tvPlayCount;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvVoiceCount = tvVoiceCount;
  }

  /**
   * Abstract so that the subclass can mark the title dirty and schedule a rebind as well as store
   * it.
   */
  public abstract void setTitle(@Nullable com.dalridor.base.bean.Title title);

  @Nullable
  public com.dalridor.base.bean.Title getTitle() {
    return mTitle;
  }

  public abstract void setView(@Nullable com.dalridor.base.view.IBaseView view);

  @Nullable
  public com.dalridor.base.view.IBaseView getView() {
    return mView;
  }

  @NonNull
  public static ResourceActivityTuringAlbumDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ResourceActivityTuringAlbumDetailBinding>inflateInternal(inflater, R.layout.resource_activity_turing_album_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ResourceActivityTuringAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ResourceActivityTuringAlbumDetailBinding>inflateInternal(inflater, R.layout.resource_activity_turing_album_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, which must be that layout's root.
   */
  public static ResourceActivityTuringAlbumDetailBinding bind(@NonNull View view) {
    return (ResourceActivityTuringAlbumDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.resource_activity_turing_album_detail);
  }
}
