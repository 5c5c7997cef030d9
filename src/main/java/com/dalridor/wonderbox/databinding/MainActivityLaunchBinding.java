/*
 * Abstract binding for the main_activity_launch layout, with no view fields and no variables. Its
 * static factories either inflate that layout or wrap an existing view, and every path passes
 * R.layout.main_activity_launch to ViewDataBinding.
 */
package com.dalridor.wonderbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.wonderbox.R;

public abstract class MainActivityLaunchBinding extends ViewDataBinding {
  protected MainActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Fills in the default component from DataBindingUtil and hands off to the deprecated overload,
   * which does the inflation.
   */
  public static MainActivityLaunchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityLaunchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<MainActivityLaunchBinding>inflateInternal(inflater, R.layout.main_activity_launch, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view
   * itself.
   */
  public static MainActivityLaunchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityLaunchBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<MainActivityLaunchBinding>inflateInternal(inflater, R.layout.main_activity_launch, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; when this module's mapper handles it, the view's tag
   * must be "layout/main_activity_launch_0" or binding throws.
   */
  public static MainActivityLaunchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityLaunchBinding bind(View view, Object component) {
    return (MainActivityLaunchBinding)bind(component, view, R.layout.main_activity_launch);
  }
}
