/*
 * Concrete binding for home_activity_banner_info that records changes as bits in mDirtyFlags and
 * applies them on the next executeBindings. setTitle sets 0x1, setView sets 0x2 and invalidateAll
 * sets 0x4. executeBindings passes mTitle to the included title bar when the title bit or the
 * invalidate-all bit is set, then runs the title bar's own pending bindings. The view variable is
 * stored but feeds nothing in this layout.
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

public class HomeActivityBannerInfoBindingImpl extends HomeActivityBannerInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 is the root LinearLayout, 1 the included title bar's binding and 2 the
    // fl_content frame.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"base_layout_title_bar"}, new int[] {1},
        new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_content, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public HomeActivityBannerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills the three-slot array that the private constructor
    // casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private HomeActivityBannerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: the layout observes no observable objects, so onFieldChange has nothing
    // to react to.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 makes the next pass push mTitle even if setTitle was never called.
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
    // Pending work in the title bar counts as pending here too.
    return layoutTitle.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.title == variableId) {
      setTitle((com.dalridor.base.bean.Title) variable);
    } else if (BR.view == variableId) {
      setView((com.dalridor.base.view.IBaseView) variable);
    } else {
      // False for ids this layout does not declare, so the caller knows the value was not taken.
      return false;
    }
    return true;
  }

  @Override
  public void setTitle(@Nullable com.dalridor.base.bean.Title title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setView(@Nullable com.dalridor.base.view.IBaseView view) {
    this.mView = view;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
    synchronized(this) {
      // Reading and clearing under the lock means a setter that races this pass sets its bit for
      // the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x5 is title (0x1) plus invalidate-all (0x4). After only setView, dirtyFlags is 0x2, and 0x2
    // & 0x5 = 0, so the title bar is not touched.
    if ((dirtyFlags & 0x5L) != 0) {
      layoutTitle.setTitle(mTitle);
    }
    executeBindingsOn(layoutTitle);
  }

  /**
   * The constructor's invalidateAll runs after this initializer and replaces all-ones with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
