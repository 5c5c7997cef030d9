/*
 * Base binding for the home dialog. It exposes the cover ImageView and the bound IBaseView, leaves
 * setView to the concrete subclass, and has inflate and bind use DataBindingUtil's default
 * component.
 */
package com.dalridor.wonderbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.view.IBaseView;
import com.dalridor.wonderbox.R;

/**
 * Binding for main_dialog_home: the activity cover and the close button; the view whose onClick gets the taps.
 */
public abstract class MainDialogHomeBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setView; getView returns it, and it is null before any set.
   */
  @Bindable
  protected IBaseView mView;

  @NonNull
  public final android.widget.ImageView ivCover;

  /**
   * ivCover is stored once and stays fixed for the binding's life.
   */
  protected MainDialogHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static MainDialogHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<MainDialogHomeBinding>inflateInternal(inflater, R.layout.main_dialog_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MainDialogHomeBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return (MainDialogHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_dialog_home);
  }
}
