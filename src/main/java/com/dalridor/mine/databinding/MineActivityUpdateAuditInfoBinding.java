/*
 * Declares the typed holder for the mine_activity_update_audit_info layout, exposing thirteen
 * views as public final fields and bindable Title and IBaseView variables. Because the setters are
 * abstract, storing a value and refreshing the views is left to a subclass, while the getters
 * return only the stored fields. Callers obtain instances through the inflate overloads, which
 * inflate the layout, or the bind overloads, which wrap a hierarchy already inflated from it. The
 * protected constructor only records views that inflation or binding has already located.
 */
package com.dalridor.mine.databinding;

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

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.mine.R;

public abstract class MineActivityUpdateAuditInfoBinding extends ViewDataBinding {
  /**
   * Views whose names end in 1 and in 2 form two parallel sets of the same five kinds: add icon,
   * delete icon, image, container and add label.
   */
  @NonNull
  public final ImageView ivAdd1;

  @NonNull
  public final ImageView ivAdd2;

  @NonNull
  public final ImageView ivDel1;

  @NonNull
  public final ImageView ivDel2;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final RelativeLayout rlUpdate1;

  @NonNull
  public final RelativeLayout rlUpdate2;

  @NonNull
  public final TextView tvAdd1;

  @NonNull
  public final TextView tvAdd2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvQueryResult;

  @NonNull
  public final TextView tvUpdateHint;

  /**
   * Written only through the subclass's setTitle; stays null until then.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Written only through the subclass's setView; stays null until then.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * Parameters are in alphabetical order of field name, and the subclass's super call must pass
   * its views in exactly this order.
   */
  protected MineActivityUpdateAuditInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd1, ImageView ivAdd2, ImageView ivDel1, ImageView ivDel2,
      ImageView ivImg1, ImageView ivImg2, RelativeLayout rlUpdate1, RelativeLayout rlUpdate2,
      TextView tvAdd1, TextView tvAdd2, TextView tvConfirm, TextView tvQueryResult,
      TextView tvUpdateHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd1 = ivAdd1;
    this.ivAdd2 = ivAdd2;
    this.ivDel1 = ivDel1;
    this.ivDel2 = ivDel2;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.rlUpdate1 = rlUpdate1;
    this.rlUpdate2 = rlUpdate2;
    this.tvAdd1 = tvAdd1;
    this.tvAdd2 = tvAdd2;
    this.tvConfirm = tvConfirm;
    this.tvQueryResult = tvQueryResult;
    this.tvUpdateHint = tvUpdateHint;
  }

  /**
   * Abstract; getTitle returns whatever the implementation stores in mTitle.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * Abstract; getView returns whatever the implementation stores in mView.
   */
  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static MineActivityUpdateAuditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityUpdateAuditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; when root is null, attachToRoot has no
    // effect.
    return ViewDataBinding.<MineActivityUpdateAuditInfoBinding>inflateInternal(inflater, R.layout.mine_activity_update_audit_info, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityUpdateAuditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityUpdateAuditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater ignores the layout params declared on the layout's root
    // element.
    return ViewDataBinding.<MineActivityUpdateAuditInfoBinding>inflateInternal(inflater, R.layout.mine_activity_update_audit_info, null, false, component);
  }

  public static MineActivityUpdateAuditInfoBinding bind(@NonNull View view) {
    // Uses the default component with the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityUpdateAuditInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from this layout; the result of the base
    // bind is cast to this type.
    return (MineActivityUpdateAuditInfoBinding)bind(component, view, R.layout.mine_activity_update_audit_info);
  }
}
