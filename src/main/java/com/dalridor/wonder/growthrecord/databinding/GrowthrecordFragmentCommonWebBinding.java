/*
 * Exposes the WebView of the growthrecord_fragment_common_web layout as a typed final field, and
 * carries a single bindable Title for a concrete subclass to apply. Unlike the other bindings here
 * it has no IBaseView variable. The static inflate and bind methods create instances, with the
 * overloads lacking a component filling in DataBindingUtil's default one.
 */
package com.dalridor.wonder.growthrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.wonder.growthrecord.R;

public abstract class GrowthrecordFragmentCommonWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView web;

  /**
   * Read back by getTitle; its only writer is the subclass's setTitle.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Stores the located WebView; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected GrowthrecordFragmentCommonWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.web = web;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static GrowthrecordFragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GrowthrecordFragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id, where root and attachToRoot mean what they mean for
    // LayoutInflater.inflate.
    return ViewDataBinding.<GrowthrecordFragmentCommonWebBinding>inflateInternal(inflater, R.layout.growthrecord_fragment_common_web, root, attachToRoot, component);
  }

  @NonNull
  public static GrowthrecordFragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GrowthrecordFragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<GrowthrecordFragmentCommonWebBinding>inflateInternal(inflater, R.layout.growthrecord_fragment_common_web, null, false, component);
  }

  public static GrowthrecordFragmentCommonWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GrowthrecordFragmentCommonWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view; the cast assumes this layout produced it.
    return (GrowthrecordFragmentCommonWebBinding)bind(component, view, R.layout.growthrecord_fragment_common_web);
  }
}
