/*
 * Declares the typed view holder for the mine_activity_share_posters layout, exposing ten views as
 * public final fields plus two bindable variables, a Title and an IBaseView. The setters for those
 * variables are abstract, so a subclass decides how a new value reaches the views, while the
 * getters only return the last stored value. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind, so callers obtain instances through these factories rather than the
 * protected constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.mine.R;
import com.luck.picture.lib.photoview.PhotoView;

public abstract class MineActivitySharePostersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBabyHead;

  @NonNull
  public final PhotoView ivContent;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final RelativeLayout rlPosters;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout slBottom;

  @NonNull
  public final CardView slStroke;

  @NonNull
  public final TextView tvBabyName;

  /**
   * Written by the subclass's setTitle and read back by getTitle; stays null until a title is set.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Written by the subclass's setView; the subclass routes clicks on the save and share images to
   * this object.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * Receives views already located in the inflated hierarchy and keeps them as final fields; the
   * parameters are in alphabetical order of field name, and the subclass's super call must pass
   * its views in that same order.
   */
  protected MineActivitySharePostersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBabyHead, PhotoView ivContent, ImageView ivQrcode,
      ImageView ivSave, ImageView ivWechat, RelativeLayout rlPosters, RelativeLayout rlTitle,
      RelativeLayout slBottom, CardView slStroke, TextView tvBabyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBabyHead = ivBabyHead;
    this.ivContent = ivContent;
    this.ivQrcode = ivQrcode;
    this.ivSave = ivSave;
    this.ivWechat = ivWechat;
    this.rlPosters = rlPosters;
    this.rlTitle = rlTitle;
    this.slBottom = slBottom;
    this.slStroke = slStroke;
    this.tvBabyName = tvBabyName;
  }

  /**
   * Abstract so the implementation can mark the title as changed and schedule a rebind, not just
   * store the field.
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

  @NonNull
  public static MineActivitySharePostersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered with DataBindingUtil.setDefaultComponent, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySharePostersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the layout is added to root, and with
    // root null attachToRoot has no effect.
    return ViewDataBinding.<MineActivitySharePostersBinding>inflateInternal(inflater, R.layout.mine_activity_share_posters, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivitySharePostersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySharePostersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<MineActivitySharePostersBinding>inflateInternal(inflater, R.layout.mine_activity_share_posters, null, false, component);
  }

  public static MineActivitySharePostersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivitySharePostersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from mine_activity_share_posters; the
    // result of the base bind is cast to this type.
    return (MineActivitySharePostersBinding)bind(component, view, R.layout.mine_activity_share_posters);
  }
}
