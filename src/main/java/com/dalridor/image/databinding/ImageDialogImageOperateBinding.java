/*
 * Binding for image_dialog_image_operate with one bindable variable, view, an IBaseView. getView
 * returns mView, null until it is set, and setView is left to the implementing class. inflate
 * builds the layout with the default component, and bind wraps a view already inflated from the
 * same layout.
 */
package com.dalridor.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.view.IBaseView;
import com.dalridor.image.R;

/**
 * Bottom dialog: take a photo, pick one from the album, or cancel.
 */
public abstract class ImageDialogImageOperateBinding extends ViewDataBinding {
  @Bindable
  protected IBaseView mView;

  protected ImageDialogImageOperateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static ImageDialogImageOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ImageDialogImageOperateBinding>inflateInternal(inflater, R.layout.image_dialog_image_operate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from image_dialog_image_operate, since the lookup is keyed by that layout
   * id.
   */
  public static ImageDialogImageOperateBinding bind(@NonNull View view) {
    return (ImageDialogImageOperateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.image_dialog_image_operate);
  }
}
