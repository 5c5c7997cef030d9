/*
 * Abstract binding for the notice detail screen. It keeps four views as final fields and declares
 * the title and view variables, leaving their setters to the generated subclass. The static
 * inflate and bind overloads all resolve to ViewDataBinding calls keyed by
 * notice_activity_notice_detail. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.dalridor.notice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.notice.R;

/**
 * Binding for notice_activity_notice_detail: the notice's title, time, cover and text; the
 * title bar is an included layout handled by the subclass.
 */
public abstract class NoticeActivityNoticeDetailBinding extends ViewDataBinding {
  /**
   * The four view fields come from slots 2 to 5 of the subclass's bindings array, in the order
   * iv_cover, tv_notice_info, tv_notice_title, tv_time.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvNoticeInfo;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Only the subclass's setTitle writes this, and it then requests a rebind that forwards it to
   * the title bar.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Kept for getView; no binding in this layout reads it.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * Invoked by the subclass with the mapped views and a local field count of 0, as the layout
   * watches no observable fields.
   */
  protected NoticeActivityNoticeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, TextView tvNoticeInfo, TextView tvNoticeTitle,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvNoticeInfo = tvNoticeInfo;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvTime = tvTime;
  }

  /**
   * The subclass marks the title dirty and schedules a rebind; setView below only stores its
   * value.
   */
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
   * A non-null root supplies layout params; attachToRoot true also adds the inflated view to root.
   */
  @NonNull
  public static NoticeActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticeActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation through the component; the other inflate overloads end here or in the parentless
    // call below.
    return ViewDataBinding.<NoticeActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.notice_activity_notice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static NoticeActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticeActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with root null and attachToRoot false fixed.
    return ViewDataBinding.<NoticeActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.notice_activity_notice_detail, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default component is passed on.
   */
  public static NoticeActivityNoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reached by the one-argument bind with DataBindingUtil's default component.
   */
  @Deprecated
  public static NoticeActivityNoticeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from notice_activity_notice_detail.
    return (NoticeActivityNoticeDetailBinding)bind(component, view, R.layout.notice_activity_notice_detail);
  }
}
