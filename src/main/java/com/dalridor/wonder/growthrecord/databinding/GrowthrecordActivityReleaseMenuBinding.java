/*
 * Exposes the three id-bearing views of the growthrecord_activity_release_menu layout as typed
 * final fields, and carries a Title and an IBaseView variable for a concrete subclass. Instances
 * come from the static inflate and bind methods. The overloads without a component supply
 * DataBindingUtil's default one, and every overload resolves to this same layout resource. Getters
 * return the protected fields directly, while the abstract setters leave storage and any view
 * refresh to the subclass.
 */
package com.dalridor.wonder.growthrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class GrowthrecordActivityReleaseMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvBabyAge;

  @NonNull
  public final TextView tvBabyName;

  /**
   * Read back by getTitle; whether setting it changes anything on screen depends entirely on the
   * subclass's setTitle.
   */
  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  /**
   * Stores the views the subclass located, in the order rvMenu, tvBabyAge, tvBabyName.
   */
  protected GrowthrecordActivityReleaseMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMenu, TextView tvBabyAge, TextView tvBabyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMenu = rvMenu;
    this.tvBabyAge = tvBabyAge;
    this.tvBabyName = tvBabyName;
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
  public static GrowthrecordActivityReleaseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GrowthrecordActivityReleaseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id; root and attachToRoot behave as they do for LayoutInflater.inflate.
    return ViewDataBinding.<GrowthrecordActivityReleaseMenuBinding>inflateInternal(inflater, R.layout.growthrecord_activity_release_menu, root, attachToRoot, component);
  }

  @NonNull
  public static GrowthrecordActivityReleaseMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GrowthrecordActivityReleaseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<GrowthrecordActivityReleaseMenuBinding>inflateInternal(inflater, R.layout.growthrecord_activity_release_menu, null, false, component);
  }

  public static GrowthrecordActivityReleaseMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GrowthrecordActivityReleaseMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view; the cast assumes the view came from this layout.
    return (GrowthrecordActivityReleaseMenuBinding)bind(component, view, R.layout.growthrecord_activity_release_menu);
  }
}
