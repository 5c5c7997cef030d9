/*
 * Abstract binding for home_activity_banner_info. It exposes the flContent frame and the included
 * title bar's own binding, and keeps two bindable variables, a Title and an IBaseView.
 * HomeActivityBannerInfoBindingImpl supplies the setters, which store the value and schedule a
 * rebind; the getters here only read the stored fields. inflate and bind create or attach it with
 * the default binding component.
 */
package com.dalridor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.home.R;

/**
 * Binding for home_activity_banner_info. The page loads into flContent below the title bar.
 */
public abstract class HomeActivityBannerInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final com.dalridor.base.databinding.BaseLayoutTitleBarBinding layoutTitle;

  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  @Bindable
  protected com.dalridor.base.view.IBaseView mView;

  protected HomeActivityBannerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContent, com.dalridor.base.databinding.BaseLayoutTitleBarBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.layoutTitle = layoutTitle;
    // Registering the title bar as a contained binding makes its rebinds run through this binding
    // instead of on their own.
    setContainedBinding(this.layoutTitle);
  }

  public abstract void setTitle(@Nullable com.dalridor.base.bean.Title title);

  @Nullable
  public com.dalridor.base.bean.Title getTitle() {
    return mTitle;
  }

  public abstract void setView(@Nullable com.dalridor.base.view.IBaseView view);

  @Nullable
  public com.dalridor.base.view.IBaseView getView() {
    return mView;
  }

  @NonNull
  public static HomeActivityBannerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<HomeActivityBannerInfoBinding>inflateInternal(inflater, R.layout.home_activity_banner_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityBannerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HomeActivityBannerInfoBinding>inflateInternal(inflater, R.layout.home_activity_banner_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityBannerInfoBinding bind(@NonNull View view) {
    // The view must be the root of an inflated home_activity_banner_info layout, because the
    // result is cast to this type.
    return (HomeActivityBannerInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_activity_banner_info);
  }
}
