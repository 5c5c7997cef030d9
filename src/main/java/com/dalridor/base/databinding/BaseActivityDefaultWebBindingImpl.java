/*
 * Concrete binding for the web activity layout. The constructor maps the view tree into three
 * slots (root, the included title bar and the content frame), then marks everything for a full
 * rebind. Setters set a dirty bit and schedule a rebind. executeBindings takes and clears the
 * flags under the lock, passes mTitle to the included bar only when the title bit or the
 * full-rebind bit is set, and then runs the bar's pending bindings in the same pass.
 */
package com.dalridor.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalridor.base.BR;
import com.dalridor.base.R;
import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;

public class BaseActivityDefaultWebBindingImpl extends BaseActivityDefaultWebBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, includes base_layout_title_bar, which mapBindings puts in slot 1 as a
    // binding object. fl_content is found by its id and goes in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"base_layout_title_bar"},
        new int[] {1},
        new int[] {R.layout.base_layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_content, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public BaseActivityDefaultWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private BaseActivityDefaultWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[2], (BaseLayoutTitleBarBinding) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag on the inner root once mapBindings has read it. setRootTag below then
    // links the root to this binding.
    this.mboundView0.setTag(null);
    // Makes this binding the container of the bar's binding before invalidateAll below reaches the
    // bar.
    setContainedBinding(this.layoutTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces any pending bits with only 0x4, which the 0x5 mask in executeBindings
        // catches. It then invalidates the bar so that the bar rebinds as well.
        mDirtyFlags = 0x4L;
    }
    layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work still pending in the included bar counts too, even when this binding has none.
    return layoutTitle.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    if (BR.title == variableId) {
      setTitle((Title) variable);
    } else if (BR.view == variableId) {
      setView((IBaseView) variable);
    } else {
      return false;
    }
    return true;
  }

  /**
   * Sets bit 0x1, and property observers are notified before the rebind is scheduled.
   */
  public void setTitle(@Nullable Title Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  public void setView(@Nullable IBaseView View) {
    this.mView = View;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are read and cleared together under the lock, so a setter that runs during this
    // pass sets its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x5 is the title bit (0x1) combined with the full-rebind bit (0x4). For example, if only
    // setView was called, the flags are 0x2, so the bar's Title is not passed again.
    if ((dirtyFlags & 0x5L) != 0) {
        this.layoutTitle.setTitle(mTitle);
    }
    // Runs the bar's bindings now, so its views show the new Title in this same pass.
    executeBindingsOn(layoutTitle);
  }

  /**
   * 0x1 is the title, 0x2 the view, 0x4 a full rebind.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
