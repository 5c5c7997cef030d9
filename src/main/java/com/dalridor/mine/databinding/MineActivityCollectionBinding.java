/*
 * Typed handle for the collection layout: it exposes the refresh container and the collection list
 * as final fields set once by the constructor, and holds a Title and an IBaseView as bindable
 * variables whose abstract setters are left to the concrete subclass. Instances come from inflate
 * or bind, which pass the layout id to the data binding library.
 */
package com.dalridor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MineActivityCollectionBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCollection;

  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * Both views arrive already resolved from the inflated hierarchy; _localFieldCount is the number
   * of observable fields the subclass watches.
   */
  protected MineActivityCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refresh, RecyclerView rvCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvCollection = rvCollection;
  }

  /**
   * Abstract so the subclass decides whether a new title must dirty the binding and trigger a
   * rebind.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * Abstract; storing mView here alone would reach no view.
   */
  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  /**
   * With attachToRoot true the root view is added to root; with false, root only lends layout
   * parameters and may be null.
   */
  @NonNull
  public static MineActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityCollectionBinding>inflateInternal(inflater, R.layout.mine_activity_collection, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with null parent and no attachment.
   */
  @NonNull
  public static MineActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityCollectionBinding>inflateInternal(inflater, R.layout.mine_activity_collection, null, false, component);
  }

  /**
   * The view must have been inflated from mine_activity_collection, because the library chooses
   * the binding class by that layout id before the cast.
   */
  public static MineActivityCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineActivityCollectionBinding)bind(component, view, R.layout.mine_activity_collection);
  }
}
