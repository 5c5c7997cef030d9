/*
 * Declares the binding type for the introduce-header layout. It holds eight view references passed
 * in by the subclass constructor and one bindable view variable whose setter is abstract. Static
 * inflate and bind factories all resolve to R.layout.mine_layout_introduce_header. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one.
 */
package com.dalridor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.base.view.IBaseView;
import com.dalridor.mine.R;

public abstract class MineLayoutIntroduceHeaderBinding extends ViewDataBinding {
  public final ImageView ivCover;

  public final LinearLayout llCurrInvite;

  public final RecyclerView rvUser;

  public final TextView tvActiveTime;

  public final TextView tvInvite;

  public final TextView tvInviteInfo;

  public final TextView tvReward;

  public final TextView tvRule;

  /**
   * Bindable view variable, read back through getView. A subclass must implement setView to store
   * it.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * Views arrive by position, so the argument order in a subclass's super call must match this
   * parameter list.
   */
  protected MineLayoutIntroduceHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, LinearLayout llCurrInvite, RecyclerView rvUser,
      TextView tvActiveTime, TextView tvInvite, TextView tvInviteInfo, TextView tvReward,
      TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.llCurrInvite = llCurrInvite;
    this.rvUser = rvUser;
    this.tvActiveTime = tvActiveTime;
    this.tvInvite = tvInvite;
    this.tvInviteInfo = tvInviteInfo;
    this.tvReward = tvReward;
    this.tvRule = tvRule;
  }

  /**
   * Abstract, so the concrete binding decides how a new view triggers rebinding.
   */
  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the view is not added to it.
   */
  @NonNull
  public static MineLayoutIntroduceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineLayoutIntroduceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header layout and returns the binding created for it.
    return ViewDataBinding.<MineLayoutIntroduceHeaderBinding>inflateInternal(inflater, R.layout.mine_layout_introduce_header, root, attachToRoot, component);
  }

  @NonNull
  public static MineLayoutIntroduceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineLayoutIntroduceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<MineLayoutIntroduceHeaderBinding>inflateInternal(inflater, R.layout.mine_layout_introduce_header, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static MineLayoutIntroduceHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineLayoutIntroduceHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the view and casts it to this type.
    return (MineLayoutIntroduceHeaderBinding)bind(component, view, R.layout.mine_layout_introduce_header);
  }
}
