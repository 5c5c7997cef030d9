/*
 * Wires the clear, delete and cancel buttons of knowledge_activity_search to the bound IBaseView.
 * setView sets flag 0x1 and requests a rebind. executeBindings reads and clears the flags under
 * the lock; when the view or full-rebind flag is set, it gives all three buttons one shared
 * listener, or none when the view is null.
 */
package com.dalridor.knowledge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalridor.base.view.IBaseView;
import com.dalridor.knowledge.BR;
import com.dalridor.knowledge.R;

public class KnowledgeActivitySearchBindingImpl extends KnowledgeActivitySearchBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 0-3 are the tagged views (root, clear, cancel, delete); the id-only views follow.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_search, 4);
    sViewsWithIds.put(R.id.ll_history, 5);
    sViewsWithIds.put(R.id.rv_search_history, 6);
    sViewsWithIds.put(R.id.refresh, 7);
    sViewsWithIds.put(R.id.rv_result, 8);
  }
  @Nullable
  private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

  public KnowledgeActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 9 slots and no included layouts, so null is passed for the includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private KnowledgeActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root, slot 0, is llBody.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[5]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (android.widget.TextView) bindings[2]
      );
    this.ivClear.setTag(null);
    this.ivDel.setTag(null);
    this.llBody.setTag(null);
    // These four were found through binding tags, which are cleared once the views are held.
    this.tvCancel.setTag(null);
    setRootTag(root);
    // Sets the full-rebind flag so the first pass wires the buttons before any view is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from setView or invalidateAll until the next pass clears the flags.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    if (BR.view == variableId) {
      setView((IBaseView) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setView(@Nullable IBaseView View) {
    this.mView = View;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and cleared under the lock, so a flag set during the pass is kept for
      // the next one.
      mDirtyFlags = 0;
    }
    IBaseView view = mView;
    OnClickListenerImpl viewOnClick = null;
    // 0x3 = 0x1 (view) | 0x2 (all).
    if ((dirtyFlags & 0x3L) != 0) {
      if (view != null) {
        // Created once and reused across passes.
        if (mViewOnClickAndroidViewViewOnClickListener == null) {
          mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        viewOnClick = mViewOnClickAndroidViewViewOnClickListener.setValue(view);
      }
      this.ivClear.setOnClickListener(viewOnClick);
      this.ivDel.setOnClickListener(viewOnClick);
      // All three share the listener, so the view's onClick tells them apart only by the View it
      // receives.
      this.tvCancel.setOnClickListener(viewOnClick);
    }
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private IBaseView value;
    public OnClickListenerImpl setValue(IBaseView value) {
      this.value = value;
      // Returns null for a null view so the result can be handed straight to setOnClickListener to
      // clear it.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is not null here, because setValue is only called with a non-null view.
      this.value.onClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view
      flag 1 (0x2L): null
  flag mapping end*/
}
