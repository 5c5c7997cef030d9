/*
 * Gives typed access to the growth-record layout: an empty-state container, a refresh container,
 * two lists and an add button are exposed as final fields set once by the constructor, and a Title
 * and an IBaseView are held as bindable variables. The setters are abstract, so the concrete
 * subclass decides how a change reaches the views. Instances are made through inflate or bind,
 * which pass the layout id to the data binding library.
 */
package com.dalridor.mine.databinding;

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

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MineActivityGrowthRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvBaby;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvAdd;

  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * All five views arrive already resolved from the inflated hierarchy, in the order llNoData,
   * refresh, rvBaby, rvRecord, tvAdd; swapping two arguments of the same type, such as the two
   * lists, would compile but wire the wrong view.
   */
  protected MineActivityGrowthRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNoData, SmartRefreshLayout refresh,
      RecyclerView rvBaby, RecyclerView rvRecord, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.refresh = refresh;
    this.rvBaby = rvBaby;
    this.rvRecord = rvRecord;
    this.tvAdd = tvAdd;
  }

  /**
   * Abstract, so the subclass controls how a new title is marked dirty and rebound.
   */
  public abstract void setTitle(@Nullable Title title);

  /**
   * Returns the last title set, or null before any call.
   */
  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * Abstract; the subclass decides whether the view takes part in any rebind.
   */
  public abstract void setView(@Nullable IBaseView view);

  /**
   * Returns the last view set, or null before any call.
   */
  @Nullable
  public IBaseView getView() {
    return mView;
  }

  /**
   * With attachToRoot true the root view is added to root; otherwise root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static MineActivityGrowthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityGrowthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityGrowthRecordBinding>inflateInternal(inflater, R.layout.mine_activity_growth_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back detached.
   */
  @NonNull
  public static MineActivityGrowthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityGrowthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityGrowthRecordBinding>inflateInternal(inflater, R.layout.mine_activity_growth_record, null, false, component);
  }

  /**
   * The view must be from mine_activity_growth_record, since the library looks the binding class
   * up by that layout id before the result is cast.
   */
  public static MineActivityGrowthRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityGrowthRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineActivityGrowthRecordBinding)bind(component, view, R.layout.mine_activity_growth_record);
  }
}
