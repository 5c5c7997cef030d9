/*
 * Declares the typed binding for mine_activity_my_integral and exposes four of its views: a
 * no-data container, a SmartRefreshLayout, the record RecyclerView and a TextView for the points
 * number. It also carries the title and view variables. The concrete subclass implements their
 * setters by marking them dirty and requesting a rebind, and the getters only return the stored
 * fields. inflate and bind both resolve the layout through the library's default binding
 * component.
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

import com.dalridor.base.view.IBaseView;
import com.dalridor.mine.R;

/**
 * My points: the points and the refreshable record list, no-data view
 */
public abstract class MineActivityMyIntegralBinding extends ViewDataBinding {
  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  @Bindable
  protected IBaseView mView;

  @NonNull
  public final android.widget.LinearLayout llNoData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecord;

  @NonNull
  public final android.widget.TextView tvIntegralNumber;

  /**
   * The subclass casts each argument from its own binding slot, so the order it passes them in
   * must match the parameter order here.
   */
  protected MineActivityMyIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llNoData, com.scwang.smart.refresh.layout.SmartRefreshLayout refresh, androidx.recyclerview.widget.RecyclerView rvRecord, android.widget.TextView tvIntegralNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.refresh = refresh;
    this.rvRecord = rvRecord;
    this.tvIntegralNumber = tvIntegralNumber;
  }

  public abstract void setTitle(@Nullable com.dalridor.base.bean.Title title);

  @Nullable
  public com.dalridor.base.bean.Title getTitle() {
    return mTitle;
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static MineActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MineActivityMyIntegralBinding>inflateInternal(inflater, R.layout.mine_activity_my_integral, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MineActivityMyIntegralBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout, whereas inflate creates a new tree.
    return (MineActivityMyIntegralBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_my_integral);
  }
}
