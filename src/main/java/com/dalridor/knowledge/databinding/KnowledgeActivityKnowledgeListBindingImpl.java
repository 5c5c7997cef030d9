/*
 * Binds knowledge_activity_knowledge_list, whose one bound value is the title pushed into the
 * included title bar binding. setTitle sets flag 0x2 and asks for a rebind. executeBindings passes
 * the title on when 0x2 or the full-rebind flag is set, then always runs the title bar's own
 * pending bindings. Invalidation, pending checks and the lifecycle owner are all forwarded to the
 * included binding so the two stay in step.
 */
package com.dalridor.knowledge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.knowledge.BR;
import com.dalridor.knowledge.R;

public class KnowledgeActivityKnowledgeListBindingImpl extends KnowledgeActivityKnowledgeListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The title bar is included directly under the root (slot 0) and held in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"base_layout_title_bar"},
        new int[] {1},
        new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
    // These views are found by id and fill slots 2 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh, 2);
    sViewsWithIds.put(R.id.rv_list, 3);
    sViewsWithIds.put(R.id.ll_no_data, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public KnowledgeActivityKnowledgeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private KnowledgeActivityKnowledgeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one observed field: the included title bar, tracked as local field 0.
    super(bindingComponent, root, 1
      , (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[1]
      , (android.widget.LinearLayout) bindings[4]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      );
    // Makes the title bar's rebind requests come back through this binding, whose pass runs it via
    // executeBindingsOn.
    setContainedBinding(this.includeTitle);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // The title bar is invalidated too, so a full rebind also redraws it.
    includeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // With no flag of its own set, pending work can still sit in the title bar.
    return includeTitle.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.title == variableId) {
      setTitle((Title) variable);
    }
    else if (BR.view == variableId) {
      setView((IBaseView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable Title Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setView(@Nullable IBaseView View) {
    this.mView = View;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The title bar gets the same owner, so any LiveData it binds is observed with this screen's
    // lifecycle.
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change of the title bar counts; returning true makes the base class
    // schedule a rebind.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Title title = mTitle;
    // 0xa = 0x2 (title) | 0x8 (all).
    if ((dirtyFlags & 0xaL) != 0) {
      this.includeTitle.setTitle(title);
    }
    // Runs after the title is set, so the title bar binds the new value in this same pass.
    executeBindingsOn(includeTitle);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeTitle
      flag 1 (0x2L): title
      flag 2 (0x4L): view
      flag 3 (0x8L): null
  flag mapping end*/
}
