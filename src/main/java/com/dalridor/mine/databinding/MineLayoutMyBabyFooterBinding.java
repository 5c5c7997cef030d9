/*
 * Typed handle for the mine_layout_my_baby_footer layout. It exposes no view fields, only the
 * bindable view, whose setter a generated subclass implements. Callers create it through inflate
 * or bind and then call setView.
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
 * Footer of the baby list: add a baby.
 */
public abstract class MineLayoutMyBabyFooterBinding extends ViewDataBinding {
  /**
   * Null until setView is called; the subclass uses it to wire the footer's tap.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * No view fields here: the layout's only tagged view besides the root is kept in the subclass.
   */
  protected MineLayoutMyBabyFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a pass.
   */
  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static MineLayoutMyBabyFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MineLayoutMyBabyFooterBinding>inflateInternal(inflater, R.layout.mine_layout_my_baby_footer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout for the cast to hold.
   */
  public static MineLayoutMyBabyFooterBinding bind(@NonNull View view) {
    return (MineLayoutMyBabyFooterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_layout_my_baby_footer);
  }
}
