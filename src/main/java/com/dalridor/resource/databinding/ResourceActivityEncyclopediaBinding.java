/*
 * Exposes the views of the resource_activity_encyclopedia layout (a MagicIndicator, a search
 * ImageView and two RecyclerViews) as final fields, together with the bindable title and view
 * variables. The static inflate and bind factories all resolve to ViewDataBinding calls with that
 * layout id. ResourceActivityEncyclopediaBindingImpl implements the two setters.
 */
package com.dalridor.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.resource.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ResourceActivityEncyclopediaBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * Set only through setTitle. The concrete class hands it to the included title bar, which has no
   * public field in this class.
   */
  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * View arguments arrive in the order the concrete class reads them from its bindings array; the
   * two RecyclerViews share a type, so swapping them would still compile.
   */
  protected ResourceActivityEncyclopediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicator, ImageView ivSearch, RecyclerView rvContent,
      RecyclerView rvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivSearch = ivSearch;
    this.rvContent = rvContent;
    this.rvMenu = rvMenu;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * The implementation turns this value into the click handler for ivSearch.
   */
  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static ResourceActivityEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceActivityEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new layout is added to root; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ResourceActivityEncyclopediaBinding>inflateInternal(inflater, R.layout.resource_activity_encyclopedia, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceActivityEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceActivityEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no layout parameters from a parent.
    return ViewDataBinding.<ResourceActivityEncyclopediaBinding>inflateInternal(inflater, R.layout.resource_activity_encyclopedia, null, false, component);
  }

  public static ResourceActivityEncyclopediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceActivityEncyclopediaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the cast relies on the view really coming from
    // it.
    return (ResourceActivityEncyclopediaBinding)bind(component, view, R.layout.resource_activity_encyclopedia);
  }
}
