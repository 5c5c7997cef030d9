/*
 * Abstract binding for home_activity_evaluation_home. It holds the tvEvaluation and
 * tvEvaluationRecord text views and two bindable variables, a Title and an IBaseView. This layout
 * includes no title bar, so nothing is registered as a contained binding. Both setters are
 * abstract and a subclass supplies them; the getters return the stored fields. inflate and bind
 * create or attach it with the default binding component.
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
 * Binding for home_activity_evaluation_home. Both buttons report to the view.
 */
public abstract class HomeActivityEvaluationHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvEvaluation;

  @NonNull
  public final android.widget.TextView tvEvaluationRecord;

  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  @Bindable
  protected com.dalridor.base.view.IBaseView mView;

  protected HomeActivityEvaluationHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvEvaluation, android.widget.TextView tvEvaluationRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEvaluation = tvEvaluation;
    // Only plain views are kept; no contained binding is set up.
    this.tvEvaluationRecord = tvEvaluationRecord;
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
  public static HomeActivityEvaluationHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<HomeActivityEvaluationHomeBinding>inflateInternal(inflater, R.layout.home_activity_evaluation_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityEvaluationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HomeActivityEvaluationHomeBinding>inflateInternal(inflater, R.layout.home_activity_evaluation_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityEvaluationHomeBinding bind(@NonNull View view) {
    // The view must come from home_activity_evaluation_home for the cast to hold.
    return (HomeActivityEvaluationHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_activity_evaluation_home);
  }
}
