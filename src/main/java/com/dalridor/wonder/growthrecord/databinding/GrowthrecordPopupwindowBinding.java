/*
 * Typed handle for the popup window layout, holding its delete and share rows plus a bindable
 * IBaseView. The constructor takes both rows from a subclass that maps the inflated tree, and
 * setView is left for that subclass. Callers obtain an instance through the static inflate and
 * bind factories. The overloads without a component argument forward to deprecated ones using the
 * default DataBindingComponent, which pass the popup layout resource to ViewDataBinding.
 */
package com.dalridor.wonder.growthrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.view.IBaseView;
import com.dalridor.wonder.growthrecord.R;

public abstract class GrowthrecordPopupwindowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Written only by the subclass's setView; getView returns null until then.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * llDelete and llShare have the same type, so their order must match the subclass's call or the
   * rows would be swapped without a compile error.
   */
  protected GrowthrecordPopupwindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDelete, LinearLayout llShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDelete = llDelete;
    this.llShare = llShare;
  }

  /**
   * The subclass decides how the view is stored and when bindings rerun.
   */
  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static GrowthrecordPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrowthrecordPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id picks the popup layout, and the result is cast to this binding type.
    return ViewDataBinding.<GrowthrecordPopupwindowBinding>inflateInternal(inflater, R.layout.growthrecord_popupwindow, root, attachToRoot, component);
  }

  @NonNull
  public static GrowthrecordPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrowthrecordPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the popup root's layout parameters from XML are not resolved against a
    // container.
    return ViewDataBinding.<GrowthrecordPopupwindowBinding>inflateInternal(inflater, R.layout.growthrecord_popupwindow, null, false, component);
  }

  @NonNull
  public static GrowthrecordPopupwindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrowthrecordPopupwindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view inflated from the popup layout; the cast depends on the library
    // matching that id.
    return (GrowthrecordPopupwindowBinding)bind(component, view, R.layout.growthrecord_popupwindow);
  }
}
