/*
 * Typed handle for the mall_activity_goods_list layout. Its fields reference the search row, title
 * row, pull-to-refresh container, goods RecyclerView and back icon, and it holds two bindable
 * variables, a Title and an IBaseView. Instances come from inflate, which builds the tree from the
 * layout resource, or from bind, which wraps a tree already inflated. The concrete subclass behind
 * them implements both setters, which store the variable, mark it dirty and schedule a rebind.
 */
package com.dalridor.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MallActivityGoodsListBinding extends ViewDataBinding {
  @Bindable
  protected Title mTitle;

  /**
   * The subclass routes clicks on llSearch to this; null leaves llSearch without a listener.
   */
  @Bindable
  protected IBaseView mView;

  public final LinearLayout llSearch;

  public final LinearLayout llTitle;

  public final SmartRefreshLayout refresh;

  public final LinearLayout rlTitle;

  public final RecyclerView rvGoods;

  public final ImageView vback;

  /**
   * Each view is passed in already cast from its slot in the subclass's bindings array;
   * _localFieldCount is 0 there.
   */
  protected MallActivityGoodsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSearch, LinearLayout llTitle, SmartRefreshLayout refresh,
      LinearLayout rlTitle, RecyclerView rvGoods, ImageView vback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.refresh = refresh;
    this.rlTitle = rlTitle;
    this.rvGoods = rvGoods;
    this.vback = vback;
  }

  /**
   * Abstract so the subclass can flag the title and request a rebind; the back icon, its action
   * and the title row background all follow this value.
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
  public static MallActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater rules, root gives layout parameters and receives the tree only when
    // attachToRoot is true.
    return ViewDataBinding.<MallActivityGoodsListBinding>inflateInternal(inflater, R.layout.mall_activity_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static MallActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree, with no parent and no attachment.
    return ViewDataBinding.<MallActivityGoodsListBinding>inflateInternal(inflater, R.layout.mall_activity_goods_list, null, false, component);
  }

  public static MallActivityGoodsListBinding bind(@NonNull View view) {
    // Expects the root of a mall_activity_goods_list tree, because the lookup is keyed by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallActivityGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MallActivityGoodsListBinding)bind(component, view, R.layout.mall_activity_goods_list);
  }
}
