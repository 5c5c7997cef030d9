/*
 * Provides the typed handle for the team section layout. It exposes a list, the more label and the
 * title, all fixed at construction, plus a bindable view variable whose setter, supplied by the
 * subclass, routes taps on the more label. The inflate overloads build it from
 * home_layout_item_team, and bind wraps an existing tree; both use the default binding component.
 */
package com.dalridor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.home.R;

/**
 * Binding for home_layout_item_team. The more button reports to the view.
 */
public abstract class HomeLayoutItemTeamBinding extends ViewDataBinding {
  /**
   * The list is only exposed here. This binding sets no adapter or layout manager on it, so the
   * caller must configure it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTeam;

  @NonNull
  public final android.widget.TextView tvTeamMore;

  @NonNull
  public final android.widget.TextView tvTeamTitle;

  /**
   * The last value given to setView; null before then.
   */
  @Bindable
  protected com.dalridor.base.view.IBaseView mView;

  /**
   * The subclass passes the list, then the more label, then the title, matching its slots 1 to 3.
   */
  protected HomeLayoutItemTeamBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvTeam, android.widget.TextView tvTeamMore, android.widget.TextView tvTeamTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTeam = rvTeam;
    this.tvTeamMore = tvTeamMore;
    this.tvTeamTitle = tvTeamTitle;
  }

  public abstract void setView(@Nullable com.dalridor.base.view.IBaseView view);

  @Nullable
  public com.dalridor.base.view.IBaseView getView() {
    return mView;
  }

  @NonNull
  public static HomeLayoutItemTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only provides layout parameters.
    return ViewDataBinding.<HomeLayoutItemTeamBinding>inflateInternal(inflater, R.layout.home_layout_item_team, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLayoutItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HomeLayoutItemTeamBinding>inflateInternal(inflater, R.layout.home_layout_item_team, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeLayoutItemTeamBinding bind(@NonNull View view) {
    // Binds to a tree already inflated from this layout.
    return (HomeLayoutItemTeamBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_layout_item_team);
  }
}
