/*
 * Fills the sign-result binding at run time. mapBindings puts the root in slot 0, the tagged
 * confirm text in slot 1 and the content text, found by id, in slot 2. setView stores the view,
 * sets 0x1 and asks for a rebind. executeBindings takes and clears the bits under the lock and
 * gives the confirm text the shared listener, or null when no view is bound. The content text is
 * only handed to the parent; no text is set here.
 */
package com.dalridor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.view.IBaseView;
import com.dalridor.mine.BR;

/**
 * Binds mine_sign_result_dialog: slots 1 to 1 are the views whose taps go to the bound view's onClick.
 */
public class MineSignResultDialogBindingImpl extends MineSignResultDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The content text has an id but no binding tag, so it is mapped to slot 2 here.
    sViewsWithIds.put(com.dalridor.mine.R.id.tv_content, 2);
  }

  /**
   * Holds only the confirm text, the same object as the parent's tvConfirm.
   */
  @NonNull
  private final View[] clickViews;
  /**
   * Reused across passes once created.
   */
  @Nullable
  private OnClickListenerImpl mViewOnClickListener;

  public MineSignResultDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, the confirm text and the content text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MineSignResultDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes tvConfirm and slot 2 becomes tvContent.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
    this.clickViews = new View[] {(View) bindings[1]};
    for (View v : clickViews) {
      // Clears the tags that mapBindings used.
      v.setTag(null);
    }
    ((View) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root.
    setRootTag(root);
    // Sets the full-rebind bit over the all-ones start value and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 & 0x3 is nonzero, so a full rebind rewires the listener.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // There is no child binding to ask.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.view == variableId) {
      setView((IBaseView) variable);
      return true;
    }
    // Other ids are not variables of this layout.
    return false;
  }

  public void setView(@Nullable IBaseView view) {
    this.mView = view;
    synchronized(this) {
      // Example: setView(v) on clean flags gives 0x1. Since 0x1 & 0x3 is 1, the next pass attaches
      // the listener holding v.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.view);
    // Calls made before the next frame share one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is watched.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // A bit set during the pass stays for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x1 is the view; with no view every tap listener is cleared.
    if ((dirtyFlags & 0x3L) != 0) {
      View.OnClickListener viewOnClick = null;
      if (mView != null) {
        // The view is non-null here, so setValue returns the listener itself.
        viewOnClick = ((mViewOnClickListener == null) ? (mViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickListener).setValue(mView);
      }
      for (View v : clickViews) {
        // Null removes any earlier listener from the confirm text.
        v.setOnClickListener(viewOnClick);
      }
    }
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    private IBaseView value;

    public OnClickListenerImpl setValue(IBaseView value) {
      this.value = value;
      // Null in gives null out.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Forwards the tapped confirm text to the bound view.
      value.onClick(arg0);
    }
  }

  /**
   * 0x1 is the view, 0x2 a full rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
