/*
 * Concrete binding for the gift-activity share layout. The constructor fills a 16-slot array from
 * the inflated tree, stores the views, registers the included title bar and flags everything for a
 * first pass. setTitle and setView set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock and then updates only what changed. It installs one
 * shared listener, which forwards clicks to the IBaseView, on tvActiveRule, tvActiveReward,
 * tvShareOrRewardSmall, tvUpdate and tvShareOrReward, and it hands the Title to the title bar. The
 * title bar binding is invalidated, checked, given the lifecycle owner and executed together with
 * this binding.
 */
package com.dalridor.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.mine.BR;
import com.dalridor.mine.R;

public class MineActivityShareGiftActiveBindingImpl extends MineActivityShareGiftActiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root LinearLayout, 1 to 5 are the five clickable text views, 6
        // is the included title bar and 7 to 15 are the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The title bar is included directly under the root (slot 0), and its binding is stored in
        // slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_title_bar"},
            new int[] {6},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 7);
        sViewsWithIds.put(R.id.tv_active_strategy_hint, 8);
        sViewsWithIds.put(R.id.rl_join_time, 9);
        sViewsWithIds.put(R.id.tv_active_join_time_hint, 10);
        sViewsWithIds.put(R.id.tv_join_time, 11);
        sViewsWithIds.put(R.id.rv_gift_goods, 12);
        sViewsWithIds.put(R.id.rl_share_or_reward, 13);
        sViewsWithIds.put(R.id.iv_active_head, 14);
        sViewsWithIds.put(R.id.rv_active, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView01;
    // variables
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public MineActivityShareGiftActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one pass over the tree; each cast below depends on its
        // slot matching the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MineActivityShareGiftActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root and the five clickable text views are absent from sViewsWithIds, so they were
        // located by tag; their tags are cleared after storing them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[6];
        // Marks the title bar as contained, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView01);
        this.tvActiveReward.setTag(null);
        this.tvActiveRule.setTag(null);
        this.tvShareOrReward.setTag(null);
        this.tvShareOrRewardSmall.setTag(null);
        this.tvUpdate.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x4, which matches both the 0x6 and 0x5 masks, so
        // the first pass binds the listeners and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The title bar tracks its own dirty state, so it has to be invalidated explicitly as
        // well.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding reports pending work if either it or its title bar still needs to bind.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((com.dalridor.base.bean.Title) variable);
        }
        else if (BR.view == variableId) {
            setView((com.dalridor.base.view.IBaseView) variable);
        }
        else {
            // Ids other than title and view are ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable com.dalridor.base.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR-ing the bit preserves other pending changes, so repeated sets before a frame lead
            // to one rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar uses the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a concurrent setter's bit survives
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        com.dalridor.base.view.IBaseView view = mView;
        OnClickListenerImpl viewOnClickListener = null;
        // The block runs when the view or invalidate-all bit is set; a null view skips it, so the
        // five text views below get a null listener and stop handling clicks.
        if ((dirtyFlags & 0x6L) != 0 && view != null) {
            // one cached listener forwards clicks to the bound view
            OnClickListenerImpl listener = this.mViewOnClickAndroidViewViewOnClickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                this.mViewOnClickAndroidViewViewOnClickListener = listener;
            }
            // A non-null view makes setValue return the cached instance, so all five text views
            // share one listener whose target is updated.
            viewOnClickListener = listener.setValue(view);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvActiveReward.setOnClickListener(viewOnClickListener);
            this.tvActiveRule.setOnClickListener(viewOnClickListener);
            this.tvShareOrReward.setOnClickListener(viewOnClickListener);
            this.tvShareOrRewardSmall.setOnClickListener(viewOnClickListener);
            this.tvUpdate.setOnClickListener(viewOnClickListener);
        }
        // Example: after only setView the flags are 0x2; 0x2 & 0x6 is 2, so the listeners are
        // reset, while 0x2 & 0x5 is 0, so the title bar is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView01.setTitle(title);
        }
        // Executes the title bar's pending work in the same pass, so the title updates together
        // with this layout's changes.
        executeBindingsOn(mboundView01);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            // A null target yields null, so the caller removes the click listeners instead of
            // attaching one that forwards to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null while this listener is attached, because it is installed only
            // after setValue has received a non-null view.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
