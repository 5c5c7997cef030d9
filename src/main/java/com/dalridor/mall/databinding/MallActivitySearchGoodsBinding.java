/*
 * Typed handle for the mall_activity_search_goods layout. Its fields reference the search text
 * field, delete icon, search and title rows, results RecyclerView, search button text and back
 * icon, and it carries bindable Title and IBaseView variables. The inflate overloads build the
 * tree from the layout resource via ViewDataBinding.inflateInternal, and bind wraps an existing
 * tree. Each returns a concrete subclass that implements the two setters.
 */
package com.dalridor.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.dalridor.base.view.IBaseView;
import com.dalridor.mall.R;

public abstract class MallActivitySearchGoodsBinding extends ViewDataBinding {
  /**
   * Assigned through setTitle, which the subclass implements to mark it dirty and request a
   * rebind.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Assigned through setView; a concrete subclass decides which views forward to it.
   */
  @Bindable
  protected IBaseView mView;

  public final EditText etSearch;

  public final ImageView ivDel;

  public final LinearLayout llSearch;

  public final LinearLayout llTitle;

  public final LinearLayout rlTitle;

  public final RecyclerView rvGoods;

  public final TextView tvSearch;

  public final ImageView vback;

  /**
   * The subclass passes each view already cast from its slot in the mapped bindings array, along
   * with its count of observable fields.
   */
  protected MallActivitySearchGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivDel, LinearLayout llSearch,
      LinearLayout llTitle, LinearLayout rlTitle, RecyclerView rvGoods, TextView tvSearch,
      ImageView vback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivDel = ivDel;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.rlTitle = rlTitle;
    this.rvGoods = rvGoods;
    this.tvSearch = tvSearch;
    this.vback = vback;
  }

  /**
   * Abstract so the concrete class can schedule the view update; assigning mTitle directly would
   * not refresh anything.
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

  @NonNull
  public static MallActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it receives the new tree only when attachToRoot is
    // true.
    return ViewDataBinding.<MallActivitySearchGoodsBinding>inflateInternal(inflater, R.layout.mall_activity_search_goods, root, attachToRoot, component);
  }

  @NonNull
  public static MallActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the tree stays detached.
    return ViewDataBinding.<MallActivitySearchGoodsBinding>inflateInternal(inflater, R.layout.mall_activity_search_goods, null, false, component);
  }

  public static MallActivitySearchGoodsBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of a mall_activity_search_goods tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallActivitySearchGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, and the result is cast to this type.
    return (MallActivitySearchGoodsBinding)bind(component, view, R.layout.mall_activity_search_goods);
  }
}
