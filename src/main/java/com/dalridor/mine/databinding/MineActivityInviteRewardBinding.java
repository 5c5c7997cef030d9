/*
 * Typed handle for mine_activity_invite_reward exposing the reward RecyclerView and the no-data
 * layout as final fields, plus the Title and IBaseView variables behind getters. A subclass
 * supplies both views through the constructor and implements the two setters that write the
 * variables. inflate builds the tree from the layout with the default binding component; bind
 * wraps a view already inflated from it.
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
 * Invitation rewards: the reward list, no-data view
 */
public abstract class MineActivityInviteRewardBinding extends ViewDataBinding {
  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  @Bindable
  protected IBaseView mView;

  @NonNull
  public final android.widget.LinearLayout llNoData;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReward;

  /**
   * llNoData comes before rvReward, and a subclass must pass them in that order.
   */
  protected MineActivityInviteRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llNoData, androidx.recyclerview.widget.RecyclerView rvReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.rvReward = rvReward;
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
  public static MineActivityInviteRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MineActivityInviteRewardBinding>inflateInternal(inflater, R.layout.mine_activity_invite_reward, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No component argument: both factories use DataBindingUtil's default one.
   */
  public static MineActivityInviteRewardBinding bind(@NonNull View view) {
    return (MineActivityInviteRewardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_invite_reward);
  }
}
