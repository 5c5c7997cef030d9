/*
 * Binds an experience list item: a root linear layout with eight child views that have ids, of
 * which only the course shadow layout gets behaviour. setView or setVariable stores an IBaseView,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then installs a shared click listener
 * on the course layout that forwards taps to that view. No observable fields are tracked, so
 * onFieldChange returns false and triggers no rebind.
 */
package com.dalridor.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridor.home.BR;
import com.dalridor.home.R;

public class HomeLayoutItemExperienceBindingImpl extends HomeLayoutItemExperienceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 1 to 8 of the bindings array, in the order the superclass constructor
    // takes them.
    sViewsWithIds.put(R.id.iv_experience, 1);
    sViewsWithIds.put(R.id.ll_experience_course, 2);
    sViewsWithIds.put(R.id.sl_experience_course, 3);
    sViewsWithIds.put(R.id.sl_experience_icon, 4);
    sViewsWithIds.put(R.id.tv_enter, 5);
    sViewsWithIds.put(R.id.tv_experience_desc, 6);
    sViewsWithIds.put(R.id.tv_experience_name, 7);
    sViewsWithIds.put(R.id.tv_experience_title, 8);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private OnClickListenerImpl mViewOnClickListener;

  public HomeLayoutItemExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0 plus the eight views that have ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private HomeLayoutItemExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.lihang.ShadowLayout) bindings[3]
        , (com.lihang.ShadowLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2, so the first bind pass installs the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full invalidation, and 0x1 is set by setView.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true only for BR.view, and reports any other id as not handled.
    if (BR.view == variableId) {
      setView((com.dalridor.base.view.IBaseView) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setView(@Nullable com.dalridor.base.view.IBaseView view) {
    this.mView = view;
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
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x3 matches either bit, so both setView and invalidateAll reach the listener code.
    if ((dirtyFlags & 0x3L) != 0) {
      // The listener is created once and retargeted on later binds. A null view clears the course
      // layout's click handler.
      OnClickListenerImpl listener = mView == null ? null : (mViewOnClickListener == null ? (mViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickListener).setValue(mView);
      this.slExperienceCourse.setOnClickListener(listener);
    }
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    private com.dalridor.base.view.IBaseView value;

    public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
      this.value = value;
      // Null in gives null out, so a null target never yields a listener to install.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onClick(arg0);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
