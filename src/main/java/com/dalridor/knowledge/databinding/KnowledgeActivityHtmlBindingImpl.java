/*
 * Concrete binding for knowledge_activity_html. It resolves the root LinearLayout, the included
 * title bar binding and the WebView into three slots. It tracks changes with a bit mask in
 * mDirtyFlags: setTitle and invalidateAll set bits and request a rebind, and executeBindings
 * clears the mask and forwards the title to the included binding before running that binding's
 * pending work.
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

public class KnowledgeActivityHtmlBindingImpl extends KnowledgeActivityHtmlBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three binding slots: index 0 holds the root, which contains the base_layout_title_bar
    // include stored at index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"base_layout_title_bar"},
        new int[] {1},
        new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    // The WebView has only an id, so it is found by that id and placed in slot 2.
    sViewsWithIds.put(com.dalridor.knowledge.R.id.web, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public KnowledgeActivityHtmlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private KnowledgeActivityHtmlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one local field, the included binding, and its changes arrive through onFieldChange
    // as field 0.
    super(bindingComponent, root, 1
      , (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[1]
      , (android.webkit.WebView) bindings[2]
      );
    setContainedBinding(this.includeTitle);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 3 marks a full refresh and falls inside the 0xa mask, so the next executeBindings
        // pushes the title even if setTitle was never called.
        mDirtyFlags = 0x8L;
    }
    // The included binding is invalidated as well, so its own fields refresh in the same pass.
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
    if (includeTitle.hasPendingBindings()) {
        return true;
    }
    return false;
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
    // executeBindings never reads mView, so this setter only stores the value, with no dirty bit
    // and no rebind.
    this.mView = View;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so that the included title bar observes the same lifecycle.
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeTitle((com.dalridor.base.databinding.BaseLayoutTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTitle(com.dalridor.base.databinding.BaseLayoutTitleBarBinding IncludeTitle, int fieldId) {
    // Only a change to all properties (BR._all) of the include sets bit 0; any other field id
    // returns false.
    if (fieldId == BR._all) {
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
    com.dalridor.base.bean.Title title = mTitle;

    // 0xa covers bit 1 (title) and bit 3 (full refresh). After setTitle, 0x2 & 0xa = 0x2, so the
    // title is passed on even when it is null.
    if ((dirtyFlags & 0xaL) != 0) {
      this.includeTitle.setTitle(title);
    }
    // Runs after the title is set, so the include binds the new title in this same pass.
    executeBindingsOn(includeTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeTitle
      flag 1 (0x2L): title
      flag 2 (0x4L): view
      flag 3 (0x8L): null
  flag mapping end*/
}
