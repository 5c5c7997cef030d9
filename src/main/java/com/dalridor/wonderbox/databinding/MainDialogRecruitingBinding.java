/*
 * Declares the typed binding for the recruiting dialog layout, with no view fields and one
 * bindable IBaseView. inflate or bind builds it; the concrete subclass implements setView, and
 * getView returns the stored field.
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
 * Binding for main_dialog_recruiting: the apply button; the view whose onClick gets the taps.
 */
public abstract class MainDialogRecruitingBinding extends ViewDataBinding {
  /**
   * Click target, written by the subclass's setView.
   */
  @Bindable
  protected IBaseView mView;

  protected MainDialogRecruitingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static MainDialogRecruitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a null root leaves the view unattached.
    return ViewDataBinding.<MainDialogRecruitingBinding>inflateInternal(inflater, R.layout.main_dialog_recruiting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MainDialogRecruitingBinding bind(@NonNull View view) {
    // Casts the binding found for an inflated view of the same layout.
    return (MainDialogRecruitingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_dialog_recruiting);
  }
}
