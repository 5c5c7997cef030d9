/*
 * Typed handles for the growthrecord_activity_photo_album layout: a SmartRefreshLayout around the
 * rvRecord list, a no-data block with an empty hint, a title bar with the vback and ivRelease
 * images, and a tvUpdate label. It also declares bindable Title and IBaseView variables. Static
 * inflate and bind methods produce the binding for that layout. The setters are abstract here, so
 * the subclass decides which views each variable drives.
 */
package com.dalridor.wonder.growthrecord.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.wonder.growthrecord.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class GrowthrecordActivityPhotoAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRelease;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final ImageView vback;

  /**
   * Holds the Title given to setTitle; it stays null until a caller assigns one.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Holds the IBaseView given to setView; it stays null until a caller assigns one.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * Stores the views the subclass has located in the inflated hierarchy; the argument order must
   * match how the subclass passes its slots.
   */
  protected GrowthrecordActivityPhotoAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRelease, LinearLayout llNoData, LinearLayout llTitle,
      SmartRefreshLayout refresh, RelativeLayout rlTitle, RecyclerView rvRecord,
      TextView tvEmptyHint, TextView tvTitle, TextView tvUpdate, ImageView vback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRelease = ivRelease;
    this.llNoData = llNoData;
    this.llTitle = llTitle;
    this.refresh = refresh;
    this.rlTitle = rlTitle;
    this.rvRecord = rvRecord;
    this.tvEmptyHint = tvEmptyHint;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.vback = vback;
  }

  /**
   * Abstract: the subclass must store the value and schedule whatever rebind its views need.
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
   * Inflates without a parent, using the default binding component, so the root is not attached
   * anywhere.
   */
  @NonNull
  public static GrowthrecordActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the cast holds because inflateInternal builds the binding registered for
   * this layout id.
   */
  @NonNull
  @Deprecated
  public static GrowthrecordActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (GrowthrecordActivityPhotoAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.growthrecord_activity_photo_album, null, false, bindingComponent);
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, receives the inflated view as
   * a child.
   */
  @NonNull
  public static GrowthrecordActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrowthrecordActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (GrowthrecordActivityPhotoAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.growthrecord_activity_photo_album, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a hierarchy already inflated from growthrecord_activity_photo_album, using the default
   * binding component.
   */
  @NonNull
  public static GrowthrecordActivityPhotoAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the superclass bind looks up the binding for this layout id, and the result
   * is cast to this type.
   */
  @NonNull
  @Deprecated
  public static GrowthrecordActivityPhotoAlbumBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (GrowthrecordActivityPhotoAlbumBinding)bind(bindingComponent, view, R.layout.growthrecord_activity_photo_album);
  }
}
