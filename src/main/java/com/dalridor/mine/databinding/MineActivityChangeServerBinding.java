/*
 * Declares the typed handle for the server switching screen. It holds one RecyclerView reference,
 * fixed at construction, and a single bindable title. setTitle is abstract and left to the
 * subclass, and inflate and bind both resolve R.layout.mine_activity_change_server with the
 * default binding component.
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
 * The list of servers to switch to.
 */
public abstract class MineActivityChangeServerBinding extends ViewDataBinding {
  /**
   * Stays null until the subclass setTitle runs; getTitle returns it unchanged.
   */
  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChangeServer;

  /**
   * The recycler view arrives already cast from the subclass's slot array.
   */
  protected MineActivityChangeServerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvChangeServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChangeServer = rvChangeServer;
  }

  public abstract void setTitle(@Nullable com.dalridor.base.bean.Title title);

  @Nullable
  public com.dalridor.base.bean.Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static MineActivityChangeServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates this layout through the default binding component and returns its binding.
    return ViewDataBinding.<MineActivityChangeServerBinding>inflateInternal(inflater, R.layout.mine_activity_change_server, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MineActivityChangeServerBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of creating a new one.
    return (MineActivityChangeServerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_change_server);
  }
}
