/*
 * Holds typed references to the views of the share-posters layout, plus the two bindable variables
 * that the layout reads: a Title and an IBaseView. Callers get an instance through the static
 * inflate and bind methods. Each of these resolves to a ViewDataBinding call fixed to
 * R.layout.mine_activity_share_active_posters, and the library returns the subclass instance it
 * creates for that layout. That subclass fills the view fields through the protected constructor
 * and implements the abstract setters. Values should be written through those setters, because
 * they also schedule a rebind; the getters only read back the stored field.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class MineActivityShareActivePostersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBabyHead1;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ShapeableImageView ivPosterTemplate;

  @NonNull
  public final ImageView ivQrcode1;

  @NonNull
  public final LinearLayout llBaby;

  @NonNull
  public final LinearLayout llFriendCircle;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final RelativeLayout rlBaby1;

  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlQrcode;

  @NonNull
  public final TextView tvBabyName1;

  @NonNull
  public final TextView tvScanHint;

  /**
   * Last value passed to setTitle; it stays null until a Title is set, and getTitle returns it as
   * is.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Last value passed to setView; the subclass uses it as the target of the click listeners it
   * installs.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * Only stores views that the subclass has already resolved from the inflated hierarchy; the
   * count passed to super is the number of observed fields, which the shown subclass sets to 0.
   */
  protected MineActivityShareActivePostersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBabyHead1, ShapeableImageView ivCover,
      ShapeableImageView ivPosterTemplate, ImageView ivQrcode1, LinearLayout llBaby,
      LinearLayout llFriendCircle, LinearLayout llSave, LinearLayout llWechat,
      RelativeLayout rlBaby1, RelativeLayout rlBody, LinearLayout rlBottom, RelativeLayout rlQrcode,
      TextView tvBabyName1, TextView tvScanHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBabyHead1 = ivBabyHead1;
    this.ivCover = ivCover;
    this.ivPosterTemplate = ivPosterTemplate;
    this.ivQrcode1 = ivQrcode1;
    this.llBaby = llBaby;
    this.llFriendCircle = llFriendCircle;
    this.llSave = llSave;
    this.llWechat = llWechat;
    this.rlBaby1 = rlBaby1;
    this.rlBody = rlBody;
    this.rlBottom = rlBottom;
    this.rlQrcode = rlQrcode;
    this.tvBabyName1 = tvBabyName1;
    this.tvScanHint = tvScanHint;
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
   * Uses the default binding component; root and attachToRoot keep their LayoutInflater meaning,
   * so passing true adds the inflated root to root.
   */
  @NonNull
  public static MineActivityShareActivePostersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the parentless variant below, always with the same
   * layout resource.
   */
  @NonNull
  @Deprecated
  public static MineActivityShareActivePostersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityShareActivePostersBinding>inflateInternal(inflater, R.layout.mine_activity_share_active_posters, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container or
   * set it as the content view.
   */
  @NonNull
  public static MineActivityShareActivePostersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityShareActivePostersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityShareActivePostersBinding>inflateInternal(inflater, R.layout.mine_activity_share_active_posters, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; binding uses the default component.
   */
  public static MineActivityShareActivePostersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityShareActivePostersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from mine_activity_share_active_posters, since
    // the layout id passed here decides which binding class is built.
    return (MineActivityShareActivePostersBinding)bind(component, view, R.layout.mine_activity_share_active_posters);
  }
}
