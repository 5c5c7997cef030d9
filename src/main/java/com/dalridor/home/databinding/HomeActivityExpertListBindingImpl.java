/*
 * Binds the expert-list screen. The root view is split into three slots: the root LinearLayout, an
 * included title-bar binding and a RecyclerView, which the constructor hands to the parent class
 * and to fields. A title given through setTitle or setVariable raises a dirty bit and requests a
 * rebind, and executeBindings later clears the bits and forwards the title to the title-bar
 * binding. The view variable is only stored and never causes a rebind.
 */
package com.dalridor.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalridor.home.BR;

public class HomeActivityExpertListBindingImpl extends HomeActivityExpertListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 3 matches the bindings array; setIncludes says the view in slot 0
        // contains the base title-bar layout, whose binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_title_bar"},
            new int[] {1},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by id and put in slot 2, which the private constructor passes
        // to the parent constructor.
        sViewsWithIds.put(com.dalridor.home.R.id.rv_expert, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView0;
    // runtime flags
    private long mDirtyFlags = -1;

    public HomeActivityExpertListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeActivityExpertListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[1];
        // Registers the title bar as a child binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first pass pushes the title, even a null one, into
        // the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 is the title and 0x4 is everything; a full invalidation replaces any
                // pending bits rather than adding to them.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, since its own views refresh only from its
        // own pending state.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that this layout has no such variable.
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

    @Override
    public void setTitle(@Nullable com.dalridor.base.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        // Only stores the value: there is no dirty bit and no rebind, and executeBindings never
        // reads it.
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter that runs during this pass sets
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        // 0x5 is title (0x1) or full refresh (0x4); after setTitle alone the flags are 0x1, and
        // 0x1 & 0x5 is nonzero, so the title is sent.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setTitle(title);
        }
        // Runs the title bar's pending bindings in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
    }
}
