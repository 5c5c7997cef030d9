/*
 * Wires the protocol dialog's agree and disagree views to a bound IBaseView. The constructor takes
 * the four views mapped from the layout, clears their tags and requests a full rebind; setView
 * sets bit 0x1 and requests another. executeBindings runs later and zeroes the flags under the
 * lock. It then gives both views one shared listener that forwards each tap to the view's onClick,
 * or removes their listeners when no view is set.
 */
package com.dalridor.wonderbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridor.wonderbox.BR;
import com.dalridor.wonderbox.R;
import com.dalridor.base.view.IBaseView;

public class MainDialogProtocolBindingImpl extends MainDialogProtocolBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // tv_message is found by id rather than by a tag, and it lands in slot 3 of the bindings
    // array.
    sViewsWithIds.put(R.id.tv_message, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @Nullable
  private OnClickListenerImpl mViewOnClickListener;

  public MainDialogProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root layout, 1 and 2 are the two tapped text views, and 3 is the
    // message view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MainDialogProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDisagree.setTag(null);
    this.tvAgree.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags rather than adding a bit; executeBindings redoes every binding
        // whichever bits are set, so only a nonzero value matters.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any other variable id returns false, and nothing is stored.
    if (BR.view == variableId) {
      setView((IBaseView) variable);
      return true;
    }
    return false;
  }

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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    IBaseView mView = this.mView;
    // With no view both click handlers are cleared.
    View.OnClickListener viewOnClick = null;
    if (mView != null) {
      // setValue returns the listener itself for a non-null view, so both views receive that one
      // instance.
      viewOnClick = ((mViewOnClickListener == null) ? (mViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickListener).setValue(mView);
    }
    this.tvDisagree.setOnClickListener(viewOnClick);
    this.tvAgree.setOnClickListener(viewOnClick);
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    private IBaseView value;
    public OnClickListenerImpl setValue(IBaseView value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      value.onClick(arg0);
    }
  }

  /**
   * 0x1 is the view, 0x2 a full rebind.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
