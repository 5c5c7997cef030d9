/*
 * Abstract type that callers hold for the web activity layout: it exposes the content frame, the
 * included title bar's binding and the two variables, while the generated Impl does the binding
 * work. Both inflate and bind pass DataBindingUtil's default component and this layout's id, so
 * the mapper builds a BaseActivityDefaultWebBindingImpl.
 */
package com.dalridor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.R;
import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;

/**
 * Binding for base_activity_default_web: the included title bar and the frame the web view goes in.
 */
public abstract class BaseActivityDefaultWebBinding extends ViewDataBinding {
  /**
   * Written by the Impl's setTitle and read by getTitle; on each rebind it is copied into
   * layoutTitle.
   */
  @Bindable
  protected Title mTitle;
  @Bindable
  protected IBaseView mView;

  public final FrameLayout flContent;

  /**
   * The included bar's own binding, so the bar's views and its Title are reached through this
   * field.
   */
  public final BaseLayoutTitleBarBinding layoutTitle;

  protected BaseActivityDefaultWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, BaseLayoutTitleBarBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.layoutTitle = layoutTitle;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static BaseActivityDefaultWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BaseActivityDefaultWebBinding>inflateInternal(inflater, R.layout.base_activity_default_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The mapper throws if the view's tag is not this layout's tag.
   */
  public static BaseActivityDefaultWebBinding bind(@NonNull View view) {
    return (BaseActivityDefaultWebBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_activity_default_web);
  }
}
