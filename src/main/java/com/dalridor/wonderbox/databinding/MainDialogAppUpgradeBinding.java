/*
 * Base type for the upgrade dialog's binding. It keeps five views found at construction and the
 * bound IBaseView, while the concrete subclass implements setView and fills the fields. inflate
 * and bind both go through DataBindingUtil's default component.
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
 * Binding for main_dialog_app_upgrade: its title, text and download progress, and the cancel and confirm buttons; the view whose onClick gets the taps.
 */
public abstract class MainDialogAppUpgradeBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setView, which announces the change under BR.view; getView returns it,
   * and it is null before any set.
   */
  @Bindable
  protected IBaseView mView;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * The five views are assigned once here and stay fixed for the binding's life; the parent
   * receives only the root and the field count.
   */
  protected MainDialogAppUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      android.widget.TextView tvContent,
      android.widget.ProgressBar progress,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.progress = progress;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static MainDialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and returns its binding, attaching to root only when attachToRoot is
    // true.
    return ViewDataBinding.<MainDialogAppUpgradeBinding>inflateInternal(inflater, R.layout.main_dialog_app_upgrade, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MainDialogAppUpgradeBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; the cast assumes the lookup produced this
    // type.
    return (MainDialogAppUpgradeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_dialog_app_upgrade);
  }
}
