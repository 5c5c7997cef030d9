/*
 * Typed handle for mine_activity_invitation_record exposing the invite count text, a
 * SmartRefreshLayout, the record RecyclerView and the no-data layout, plus the Title and IBaseView
 * variables. The four views arrive through the constructor from a subclass and stay fixed
 * afterwards, since the fields are final. The variables are read through getters here and written
 * by the subclass's setters. inflate creates the tree from the layout using the default component,
 * and bind wraps a view already inflated from it.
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
 * Invitation records: number invited, refreshable list, no-data view
 */
public abstract class MineActivityInvitationRecordBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can assign it before marking the binding dirty.
   */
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
  public final android.widget.TextView tvInviteNumber;

  /**
   * _localFieldCount is how many observable fields the subclass watches for changes.
   */
  protected MineActivityInvitationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llNoData, com.scwang.smart.refresh.layout.SmartRefreshLayout refresh, androidx.recyclerview.widget.RecyclerView rvRecord, android.widget.TextView tvInviteNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.refresh = refresh;
    this.rvRecord = rvRecord;
    this.tvInviteNumber = tvInviteNumber;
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
  public static MineActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MineActivityInvitationRecordBinding>inflateInternal(inflater, R.layout.mine_activity_invitation_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MineActivityInvitationRecordBinding bind(@NonNull View view) {
    return (MineActivityInvitationRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_invitation_record);
  }
}
