/*
 * Exposes the views of the growthrecord_activity_release layout as typed final fields, and holds
 * two bindable variables, a Title and an IBaseView, that a concrete subclass applies. Callers get
 * an instance through one of the static inflate or bind methods. The overloads without a component
 * fill in DataBindingUtil's default component and defer to the overloads that pass this layout's
 * resource id to ViewDataBinding. The getters only read the protected fields. The abstract setters
 * leave it to the subclass how a change is stored and when the views are redrawn.
 */
package com.dalridor.wonder.growthrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class GrowthrecordActivityReleaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llGrowthrecordGoSign;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView vback;

  /**
   * Read back by getTitle and written only through the subclass's setTitle, which decides whether
   * and when the views are refreshed from it.
   */
  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * Receives views the subclass has already located and stores them as given; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected GrowthrecordActivityReleaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, EditText etTitle,
      LinearLayout llGrowthrecordGoSign, LinearLayout llTitle, RelativeLayout rlTime,
      RelativeLayout rlTitle, RecyclerView rvImage, TextView tvSave, TextView tvTime,
      ImageView vback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.llGrowthrecordGoSign = llGrowthrecordGoSign;
    this.llTitle = llTitle;
    this.rlTime = rlTime;
    this.rlTitle = rlTitle;
    this.rvImage = rvImage;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.vback = vback;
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

  @NonNull
  public static GrowthrecordActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the result is the same as calling the four-argument
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GrowthrecordActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id, where root and attachToRoot have the meaning they have for
    // LayoutInflater.inflate.
    return ViewDataBinding.<GrowthrecordActivityReleaseBinding>inflateInternal(inflater, R.layout.growthrecord_activity_release, root, attachToRoot, component);
  }

  @NonNull
  public static GrowthrecordActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GrowthrecordActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated root stays detached until the
    // caller adds it to a hierarchy.
    return ViewDataBinding.<GrowthrecordActivityReleaseBinding>inflateInternal(inflater, R.layout.growthrecord_activity_release, null, false, component);
  }

  public static GrowthrecordActivityReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GrowthrecordActivityReleaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes the view was inflated from this
    // layout.
    return (GrowthrecordActivityReleaseBinding)bind(component, view, R.layout.growthrecord_activity_release);
  }
}
