/*
 * Declares the typed binding for the mine_activity_modify_user_name layout. It holds the title and
 * view variables and exposes the name EditText. Its inflate and bind entry points both resolve the
 * layout through the library's default binding component. The setters are abstract, so storing a
 * change and rebinding are left to the concrete subclass, and the getters only return the last
 * stored value.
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
 * The nick name editor.
 */
public abstract class MineActivityModifyUserNameBinding extends ViewDataBinding {
  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  @Bindable
  protected IBaseView mView;

  @NonNull
  public final android.widget.EditText etName;

  /**
   * Called by the concrete subclass with the EditText it found in the inflated tree; the field is
   * final, so it stays fixed for the binding's life.
   */
  protected MineActivityModifyUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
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
  public static MineActivityModifyUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MineActivityModifyUserNameBinding>inflateInternal(inflater, R.layout.mine_activity_modify_user_name, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MineActivityModifyUserNameBinding bind(@NonNull View view) {
    return (MineActivityModifyUserNameBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_modify_user_name);
  }
}
