/*
 * Declares the placard layout's typed view fields and its title and view variables. The Impl
 * subclass fills the fields once in its constructor and implements the setters. The getters here
 * return whatever was last stored.
 */
package com.dalridor.wonder.growthrecord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;

/**
 * Binding for layout growthrecord_activity_placard: the poster (picture, the record's text and the
 * QR code, drawn together for sharing) over the save and WeChat buttons.
 */
public abstract class GrowthrecordActivityPlacardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ImageView vback;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View rootShareImg;

  @NonNull
  public final ImageView ivPlacard;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView ivQrcode1;

  @NonNull
  public final LinearLayout llSaveImg;

  @NonNull
  public final LinearLayout llWechat;

  /**
   * Written through setTitle in the subclass and read back by getTitle and by executeBindings.
   */
  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * _localFieldCount is the number of observable fields watched, and the Impl passes 0. Every view
   * arrives already cast from the mapped bindings array.
   */
  protected GrowthrecordActivityPlacardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTitle, ImageView vback, TextView tvTitle, View rootShareImg, ImageView ivPlacard,
      TextView tvContent, ImageView ivQrcode1, LinearLayout llSaveImg, LinearLayout llWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.vback = vback;
    this.tvTitle = tvTitle;
    this.rootShareImg = rootShareImg;
    this.ivPlacard = ivPlacard;
    this.tvContent = tvContent;
    this.ivQrcode1 = ivQrcode1;
    this.llSaveImg = llSaveImg;
    this.llWechat = llWechat;
  }

  /**
   * The Impl stores the value, sets a dirty bit and requests a rebind.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    // Null until setTitle, or setVariable with the title id, has stored a value.
    return mTitle;
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    // Null until a view has been set.
    return mView;
  }
}
