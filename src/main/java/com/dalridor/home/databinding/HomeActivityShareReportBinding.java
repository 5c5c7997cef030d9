/*
 * Declares the share-report screen's binding: fourteen view references filled once by the
 * constructor, and two bindable variables, a Title and an IBaseView, whose setters are left to the
 * concrete binding. The static inflate and bind methods all end in ViewDataBinding calls for the
 * layout home_activity_share_report. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.dalridor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.home.R;

public abstract class HomeActivityShareReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBabyHead;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llBaby;

  @NonNull
  public final LinearLayout llFriendCircle;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final RelativeLayout rlBaby;

  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlQrcode;

  @NonNull
  public final CardView slStroke;

  @NonNull
  public final TextView tvBabyName;

  @NonNull
  public final TextView tvResult;

  /**
   * Written by the concrete setTitle; getTitle returns it as last set, and null before any set.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Written by the concrete setView; getView returns null until a view is set.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * Views arrive already cast, in this parameter order; _localFieldCount tells the base class how
   * many observable fields to watch for changes.
   */
  protected HomeActivityShareReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBabyHead, ImageView ivQrcode, LinearLayout llBaby,
      LinearLayout llFriendCircle, LinearLayout llSave, LinearLayout llWechat, RelativeLayout rlBaby,
      RelativeLayout rlBody, LinearLayout rlBottom, RelativeLayout rlContent,
      RelativeLayout rlQrcode, CardView slStroke, TextView tvBabyName, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBabyHead = ivBabyHead;
    this.ivQrcode = ivQrcode;
    this.llBaby = llBaby;
    this.llFriendCircle = llFriendCircle;
    this.llSave = llSave;
    this.llWechat = llWechat;
    this.rlBaby = rlBaby;
    this.rlBody = rlBody;
    this.rlBottom = rlBottom;
    this.rlContent = rlContent;
    this.rlQrcode = rlQrcode;
    this.slStroke = slStroke;
    this.tvBabyName = tvBabyName;
    this.tvResult = tvResult;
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
   * attachToRoot decides whether the inflated view is added to root; a non-null root still
   * supplies layout parameters either way.
   */
  @NonNull
  public static HomeActivityShareReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityShareReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the concrete binding for home_activity_share_report through the given component.
    return ViewDataBinding.<HomeActivityShareReportBinding>inflateInternal(inflater, R.layout.home_activity_share_report, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityShareReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view has no parent layout
    // parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityShareReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityShareReportBinding>inflateInternal(inflater, R.layout.home_activity_share_report, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static HomeActivityShareReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityShareReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts the result to this type.
    return (HomeActivityShareReportBinding)bind(component, view, R.layout.home_activity_share_report);
  }
}
