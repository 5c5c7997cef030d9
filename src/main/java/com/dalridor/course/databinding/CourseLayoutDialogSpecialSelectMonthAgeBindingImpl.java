/*
 * Concrete binding for the special month-age dialog. The constructor fills eleven slots from the
 * inflated tree, hands slots 1 to 10 to the base class in order and marks everything invalid.
 * setView stores the IBaseView, ORs in bit 0x2, notifies observers and schedules a rebind.
 * executeBindings snapshots and clears the flags under the lock, and when 0x2 or 0x4 is among them
 * it routes clicks on ivClose and rlBuy through one reused listener to the view's onClick.
 */
package com.dalridor.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CourseLayoutDialogSpecialSelectMonthAgeBindingImpl extends CourseLayoutDialogSpecialSelectMonthAgeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 8 and 10 come from ids; slot 9 (rlBuy) has no id entry and is found by its tag,
    // like slot 1 (ivClose) and the root at 0.
    sViewsWithIds.put(com.dalridor.course.R.id.cl_head, 2);
    sViewsWithIds.put(com.dalridor.course.R.id.iv_head, 3);
    sViewsWithIds.put(com.dalridor.course.R.id.iv_decoration, 4);
    sViewsWithIds.put(com.dalridor.course.R.id.iv_default_head, 5);
    sViewsWithIds.put(com.dalridor.course.R.id.tv_name, 6);
    sViewsWithIds.put(com.dalridor.course.R.id.tv_age, 7);
    sViewsWithIds.put(com.dalridor.course.R.id.rv_month_age, 8);
    sViewsWithIds.put(com.dalridor.course.R.id.tv_buy, 10);
  }

  @Nullable
  private OnClickListenerImpl mViewOnClick;
  private long mDirtyFlags = -1;

  public CourseLayoutDialogSpecialSelectMonthAgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven entries for slots 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private CourseLayoutDialogSpecialSelectMonthAgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in order 1 to 10, which matches the base constructor's parameter order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[10]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.ivClose.setTag(null);
    // Only the tag-found views need their tags cleared; the id-mapped views keep theirs untouched.
    this.rlBuy.setTag(null);
    setRootTag(root);
    // This runs last because the pass it schedules reads ivClose and rlBuy, which are set only
    // after super returns.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x4 replaces any other pending bits with the all-invalid bit.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true from any setView or invalidateAll until executeBindings zeroes the flags.
      if (mDirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.dalridor.course.BR.view == variableId) {
      setView((com.dalridor.base.view.IBaseView) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setView(@Nullable com.dalridor.base.view.IBaseView view) {
    this.mView = view;
    synchronized (this) {
      // ORing 0x2 keeps a pending 0x4, so both causes are seen in one pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.dalridor.course.BR.view);
    // Scheduling instead of binding at once folds several setView calls before the next frame into
    // one pass.
    super.requestRebind();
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
      // Snapshot and clear happen under one lock, so a setView during the pass leaves its bit for
      // the next pass.
      mDirtyFlags = 0;
    }
    // Example: right after construction the snapshot is 0x4, and 0x4 & 0x6 = 0x4, so the listeners
    // are set, to null if no view is set yet.
    if ((dirtyFlags & 0x6L) != 0) {
      // The listener is created once and reused with a new target. A null mView skips creating it
      // and passes null, which removes the click handlers.
      OnClickListenerImpl listener = mView == null ? null : (mViewOnClick == null ? (mViewOnClick = new OnClickListenerImpl()) : mViewOnClick).setValue(mView);
      this.ivClose.setOnClickListener(listener);
      this.rlBuy.setOnClickListener(listener);
    }
  }

  /** Hands the bound views' clicks to the screen's onClick. */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private com.dalridor.base.view.IBaseView value;

    public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
      this.value = value;
      // Callers use the return value directly, so a null value gives the views no listener at all.
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // The clicked view is passed on, so the receiver can tell ivClose from rlBuy.
      this.value.onClick(arg0);
    }
  }
}
