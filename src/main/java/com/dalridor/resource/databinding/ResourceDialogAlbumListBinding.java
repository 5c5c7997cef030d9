/*
 * Gives typed access to the album list dialog layout: its close icon, play-mode icon, album list,
 * close text and random-play text, plus two bindable variables. ViewDataBinding creates the
 * concrete subclass from the layout resource for the static entry points. The stored title and
 * view change only through the subclass setters, which also schedule the views to be updated.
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
 * Binding of resource_dialog_album_list: its views with ids, the title and the view that takes its clicks.
 */
public abstract class ResourceDialogAlbumListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivPlayMode;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAlbum;

  @NonNull
  public final android.widget.TextView tvClose;

  @NonNull
  public final android.widget.TextView tvPlayRandom;

  /**
   * Stored for getTitle; null until setTitle runs.
   */
  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  /**
   * Click target whose onClick the subclass attaches to the random-play text and both close
   * controls; null means no listener.
   */
  @Bindable
  protected com.dalridor.base.view.IBaseView mView;

  /**
   * Receives the id-carrying views, already cast by the subclass, and keeps them for the binding's
   * lifetime.
   */
  protected ResourceDialogAlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.ImageView ivPlayMode, androidx.recyclerview.widget.RecyclerView rvAlbum, android.widget.TextView tvClose, android.widget.TextView tvPlayRandom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPlayMode = ivPlayMode;
    this.rvAlbum = rvAlbum;
    this.tvClose = tvClose;
    this.tvPlayRandom = tvPlayRandom;
  }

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
  public static ResourceDialogAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ResourceDialogAlbumListBinding>inflateInternal(inflater, R.layout.resource_dialog_album_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResourceDialogAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ResourceDialogAlbumListBinding>inflateInternal(inflater, R.layout.resource_dialog_album_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a root view that was already inflated from this dialog layout.
   */
  public static ResourceDialogAlbumListBinding bind(@NonNull View view) {
    return (ResourceDialogAlbumListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.resource_dialog_album_list);
  }
}
