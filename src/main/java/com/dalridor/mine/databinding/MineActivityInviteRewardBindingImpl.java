/*
 * Connects mine_activity_invite_reward to its Title and IBaseView variables, passing the title to
 * the included title bar binding. A four-slot array from mapBindings supplies the root, the title
 * bar and the two views with ids, which the private constructor casts into place. Setters set a
 * bit in mDirtyFlags and request a rebind; executeBindings clears the bits under the lock and
 * applies what they name, then runs the title bar's own pass.
 */
package com.dalridor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalridor.base.view.IBaseView;
import com.dalridor.mine.BR;

/**
 * Binds mine_activity_invite_reward: no view takes taps, slot 1 the included title bar.
 */
public class MineActivityInviteRewardBindingImpl extends MineActivityInviteRewardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 the root, 1 the title bar include, 2 rv_reward and 3 ll_no_data.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"base_layout_title_bar"}, new int[] {1}, new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dalridor.mine.R.id.rv_reward, 2);
    sViewsWithIds.put(com.dalridor.mine.R.id.ll_no_data, 3);
  }

  @NonNull
  private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundViewTitle;
  @NonNull
  private final View[] clickViews;
  @Nullable
  private OnClickListenerImpl mViewOnClickListener;

  public MineActivityInviteRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MineActivityInviteRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is llNoData and slot 2 rvReward, given in the parent's parameter order.
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
    this.mboundViewTitle = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[1];
    // Linking the child as contained lets its rebind requests run through this binding.
    setContainedBinding(this.mboundViewTitle);
    this.clickViews = new View[] {};
    for (View v : clickViews) {
      v.setTag(null);
    }
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Starts dirty with 0x4, so the first pass runs both branches of executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    mboundViewTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return mboundViewTitle.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.title == variableId) {
      setTitle((com.dalridor.base.bean.Title) variable);
      return true;
    }
    if (BR.view == variableId) {
      setView((IBaseView) variable);
      return true;
    }
    // False tells the caller no variable with that id exists in this layout.
    return false;
  }

  public void setTitle(@Nullable com.dalridor.base.bean.Title title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  public void setView(@Nullable IBaseView view) {
    this.mView = view;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down keeps the title bar's observations tied to the same lifecycle.
    mboundViewTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x1 is the title, 0x4 a full rebind.
    if ((dirtyFlags & 0x5L) != 0) {
      // A full rebind (0x4) also hits this branch, so even a null title reaches the title bar
      // after invalidateAll.
      mboundViewTitle.setTitle(mTitle);
    }
    // 0x2 is the view; with no view every tap listener is cleared.
    if ((dirtyFlags & 0x6L) != 0) {
      View.OnClickListener viewOnClick = null;
      if (mView != null) {
        viewOnClick = ((mViewOnClickListener == null) ? (mViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickListener).setValue(mView);
      }
      for (View v : clickViews) {
        v.setOnClickListener(viewOnClick);
      }
    }
    // Called on every pass, even when no bit was set, so pending work inside the title bar is
    // flushed too.
    executeBindingsOn(mboundViewTitle);
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    private IBaseView value;

    public OnClickListenerImpl setValue(IBaseView value) {
      // Returning null for a null value lets the caller install no listener at all.
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // value is non-null while this listener is installed, because in this binding setValue is
      // reached only with a non-null mView.
      value.onClick(arg0);
    }
  }

  /**
   * 0x1 is the title, 0x2 the view, 0x4 a full rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
