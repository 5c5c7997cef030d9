/*
 * Declares the typed handle for the account cancellation screen. It holds two view references, set
 * once by the constructor, and two bindable variables: a title and the IBaseView that gets taps.
 * The setters are abstract and leave writing the fields to the subclass. inflate and bind both
 * resolve R.layout.mine_activity_cancel_account with the default binding component.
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
 * Cancelling the account: the agreement tick and its text.
 */
public abstract class MineActivityCancelAccountBinding extends ViewDataBinding {
  /**
   * Stays null until the subclass setTitle runs.
   */
  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  /**
   * When this is null, the subclass clears the tap listeners.
   */
  @Bindable
  protected IBaseView mView;

  @NonNull
  public final android.widget.ImageView ivAgreement;

  @NonNull
  public final android.widget.TextView tvAgreement;

  /**
   * ivAgreement and tvAgreement arrive already cast from the subclass's slot array.
   */
  protected MineActivityCancelAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAgreement, android.widget.TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgreement = ivAgreement;
    this.tvAgreement = tvAgreement;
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
  public static MineActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates a fresh tree for this layout and returns its binding.
    return ViewDataBinding.<MineActivityCancelAccountBinding>inflateInternal(inflater, R.layout.mine_activity_cancel_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MineActivityCancelAccountBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return (MineActivityCancelAccountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_cancel_account);
  }
}
