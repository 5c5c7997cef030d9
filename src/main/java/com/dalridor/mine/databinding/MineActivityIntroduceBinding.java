/*
 * Declares the typed handle for the invitation screen. It holds three view references, fixed once
 * by the constructor: a bottom LinearLayout, the gift RecyclerView and the bottom invite text. It
 * also holds two bindable variables, a title and the IBaseView for taps. The setters are abstract,
 * so the subclass writes the fields, and inflate and bind both resolve
 * R.layout.mine_activity_introduce with the default binding component.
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
 * Invitation activity: the gift list (with its header) and the bottom invite button
 */
public abstract class MineActivityIntroduceBinding extends ViewDataBinding {
  /**
   * Stays null until the subclass setTitle runs.
   */
  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  /**
   * Tap receiver, written by the subclass setView and returned as is by getView.
   */
  @Bindable
  protected IBaseView mView;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGift;

  @NonNull
  public final android.widget.TextView tvBottomInvite;

  /**
   * The three views arrive already cast from the subclass's slot array; _localFieldCount is the
   * number of watched observable fields.
   */
  protected MineActivityIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llBottom, androidx.recyclerview.widget.RecyclerView rvGift, android.widget.TextView tvBottomInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.rvGift = rvGift;
    this.tvBottomInvite = tvBottomInvite;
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
  public static MineActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates a new tree for this layout and returns its typed binding.
    return ViewDataBinding.<MineActivityIntroduceBinding>inflateInternal(inflater, R.layout.mine_activity_introduce, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MineActivityIntroduceBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating one.
    return (MineActivityIntroduceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_introduce);
  }
}
