/*
 * Typed handle for mine_activity_invite_gift_share_posters: it exposes the poster container,
 * content picture, baby head and name, QR code and the ivSave and ivWechat images as final fields,
 * together with the Title and IBaseView variables. A subclass supplies the seven views through the
 * constructor and implements the two setters. The getters return the variables as last set.
 * inflate builds the tree from the layout with the default binding component, and bind attaches to
 * an existing view inflated from it.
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
 * Invitation poster: content, baby head and name, QR code; save and WeChat buttons
 */
public abstract class MineActivityInviteGiftSharePostersBinding extends ViewDataBinding {
  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  @Bindable
  protected IBaseView mView;

  @NonNull
  public final android.widget.ImageView ivBabyHead;

  @NonNull
  public final android.widget.ImageView ivContent;

  @NonNull
  public final android.widget.ImageView ivQrcode;

  @NonNull
  public final android.widget.ImageView ivSave;

  @NonNull
  public final android.widget.ImageView ivWechat;

  @NonNull
  public final android.widget.RelativeLayout rlPosters;

  @NonNull
  public final android.widget.TextView tvBabyName;

  /**
   * Seven views, each assigned once; the parameters run in alphabetical order of field name, and a
   * subclass must pass them argument by argument in that order.
   */
  protected MineActivityInviteGiftSharePostersBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBabyHead, android.widget.ImageView ivContent, android.widget.ImageView ivQrcode, android.widget.ImageView ivSave, android.widget.ImageView ivWechat, android.widget.RelativeLayout rlPosters, android.widget.TextView tvBabyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBabyHead = ivBabyHead;
    this.ivContent = ivContent;
    this.ivQrcode = ivQrcode;
    this.ivSave = ivSave;
    this.ivWechat = ivWechat;
    this.rlPosters = rlPosters;
    this.tvBabyName = tvBabyName;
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
  public static MineActivityInviteGiftSharePostersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is left
    // unattached.
    return ViewDataBinding.<MineActivityInviteGiftSharePostersBinding>inflateInternal(inflater, R.layout.mine_activity_invite_gift_share_posters, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MineActivityInviteGiftSharePostersBinding bind(@NonNull View view) {
    return (MineActivityInviteGiftSharePostersBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_invite_gift_share_posters);
  }
}
