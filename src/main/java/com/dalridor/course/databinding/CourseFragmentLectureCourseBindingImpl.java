/*
 * Concrete binding for the lecture course layout: mapBindings fills two slots, the LinearLayout
 * root at index 0 and the RecyclerView found by id at index 1. It takes no variables and evaluates
 * no expressions, so setVariable rejects every id, onFieldChange reports nothing, and
 * executeBindings only clears the dirty flags that invalidateAll set. hasPendingBindings therefore
 * reads true from construction until the first rebind.
 */
package com.dalridor.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CourseFragmentLectureCourseBindingImpl extends CourseFragmentLectureCourseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // recycler takes slot 1, so the array has 2 slots, with the root at 0.
    sViewsWithIds.put(com.dalridor.course.R.id.recycler, 1);
  }

  @Nullable
  private OnClickListenerImpl mViewOnClick;
  private long mDirtyFlags = -1;

  public CourseFragmentLectureCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CourseFragmentLectureCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A nonzero value marks the binding pending; requestRebind then schedules executeBindings,
      // which sets it back to 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /** Hands the bound views' clicks to the screen's onClick. */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private com.dalridor.base.view.IBaseView value;

    public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0);
    }
  }
}
