/*
 * Declares typed handles to the views of the growthrecord_activity_add_record layout and two
 * bindable variables, a Title and an IBaseView. It also offers static factories that inflate or
 * bind that layout. Callers get an instance through inflate or bind and then assign the variables.
 * The concrete subclass implements the setters and copies the values onto the bound views at the
 * next binding pass. Each view field is fixed at construction and never reassigned.
 */
package com.dalridor.wonder.growthrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.wonder.growthrecord.R;

public abstract class GrowthrecordActivityAddRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final TextView height;

  @NonNull
  public final TextView heightUnit;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vback;

  @NonNull
  public final View viewLineHeight;

  @NonNull
  public final View viewLineWeight;

  @NonNull
  public final TextView weight;

  @NonNull
  public final TextView weightUnit;

  /**
   * Holds the last Title passed to setTitle and is null until then; the subclass reads it during
   * each binding pass to fill the title bar.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Holds the last IBaseView passed to setView and is null until then; while it is null the
   * subclass installs no click listener on the save and times views.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * Receives the views the subclass has already located in the inflated hierarchy and stores each
   * in its public field; _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected GrowthrecordActivityAddRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, EditText etHeight, EditText etWeight, TextView height,
      TextView heightUnit, TextView tvSave, TextView tvTimes, TextView tvTitle, ImageView vback,
      View viewLineHeight, View viewLineWeight, TextView weight, TextView weightUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.height = height;
    this.heightUnit = heightUnit;
    this.tvSave = tvSave;
    this.tvTimes = tvTimes;
    this.tvTitle = tvTitle;
    this.vback = vback;
    this.viewLineHeight = viewLineHeight;
    this.viewLineWeight = viewLineWeight;
    this.weight = weight;
    this.weightUnit = weightUnit;
  }

  /**
   * The subclass implements this by storing the value, marking the title as changed and scheduling
   * a rebind, so the views update on the next pass rather than at once.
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
   * Uses the default binding component and inflates without a parent, so the returned root view is
   * not attached to any container.
   */
  @NonNull
  public static GrowthrecordActivityAddRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the cast holds because inflateInternal builds the binding registered for
   * this layout id.
   */
  @NonNull
  @Deprecated
  public static GrowthrecordActivityAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (GrowthrecordActivityAddRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.growthrecord_activity_add_record, null, false, bindingComponent);
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, receives the inflated view as
   * a child.
   */
  @NonNull
  public static GrowthrecordActivityAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrowthrecordActivityAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (GrowthrecordActivityAddRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.growthrecord_activity_add_record, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds to a view hierarchy already inflated from growthrecord_activity_add_record, using the
   * default binding component.
   */
  @NonNull
  public static GrowthrecordActivityAddRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrowthrecordActivityAddRecordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (GrowthrecordActivityAddRecordBinding)bind(bindingComponent, view, R.layout.growthrecord_activity_add_record);
  }
}
