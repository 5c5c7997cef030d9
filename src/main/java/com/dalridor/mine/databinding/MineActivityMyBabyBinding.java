/*
 * Declares the typed binding for mine_activity_my_baby. It keeps the title and view variables,
 * exposes the RecyclerView, and builds instances through inflate or bind with the library's
 * default component. The setters are abstract and are implemented by the concrete subclass, which
 * records the change and requests a rebind; the getters just return the stored values.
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
 * My babies: the list.
 */
public abstract class MineActivityMyBabyBinding extends ViewDataBinding {
  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  @Bindable
  protected IBaseView mView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBaby;

  protected MineActivityMyBabyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvBaby) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBaby = rvBaby;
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
  public static MineActivityMyBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the returned root is
    // left unattached.
    return ViewDataBinding.<MineActivityMyBabyBinding>inflateInternal(inflater, R.layout.mine_activity_my_baby, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MineActivityMyBabyBinding bind(@NonNull View view) {
    return (MineActivityMyBabyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_my_baby);
  }
}
