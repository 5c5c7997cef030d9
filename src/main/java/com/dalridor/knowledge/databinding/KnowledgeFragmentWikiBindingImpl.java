/*
 * Creates the wiki binding: mapBindings scans the inflated root into four slots, the root first
 * and then the three id-mapped views at the indices set in sViewsWithIds, and the private
 * constructor casts them to the base field types. The layout binds no variables, so every rebind
 * only resets the dirty flag.
 */
package com.dalridor.knowledge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalridor.knowledge.R;

public class KnowledgeFragmentWikiBindingImpl extends KnowledgeFragmentWikiBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root is slot 0, found by its layout tag; the views with ids follow.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragmentContent, 1);
    sViewsWithIds.put(R.id.include_empty, 2);
    sViewsWithIds.put(R.id.rc_first_level, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public KnowledgeFragmentWikiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, since the highest index used is 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private KnowledgeFragmentWikiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[1]
      , (android.view.View) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      );
    // Throws ClassCastException unless the root is a LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; once set, hasPendingBindings stays true until executeBindings
        // runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, the count passed up being 0, so no field change ever
    // asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
