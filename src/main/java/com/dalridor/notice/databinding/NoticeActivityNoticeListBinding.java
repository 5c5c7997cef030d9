/*
 * Binds the notice list screen's layout to typed view fields and declares two bindable variables,
 * a Title and an IBaseView. Callers get an instance from inflate, which builds the views from
 * notice_activity_notice_list, or from bind, which wraps a view already built from that layout. In
 * both cases the concrete subclass receives the views through the protected constructor and
 * implements the two setters. The getters return whatever the last setter stored, and null before
 * any call.
 */
package com.dalridor.notice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.notice.R;

/**
 * Exposes the five views that carry ids in the layout as final public fields, so callers reach
 * them without looking them up.
 */
public abstract class NoticeActivityNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vback;

  /**
   * Written by the subclass's setTitle; getTitle returns it unchanged.
   */
  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  protected NoticeActivityNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlTitle, RecyclerView rvNotice, TextView tvRight, TextView tvTitle,
      ImageView vback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTitle = rlTitle;
    this.rvNotice = rvNotice;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vback = vback;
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
  public static NoticeActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot false, root only
    // supplies layout params and the new views are not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticeActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoticeActivityNoticeListBinding>inflateInternal(inflater, R.layout.notice_activity_notice_list, root, attachToRoot, component);
  }

  @NonNull
  public static NoticeActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticeActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<NoticeActivityNoticeListBinding>inflateInternal(inflater, R.layout.notice_activity_notice_list, null, false, component);
  }

  public static NoticeActivityNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeActivityNoticeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view built from notice_activity_notice_list, since the lookup is
    // keyed by that layout id.
    return (NoticeActivityNoticeListBinding)bind(component, view, R.layout.notice_activity_notice_list);
  }
}
