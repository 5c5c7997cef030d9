/*
 * Typed handle for the growth-record fragment layout, holding one final field per view with an id
 * plus the bindable IBaseView that receives clicks. A subclass supplies setView and passes the
 * constructor its views, already cast from the mapped array. Callers get an instance only through
 * the static inflate and bind factories. Each factory without a component argument forwards to its
 * deprecated twin with the default DataBindingComponent. That twin hands the layout resource to
 * ViewDataBinding, which builds the matching binding.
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

import com.dalridor.base.view.IBaseView;
import com.dalridor.wonder.growthrecord.R;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class GrowthrecordFragmentGrowthRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRelease;

  @NonNull
  public final LinearLayout llBabyAge;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlBaby;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final ShadowLayout slHead;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvBabyAge;

  @NonNull
  public final TextView tvChangeBaby;

  @NonNull
  public final TextView tvDiary;

  @NonNull
  public final TextView tvDiaryNote;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final View vStatusBar;

  /**
   * Written only by the subclass's setView; getView returns null until a view has been bound.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * All views are positional and several share a type, so the argument order must match the
   * subclass's super call exactly; a swapped pair of TextViews still compiles but binds the wrong
   * widget.
   */
  protected GrowthrecordFragmentGrowthRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHead, ImageView ivRelease, LinearLayout llBabyAge,
      LinearLayout llEdit, LinearLayout llNoData, LinearLayout llRootView,
      SmartRefreshLayout refresh, RelativeLayout rlBaby, RecyclerView rvRecord,
      ShadowLayout slHead, TextView tvAge, TextView tvAlbum, TextView tvBabyAge,
      TextView tvChangeBaby, TextView tvDiary, TextView tvDiaryNote, TextView tvEmptyHint,
      TextView tvName, TextView tvRelease, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivRelease = ivRelease;
    this.llBabyAge = llBabyAge;
    this.llEdit = llEdit;
    this.llNoData = llNoData;
    this.llRootView = llRootView;
    this.refresh = refresh;
    this.rlBaby = rlBaby;
    this.rvRecord = rvRecord;
    this.slHead = slHead;
    this.tvAge = tvAge;
    this.tvAlbum = tvAlbum;
    this.tvBabyAge = tvBabyAge;
    this.tvChangeBaby = tvChangeBaby;
    this.tvDiary = tvDiary;
    this.tvDiaryNote = tvDiaryNote;
    this.tvEmptyHint = tvEmptyHint;
    this.tvName = tvName;
    this.tvRelease = tvRelease;
    this.vStatusBar = vStatusBar;
  }

  /**
   * Implementations store the view, mark it dirty and request a rebind so the click listeners
   * follow the new view.
   */
  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static GrowthrecordFragmentGrowthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrowthrecordFragmentGrowthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is what ties this call to this binding type; the result is cast to
    // it.
    return ViewDataBinding.<GrowthrecordFragmentGrowthRecordBinding>inflateInternal(inflater, R.layout.growthrecord_fragment_growth_record, root, attachToRoot, component);
  }

  @NonNull
  public static GrowthrecordFragmentGrowthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view's layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrowthrecordFragmentGrowthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GrowthrecordFragmentGrowthRecordBinding>inflateInternal(inflater, R.layout.growthrecord_fragment_growth_record, null, false, component);
  }

  @NonNull
  public static GrowthrecordFragmentGrowthRecordBinding bind(@NonNull View view) {
    // The view must be the root of this layout, already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrowthrecordFragmentGrowthRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns a binding for this layout id, which holds only when
    // view was inflated from it.
    return (GrowthrecordFragmentGrowthRecordBinding)bind(component, view, R.layout.growthrecord_fragment_growth_record);
  }
}
