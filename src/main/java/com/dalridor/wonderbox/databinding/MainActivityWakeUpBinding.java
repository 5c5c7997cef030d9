/*
 * Entry points that inflate or bind main_activity_wake_up as this binding type. Each short
 * overload fills in DataBindingUtil's default component and hands off to the overload that takes
 * one. That overload does the work through ViewDataBinding.
 */
package com.dalridor.wonderbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.wonderbox.R;

/**
 * Binding for main_activity_wake_up. It exposes no views or variables, only inflate and bind entry
 * points.
 */
public abstract class MainActivityWakeUpBinding extends ViewDataBinding {
  protected MainActivityWakeUpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static MainActivityWakeUpBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The caller's parent and attach flag pass through unchanged; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityWakeUpBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout by its id and returns the binding the registered mappers
    // build for it.
    return ViewDataBinding.<MainActivityWakeUpBinding>inflateInternal(inflater, R.layout.main_activity_wake_up, root, attachToRoot, component);
  }

  public static MainActivityWakeUpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityWakeUpBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and no attaching, the root's layout params come from the layout alone, and
    // the caller must add the view itself.
    return ViewDataBinding.<MainActivityWakeUpBinding>inflateInternal(inflater, R.layout.main_activity_wake_up, null, false, component);
  }

  public static MainActivityWakeUpBinding bind(View view) {
    // Same as the two-argument form, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityWakeUpBinding bind(View view, Object component) {
    // Resolved through the registered mappers; a root whose tag is not
    // "layout/main_activity_wake_up_0" makes the mapper throw.
    return (MainActivityWakeUpBinding)bind(component, view, R.layout.main_activity_wake_up);
  }
}
