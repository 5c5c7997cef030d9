/*
 * Declares the typed binding for mine_activity_updatee_audit_info_success, which exposes no views
 * of its own and carries only the title and view variables. The concrete subclass implements the
 * abstract setters by recording a change and requesting a rebind, and the getters only return the
 * stored values. inflate builds a new tree from the layout and bind wraps one already inflated,
 * both through the library's default binding component.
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
 * Audit info sent: the under-review notice
 */
public abstract class MineActivityUpdateeAuditInfoSuccessBinding extends ViewDataBinding {
  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * There are no view fields to fill, so only the base binding state is set up.
   */
  protected MineActivityUpdateeAuditInfoSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static MineActivityUpdateeAuditInfoSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MineActivityUpdateeAuditInfoSuccessBinding>inflateInternal(inflater, R.layout.mine_activity_updatee_audit_info_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MineActivityUpdateeAuditInfoSuccessBinding bind(@NonNull View view) {
    return (MineActivityUpdateeAuditInfoSuccessBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_updatee_audit_info_success);
  }
}
