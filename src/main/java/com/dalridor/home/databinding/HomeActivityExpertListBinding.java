/*
 * Declares the typed handle for the expert list screen. It holds the RecyclerView found in the
 * layout plus two bindable variables, a Title and an IBaseView, which a subclass stores and binds.
 * The static inflate and bind methods create a binding for this layout, or attach one to an
 * existing view, through the default binding component.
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
 * Binding for home_activity_expert_list.
 */
public abstract class HomeActivityExpertListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvExpert;

  /**
   * Written only by setTitle; getTitle returns the last value set, which is null before any call.
   */
  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  @Bindable
  protected com.dalridor.base.view.IBaseView mView;

  protected HomeActivityExpertListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvExpert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvExpert = rvExpert;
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
  public static HomeActivityExpertListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HomeActivityExpertListBinding>inflateInternal(inflater, R.layout.home_activity_expert_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root's layout params are not resolved against a container and the view is
   * not attached.
   */
  @NonNull
  public static HomeActivityExpertListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HomeActivityExpertListBinding>inflateInternal(inflater, R.layout.home_activity_expert_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout.
   */
  public static HomeActivityExpertListBinding bind(@NonNull View view) {
    return (HomeActivityExpertListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_activity_expert_list);
  }
}
