/*
 * Declares the binding type for the share-active create-posters layout. It holds twelve view
 * references that the subclass constructor supplies, plus two bindable variables, title and view,
 * whose setters are left abstract. All static inflate and bind factories resolve to
 * R.layout.mine_fragment_share_active_create_posters. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take
 * one.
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
import com.dalridor.mine.R;
import com.lihang.ShadowLayout;

/**
 * Callers use this abstract type, while the concrete subclass does the view mapping and click
 * wiring.
 */
public abstract class MineFragmentShareActiveCreatePostersBinding extends ViewDataBinding {
  public final ImageView ivBabyHead1;

  public final ImageView ivChangeImg;

  public final ImageView ivCover;

  public final ImageView ivPosterTemplate;

  public final ImageView ivQrcode1;

  public final LinearLayout llBaby;

  public final RelativeLayout rlBaby1;

  public final RelativeLayout rlBody;

  public final RelativeLayout rlQrcode;

  public final ShadowLayout slStroke1;

  public final TextView tvBabyName1;

  public final TextView tvScanHint;

  /**
   * Bindable title value, read back through getTitle.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Bindable target for click events on the layout.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * Parameter order must match the casts in the subclass's super call, since each view is passed
   * in by position.
   */
  protected MineFragmentShareActiveCreatePostersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBabyHead1, ImageView ivChangeImg, ImageView ivCover,
      ImageView ivPosterTemplate, ImageView ivQrcode1, LinearLayout llBaby,
      RelativeLayout rlBaby1, RelativeLayout rlBody, RelativeLayout rlQrcode,
      ShadowLayout slStroke1, TextView tvBabyName1, TextView tvScanHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBabyHead1 = ivBabyHead1;
    this.ivChangeImg = ivChangeImg;
    this.ivCover = ivCover;
    this.ivPosterTemplate = ivPosterTemplate;
    this.ivQrcode1 = ivQrcode1;
    this.llBaby = llBaby;
    this.rlBaby1 = rlBaby1;
    this.rlBody = rlBody;
    this.rlQrcode = rlQrcode;
    this.slStroke1 = slStroke1;
    this.tvBabyName1 = tvBabyName1;
    this.tvScanHint = tvScanHint;
  }

  /**
   * Abstract, so the concrete binding decides whether a new title triggers a rebind.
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
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static MineFragmentShareActiveCreatePostersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentShareActiveCreatePostersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout through ViewDataBinding and returns the binding created for it.
    return ViewDataBinding.<MineFragmentShareActiveCreatePostersBinding>inflateInternal(inflater, R.layout.mine_fragment_share_active_create_posters, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentShareActiveCreatePostersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentShareActiveCreatePostersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no parent layout parameters.
    return ViewDataBinding.<MineFragmentShareActiveCreatePostersBinding>inflateInternal(inflater, R.layout.mine_fragment_share_active_create_posters, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static MineFragmentShareActiveCreatePostersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentShareActiveCreatePostersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (MineFragmentShareActiveCreatePostersBinding)bind(component, view, R.layout.mine_fragment_share_active_create_posters);
  }
}
