/*
 * Declares the public face of the image_dialog_image_save binding. The cancel and save labels are
 * fields, the view variable has a getter and an abstract setter, and static inflate and bind entry
 * points return the generated subclass.
 */
package com.dalridor.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.image.R;
import com.dalridor.base.view.IBaseView;

/**
 * Binding for image_dialog_image_save. Its only variable is the view whose onClick gets the clicks.
 */
public abstract class ImageDialogImageSaveBinding extends ViewDataBinding {
  @Bindable
  protected IBaseView mView;

  public final TextView tvCancel;

  public final TextView tvSave;

  protected ImageDialogImageSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static ImageDialogImageSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the default DataBindingComponent; with attachToRoot false, root only
    // supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<ImageDialogImageSaveBinding>inflateInternal(inflater, R.layout.image_dialog_image_save, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ImageDialogImageSaveBinding bind(@NonNull View view) {
    // The cast holds only when the view is the root of image_dialog_image_save.
    return (ImageDialogImageSaveBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.image_dialog_image_save);
  }
}
