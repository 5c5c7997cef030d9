/*
 * Abstract binding for home_activity_evaluation_detail. It holds the flContent frame, the included
 * title bar's binding, and a bindable Title and IBaseView. The setters are left to
 * HomeActivityEvaluationDetailBindingImpl, which stores the value and requests a rebind; the
 * getters here return the stored fields unchanged. Every inflate and bind overload uses the
 * default binding component.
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
 * Binding for home_activity_evaluation_detail. The page loads into flContent below the title bar.
 */
public abstract class HomeActivityEvaluationDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final com.dalridor.base.databinding.BaseLayoutTitleBarBinding layoutTitle;

  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  @Bindable
  protected com.dalridor.base.view.IBaseView mView;

  protected HomeActivityEvaluationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContent, com.dalridor.base.databinding.BaseLayoutTitleBarBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.layoutTitle = layoutTitle;
    // As a contained binding, the title bar sends its rebind requests through this binding rather
    // than scheduling its own.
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
  public static HomeActivityEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false leaves the new view outside root, which only lends layout
    // parameters.
    return ViewDataBinding.<HomeActivityEvaluationDetailBinding>inflateInternal(inflater, R.layout.home_activity_evaluation_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent layout parameters.
    return ViewDataBinding.<HomeActivityEvaluationDetailBinding>inflateInternal(inflater, R.layout.home_activity_evaluation_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityEvaluationDetailBinding bind(@NonNull View view) {
    // The cast needs a view whose layout is home_activity_evaluation_detail.
    return (HomeActivityEvaluationDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_activity_evaluation_detail);
  }
}
