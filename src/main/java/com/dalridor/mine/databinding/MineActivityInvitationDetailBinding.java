/*
 * Typed handle for mine_activity_invitation_detail: it exposes the image and two text views as
 * final fields, holds the Title and IBaseView variables behind getters, and offers two static
 * factories. A subclass passes the views in through the constructor and implements both setters,
 * which are where the variables are written. inflate builds a new tree from the layout with the
 * default binding component; bind attaches to a view that was already inflated from it.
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
 * Invite for gifts: the invitation picture, the record and invite buttons
 */
public abstract class MineActivityInvitationDetailBinding extends ViewDataBinding {
  /**
   * Read back by getTitle; the subclass's setTitle writes it and schedules a rebind.
   */
  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  @Bindable
  protected IBaseView mView;

  @NonNull
  public final android.widget.ImageView ivInvite;

  @NonNull
  public final android.widget.TextView tvInviteNow;

  @NonNull
  public final android.widget.TextView tvInviteRecord;

  protected MineActivityInvitationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivInvite, android.widget.TextView tvInviteNow, android.widget.TextView tvInviteRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInvite = ivInvite;
    this.tvInviteNow = tvInviteNow;
    this.tvInviteRecord = tvInviteRecord;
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
  public static MineActivityInvitationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through: when false, root only supplies layout parameters and the new
    // tree is not added to it.
    return ViewDataBinding.<MineActivityInvitationDetailBinding>inflateInternal(inflater, R.layout.mine_activity_invitation_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MineActivityInvitationDetailBinding bind(@NonNull View view) {
    return (MineActivityInvitationDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_invitation_detail);
  }
}
