/*
 * Typed handle for the record-list fragment layout: fields for the refresh container, the list,
 * the no-data panel with its age and hint texts, the record text, and a bindable IBaseView for
 * clicks. A subclass supplies setView and calls the constructor with views cast from the mapped
 * array. The static inflate and bind factories are the only way in. Those without a component
 * argument forward to deprecated twins using the default DataBindingComponent, which pass the list
 * layout resource to ViewDataBinding.
 */
package com.dalridor.wonder.growthrecord.databinding;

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
import com.dalridor.wonder.growthrecord.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class GrowthrecordFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBabyAge;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvBabyAge;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvRecord;

  /**
   * Set only through the subclass's setView; null until a view is bound.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * The positional order of these views must match the subclass's super call; tvBabyAge,
   * tvEmptyHint and tvRecord share a type, so a swap would compile silently.
   */
  protected GrowthrecordFragmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBabyAge, LinearLayout llNoData,
      SmartRefreshLayout refresh, RecyclerView rvRecord, TextView tvBabyAge, TextView tvEmptyHint,
      TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBabyAge = llBabyAge;
    this.llNoData = llNoData;
    this.refresh = refresh;
    this.rvRecord = rvRecord;
    this.tvBabyAge = tvBabyAge;
    this.tvEmptyHint = tvEmptyHint;
    this.tvRecord = tvRecord;
  }

  /**
   * Implementations store the view and request a rebind so tvRecord's click listener follows it.
   */
  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static GrowthrecordFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrowthrecordFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id selects this layout, and the result is cast to this binding type.
    return ViewDataBinding.<GrowthrecordFragmentListBinding>inflateInternal(inflater, R.layout.growthrecord_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static GrowthrecordFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters have no container to resolve
    // against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrowthrecordFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GrowthrecordFragmentListBinding>inflateInternal(inflater, R.layout.growthrecord_fragment_list, null, false, component);
  }

  @NonNull
  public static GrowthrecordFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrowthrecordFragmentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from the list layout; the cast relies on the library matching
    // the layout id.
    return (GrowthrecordFragmentListBinding)bind(component, view, R.layout.growthrecord_fragment_list);
  }
}
