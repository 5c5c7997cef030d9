/*
 * Typed handle for the album screen layout. It holds final references to that layout's views,
 * including the nested binding of a title bar, plus two bindable variables: a Title and an
 * IBaseView. The setters are abstract, so storing a value and rebinding are left to a concrete
 * subclass, while the getters only read the protected fields. Callers get an instance from the
 * static inflate or bind methods, which point at resource_activity_album and return the result as
 * this type.
 */
package com.dalridor.resource.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.base.bean.Title;
import com.dalridor.base.databinding.BaseLayoutTitleBarBinding;
import com.dalridor.base.view.IBaseView;
import com.dalridor.resource.R;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ResourceActivityAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llPlayAll;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShadowLayout slCover;

  /**
   * This is not a View but the binding object of an included title bar layout, whose root sits
   * inside this layout's view hierarchy.
   */
  @NonNull
  public final BaseLayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPlayAll;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoiceCount;

  /**
   * Backing field for setTitle. It is protected so the concrete subclass can write it, and
   * getTitle returns it as-is. It stays null until a title is set.
   */
  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * The views arrive already located and cast, in parameter order. _localFieldCount tells the base
   * class how many observed slots to reserve for change tracking.
   */
  protected ResourceActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivCover, LinearLayout llPlayAll, SmartRefreshLayout refresh,
      RecyclerView rvItem, RecyclerView rvList, ShadowLayout slCover,
      BaseLayoutTitleBarBinding titleLayout, TextView tvInfo, TextView tvPlayAll,
      TextView tvPlayCount, TextView tvTitle, TextView tvVoiceCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.llPlayAll = llPlayAll;
    this.refresh = refresh;
    this.rvItem = rvItem;
    this.rvList = rvList;
    this.slCover = slCover;
    this.titleLayout = titleLayout;
    this.tvInfo = tvInfo;
    this.tvPlayAll = tvPlayAll;
    this.tvPlayCount = tvPlayCount;
    this.tvTitle = tvTitle;
    this.tvVoiceCount = tvVoiceCount;
  }

  /**
   * Abstract, so storing the value in mTitle and scheduling a rebind are left to the subclass;
   * getTitle reflects only what that implementation wrote.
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

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true, the inflated root is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ResourceActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResourceActivityAlbumBinding>inflateInternal(inflater, R.layout.resource_activity_album, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is inflated detached and without parent layout
   * parameters.
   */
  @NonNull
  public static ResourceActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResourceActivityAlbumBinding>inflateInternal(inflater, R.layout.resource_activity_album, null, false, component);
  }

  /**
   * Binds a view already inflated from resource_activity_album, using the default component.
   */
  public static ResourceActivityAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceActivityAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ResourceActivityAlbumBinding)bind(component, view, R.layout.resource_activity_album);
  }
}
