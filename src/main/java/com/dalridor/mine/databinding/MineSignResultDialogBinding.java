/*
 * Typed handle for the mine_sign_result_dialog layout. The confirm and content text views are
 * final fields, and the view is the one bindable variable, set through a generated subclass.
 * Callers get it from inflate or bind, then call setView so the confirm text passes its taps on.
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
 * Sign-in result: the points earned and a confirm button
 */
public abstract class MineSignResultDialogBinding extends ViewDataBinding {
  /**
   * Null until setView is called; while it is null, the confirm text has no listener after the
   * next pass.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * Slot 1 in the subclass, which is also its only tap target.
   */
  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Slot 2 in the subclass, found by id.
   */
  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * The parameter order must match the subclass's casts.
   */
  protected MineSignResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvConfirm, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static MineSignResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MineSignResultDialogBinding>inflateInternal(inflater, R.layout.mine_sign_result_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view that is the root of this layout.
   */
  public static MineSignResultDialogBinding bind(@NonNull View view) {
    return (MineSignResultDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_sign_result_dialog);
  }
}
