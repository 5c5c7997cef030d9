/*
 * Concrete binding for the goods list screen. It pulls the layout's views into the base fields and
 * applies the Title and IBaseView variables to them. setTitle and setView set bits in mDirtyFlags
 * and request a rebind. executeBindings reads and clears those bits under the lock, then applies
 * the title's background colour, back icon and action to the title row and back icon, and routes
 * clicks on the search row to the IBaseView. With no included layout, all pending state lives in
 * mDirtyFlags.
 */
package com.dalridor.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.mall.BR;
import com.dalridor.mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MallActivityGoodsListBindingImpl extends MallActivityGoodsListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no include, so mapBindings receives no include table.
    sIncludes = null;
    // Slots 4 to 6 are found by id; slots 0 to 3 (root, llTitle, vback, llSearch) have their tags
    // cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_title, 4);
    sViewsWithIds.put(R.id.refresh, 5);
    sViewsWithIds.put(R.id.rv_goods, 6);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @Nullable
  private OnClickListenerImpl mViewOnClickListener;
  private long mDirtyFlags = -1L;

  public MallActivityGoodsListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 7 slots: 0 root, 1 llTitle, 2 vback, 3 llSearch, 4 rlTitle, 5 refresh, 6 rvGoods.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MallActivityGoodsListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[1]
        , (SmartRefreshLayout) bindings[5], (LinearLayout) bindings[4], (RecyclerView) bindings[6], (ImageView) bindings[2]);
    // parse and initialize
    this.llSearch.setTag(null);
    this.llTitle.setTag(null);
    this.rootLayout = ((LinearLayout) bindings[0]);
    this.rootLayout.setTag(null);
    this.vback.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the title row and search listener are set even without any
    // setter call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone; both the 0x5 and 0x6 masks contain it, so every view update reruns.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Only this binding's flags count, since there is no contained binding.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false; a value of the wrong type for title or view throws
    // ClassCastException.
    boolean variableSet = true;
      if (BR.title == variableId) {
        setTitle((com.dalridor.base.bean.Title) variable);
      }
      else if (BR.view == variableId) {
        setView((com.dalridor.base.view.IBaseView) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  public void setTitle(@Nullable com.dalridor.base.bean.Title Title) {
    this.mTitle = Title;
    synchronized(this) {
        // Bit 0x1 is the title, ORed under the lock so executeBindings' read-and-clear cannot drop
        // it.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
    this.mView = View;
    synchronized(this) {
        // Bit 0x2 is the view variable.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound in this layout.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing happen together; a later setter sets new bits and schedules another
      // pass.
      mDirtyFlags = 0;
    }
    // These are the fallbacks for a null title: colour 0, no icon and no action.
    int titleMBackground = 0;
    com.dalridor.base.bean.Title mTitle = this.mTitle;
    android.graphics.drawable.Drawable titleMBackIcon = null;
    com.dalridor.base.view.IBaseView mView = this.mView;
    android.view.View.OnClickListener titleAction = null;
    android.view.View.OnClickListener viewOnClickListenerOnClickAndroidViewViewOnClickListener = null;

    // The 0x5 mask covers a title change or a full rebind; all three values come from the same
    // Title, so they are read together.
    if ((dirtyFlags & 0x5L) != 0) {


        if (mTitle != null) {
            // read title.mBackground
            titleMBackground = mTitle.getBackground();
            // read title.mBackIcon
            titleMBackIcon = mTitle.getBackIcon();
            // read title.action
            titleAction = mTitle.getAction();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        if (mView != null) {
            // read (view)::onClick
            viewOnClickListenerOnClickAndroidViewViewOnClickListener = (((mViewOnClickListener == null) ? (mViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickListener).setValue(mView));
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // For a null view the listener passed here is null, which removes llSearch's previous
        // handler.
        this.llSearch.setOnClickListener(viewOnClickListenerOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // With a null title, colour 0 becomes a fully transparent ColorDrawable, and vback loses
        // both its icon and its click action.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(titleMBackground));
        this.vback.setOnClickListener(titleAction);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vback, titleMBackIcon);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            // Returns null for a null target, so callers clear the listener rather than install
            // one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the IBaseView.
            value.onClick(arg0); 
        }
    }
  // dirty flag
  /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
