/*
 * Defines the typed holder for the mine_activity_task layout, exposing fourteen views as public
 * final fields plus bindable Title and IBaseView variables whose setters a subclass must
 * implement. Callers obtain instances through the static inflate and bind factories, which hand
 * this layout id to ViewDataBinding; the protected constructor only stores views that have already
 * been located. getTitle and getView report the last stored values and never touch the views.
 */
package com.dalridor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.base.widget.GradationScrollView;
import com.dalridor.mine.R;

public abstract class MineActivityTaskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final GradationScrollView scroll;

  @NonNull
  public final TextView tvClaimDetails;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvSwitchHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vback;

  /**
   * Supplies the header settings that the subclass copies onto tvTitle, tvRight, vback, llTitle
   * and a divider view: text, colors, back icon and click action.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Receives clicks from llRule, tvClaimDetails, tvSign and tvSwitch in the subclass.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * Argument order must match the subclass's super call, which passes the views by slot index.
   */
  protected MineActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRule, LinearLayout llTask, LinearLayout llTitle, RelativeLayout rlTitle,
      GradationScrollView scroll, TextView tvClaimDetails, TextView tvPoint, TextView tvRight,
      TextView tvRule, TextView tvSign, TextView tvSwitch, TextView tvSwitchHint,
      TextView tvTitle, ImageView vback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRule = llRule;
    this.llTask = llTask;
    this.llTitle = llTitle;
    this.rlTitle = rlTitle;
    this.scroll = scroll;
    this.tvClaimDetails = tvClaimDetails;
    this.tvPoint = tvPoint;
    this.tvRight = tvRight;
    this.tvRule = tvRule;
    this.tvSign = tvSign;
    this.tvSwitch = tvSwitch;
    this.tvSwitchHint = tvSwitchHint;
    this.tvTitle = tvTitle;
    this.vback = vback;
  }

  /**
   * The implementation stores the value, marks bit 0x1 as changed and requests a rebind.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * The implementation stores the value, marks bit 0x2 as changed and requests a rebind.
   */
  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static MineActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both overloads share a single inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates mine_activity_task under root; with attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<MineActivityTaskBinding>inflateInternal(inflater, R.layout.mine_activity_task, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, LayoutInflater ignores the layout params declared on the layout's root
    // element.
    return ViewDataBinding.<MineActivityTaskBinding>inflateInternal(inflater, R.layout.mine_activity_task, null, false, component);
  }

  public static MineActivityTaskBinding bind(@NonNull View view) {
    // Uses the default component with the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a hierarchy that was already inflated from mine_activity_task instead of inflating a
    // new one.
    return (MineActivityTaskBinding)bind(component, view, R.layout.mine_activity_task);
  }
}
