/*
 * Abstract type that callers hold for the share dialog layout. Both inflate and bind go through
 * DataBindingUtil's default component and this layout id, so the mapper builds a
 * BaseDialogShareBindingImpl. The two LinearLayouts are the share targets that the Impl wires to
 * the view's click handler.
 */
package com.dalridor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.R;
import com.dalridor.base.view.IBaseView;

/**
 * Binding for base_dialog_share. Its only variable is the view whose onClick gets the clicks.
 */
public abstract class BaseDialogShareBinding extends ViewDataBinding {
  /**
   * Set only through the Impl's setView. getView returns the value last set, which is null until
   * then.
   */
  @Bindable
  protected IBaseView mView;

  public final LinearLayout llFriendCircle;

  public final LinearLayout llWechat;

  protected BaseDialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFriendCircle, LinearLayout llWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFriendCircle = llFriendCircle;
    this.llWechat = llWechat;
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static BaseDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BaseDialogShareBinding>inflateInternal(inflater, R.layout.base_dialog_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The mapper throws if the view's tag is not base_dialog_share's tag.
   */
  public static BaseDialogShareBinding bind(@NonNull View view) {
    return (BaseDialogShareBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_dialog_share);
  }
}
