/*
 * Abstract binding for the active-notice list screen. It holds the refresh layout and the notice
 * list as final fields, plus the title and view variables, whose setters the generated subclass
 * supplies. Every inflate and bind overload ends in one of two ViewDataBinding calls keyed by
 * notice_activity_active_notice_list. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.dalridor.notice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.notice.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for notice_activity_active_notice_list. It holds the refresh layout and the list; the
 * title bar is an included layout handled by the subclass.
 */
public abstract class NoticeActivityActiveNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvNotice;

  /**
   * Read back by getTitle; only the subclass's setTitle writes it, and it then asks for a rebind.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Stored by the subclass's setView; its executeBindings never reads it.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * Called only from the subclass, which passes the views found by mapBindings and a local field
   * count of 0.
   */
  protected NoticeActivityActiveNoticeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refresh, RecyclerView rvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvNotice = rvNotice;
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

  /**
   * With a non-null root, the new view takes its layout params from root; attachToRoot true also
   * adds it to root.
   */
  @NonNull
  public static NoticeActivityActiveNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticeActivityActiveNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the component builds for it; every inflate
    // overload ends here or in the one below.
    return ViewDataBinding.<NoticeActivityActiveNoticeListBinding>inflateInternal(inflater, R.layout.notice_activity_active_notice_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view itself.
   */
  @NonNull
  public static NoticeActivityActiveNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticeActivityActiveNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoticeActivityActiveNoticeListBinding>inflateInternal(inflater, R.layout.notice_activity_active_notice_list, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as the one an activity set as its content.
   */
  public static NoticeActivityActiveNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The no-component bind above reaches this overload with the default component.
   */
  @Deprecated
  public static NoticeActivityActiveNoticeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from notice_activity_active_notice_list.
    return (NoticeActivityActiveNoticeListBinding)bind(component, view, R.layout.notice_activity_active_notice_list);
  }
}
