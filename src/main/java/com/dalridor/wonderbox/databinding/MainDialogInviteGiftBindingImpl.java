/*
 * Sends taps on the invite gift dialog's two tagged views to an IBaseView's onClick, and keeps
 * those views only in its own array because the parent has no view fields. setView and
 * invalidateAll set dirty bits and request a rebind; executeBindings clears the bits and sets one
 * shared listener.
 */
package com.dalridor.wonderbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.view.IBaseView;
import com.dalridor.wonderbox.BR;
import com.dalridor.wonderbox.R;

/**
 * Binds main_dialog_invite_gift: the views of binding_1 to binding_2 send their taps to the bound view's onClick.
 */
public class MainDialogInviteGiftBindingImpl extends MainDialogInviteGiftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Empty, because the layout's kept views are found by tag and none by id.
    sViewsWithIds = new SparseIntArray();
  }
  @NonNull
  private final View[] clickViews;
  @Nullable
  private OnClickListenerImpl mViewOnClickListener;

  public MainDialogInviteGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root and the two tapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MainDialogInviteGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes no views, only the root and a field count of 0.
    super(bindingComponent, root, 0);
    this.clickViews = new View[] {(View) bindings[1], (View) bindings[2]};
    for (View v : clickViews) {
      v.setTag(null);
    }
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets 0x2 over the all-ones start value, leaving a full rebind pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning drops any pending 0x1, which the full rebind covers.
      mDirtyFlags = 0x2L;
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
    if (BR.view == variableId) {
      setView((IBaseView) variable);
      return true;
    }
    return false;
  }

  public void setView(@Nullable IBaseView view) {
    this.mView = view;
    synchronized(this) {
      // ORed in so that a pending 0x2 stays.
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
    synchronized(this) {
      // Cleared before wiring, so a setView during this pass requests another rebind.
      mDirtyFlags = 0;
    }
    // With no view every tap listener is cleared.
    View.OnClickListener viewOnClick = null;
    if (mView != null) {
      // One listener, created on first use, is retargeted to the current view on each pass.
      viewOnClick = ((mViewOnClickListener == null) ? (mViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickListener).setValue(mView);
    }
    for (View v : clickViews) {
      v.setOnClickListener(viewOnClick);
    }
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    private IBaseView value;

    public OnClickListenerImpl setValue(IBaseView value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // The tapped view is passed on so that onClick can tell the two views apart.
      value.onClick(arg0);
    }
  }

  /**
   * 0x1 is the view, 0x2 a full rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
