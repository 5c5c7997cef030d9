package com.dalridor.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.push.R;

/**
 * Binding for push_activity_push_notice_click. The mapper creates
 * PushActivityPushNoticeClickBindingImpl instances for it.
 */
public abstract class PushActivityPushNoticeClickBinding extends ViewDataBinding {
  protected PushActivityPushNoticeClickBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PushActivityPushNoticeClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PushActivityPushNoticeClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates push_activity_push_notice_click, so the mapper sees that layout id and
    // checks the root's tag against it.
    return ViewDataBinding.<PushActivityPushNoticeClickBinding>inflateInternal(inflater, R.layout.push_activity_push_notice_click, root, attachToRoot, component);
  }

  @NonNull
  public static PushActivityPushNoticeClickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Inflates without a parent and without attaching.
   */
  @Deprecated
  @NonNull
  public static PushActivityPushNoticeClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PushActivityPushNoticeClickBinding>inflateInternal(inflater, R.layout.push_activity_push_notice_click, null, false, component);
  }

  /**
   * The view must be the tagged root of this layout. A null tag or a different tag makes the
   * mapper throw.
   */
  public static PushActivityPushNoticeClickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Works the same as {@link #bind(View)}.
   */
  @Deprecated
  public static PushActivityPushNoticeClickBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper returns PushActivityPushNoticeClickBindingImpl for this
    // layout id.
    return (PushActivityPushNoticeClickBinding)bind(component, view, R.layout.push_activity_push_notice_click);
  }
}
