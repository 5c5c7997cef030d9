/*
 * Connects the main layout's views to an IBaseView. setView stores the view and sets bit 0x1,
 * invalidateAll sets bit 0x2, and both request a rebind; executeBindings then clears the bits and
 * points all ten tagged views at one shared listener. Construction maps the layout into 29 slots,
 * hands them to the parent in its parameter order, and forces a first rebind.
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
 * Binds main_activity_main: the views of binding_1 to binding_10 send their taps to the bound view's onClick.
 */
public class MainActivityMainBindingImpl extends MainActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 11 to 28 are views found by id. Slot 0 is the root, and slots 1 to 10, the tapped
    // views, are located by tag instead of through this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_course, 11);
    sViewsWithIds.put(R.id.iv_growth_record, 12);
    sViewsWithIds.put(R.id.iv_growth_record_guide1, 13);
    sViewsWithIds.put(R.id.iv_growth_record_guide2, 14);
    sViewsWithIds.put(R.id.iv_growth_record_guide3, 15);
    sViewsWithIds.put(R.id.iv_guide1, 16);
    sViewsWithIds.put(R.id.iv_guide2, 17);
    sViewsWithIds.put(R.id.iv_guide3, 18);
    sViewsWithIds.put(R.id.iv_home, 19);
    sViewsWithIds.put(R.id.iv_mine, 20);
    sViewsWithIds.put(R.id.ll_bottom_bar, 21);
    sViewsWithIds.put(R.id.rl_growth_record_guide, 22);
    sViewsWithIds.put(R.id.rl_guide, 23);
    sViewsWithIds.put(R.id.tv_course, 24);
    sViewsWithIds.put(R.id.tv_growth_record, 25);
    sViewsWithIds.put(R.id.tv_home, 26);
    sViewsWithIds.put(R.id.tv_mine, 27);
    sViewsWithIds.put(R.id.viewpageer, 28);
  }
  @NonNull
  private final View[] clickViews;
  @Nullable
  private OnClickListenerImpl mViewOnClickListener;

  public MainActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 29 slots cover indexes 0 through 28, the highest index in the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private MainActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed out of order to match the parent's parameters; slots 1 to 4 are
    // LinearLayouts and slots 5 to 10 are ImageViews.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[14], (android.widget.ImageView) bindings[15], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[16], (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[18], (android.widget.ImageView) bindings[19], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[20], (android.widget.LinearLayout) bindings[21], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[4], (android.widget.RelativeLayout) bindings[22], (android.widget.RelativeLayout) bindings[23], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[27], (com.dalridor.wonderbox.view.widget.NoScrollViewPager) bindings[28]);
    this.clickViews = new View[] {(View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9], (View) bindings[10]};
    for (View v : clickViews) {
      // The tags used to locate views are cleared once mapping is done, here and on the root.
      v.setTag(null);
    }
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Overwrites the all-ones start value with 0x2, so a full rebind is pending from construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because the full rebind also covers a pending 0x1.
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
      // ORs in 0x1 so that a pending 0x2 survives; setting the same view again still schedules a
      // rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields exist; the parent was given a count of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The bits are cleared before the listeners are set, so a setView during this pass marks the
      // binding again instead of being lost.
      mDirtyFlags = 0;
    }
    // With no view every tap listener is cleared.
    View.OnClickListener viewOnClick = null;
    if (mView != null) {
      // One listener is created on first use and is afterwards only retargeted to the current
      // view.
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
      // The tapped view is passed through, so onClick can tell the ten views apart.
      value.onClick(arg0);
    }
  }

  /**
   * 0x1 is the view, 0x2 a full rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
