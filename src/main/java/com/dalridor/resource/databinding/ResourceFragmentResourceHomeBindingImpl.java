/*
 * Binds the resource home fragment layout by casting the mapped views into typed fields, storing
 * the title and view variables, and applying them in executeBindings. setTitle and setView store a
 * value, set a dirty bit under the instance lock and request a rebind. executeBindings then takes
 * and clears the bits and updates only the parts whose bits were set.
 */
package com.dalridor.resource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalridor.resource.BR;

/**
 * Binds resource_fragment_resource_home: the view takes the clicks of the views bound to view::onClick. The
 * title is only kept: the listening tab has no title bar, and nothing sets one.
 */
public class ResourceFragmentResourceHomeBindingImpl extends ResourceFragmentResourceHomeBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to a slot in the bindings array, and that slot number must match the
        // index cast in the private constructor. For example, refresh goes to slot 4 and is read
        // there as a SmartRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalridor.resource.R.id.frame, 1);
        sViewsWithIds.put(com.dalridor.resource.R.id.ll_encyclopedia, 2);
        sViewsWithIds.put(com.dalridor.resource.R.id.ll_search, 3);
        sViewsWithIds.put(com.dalridor.resource.R.id.refresh, 4);
        sViewsWithIds.put(com.dalridor.resource.R.id.rv_album, 5);
        sViewsWithIds.put(com.dalridor.resource.R.id.rv_category, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Bit 0x1 marks title, 0x2 marks view and 0x4 marks a full rebind. The starting value of -1 is
     * replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ResourceFragmentResourceHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: slot 0 is the root layout and slots 1 to 6 are the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ResourceFragmentResourceHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // The root is the LinearLayout in slot 0. Its tag is cleared, and setRootTag then stores
        // this binding on the root view.
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Everything starts dirty, so the first executeBindings sets the click listeners even if
        // setView is never called; they stay null until a view is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone passes the 0x6 test in executeBindings, so a full rebind reapplies the
            // listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including title's 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not declare return false, so the caller can tell the variable was
        // not taken. A value of the wrong type throws ClassCastException in the cast.
        if (BR.title == variableId) {
            setTitle((com.dalridor.base.bean.Title) variable);
        } else if (BR.view == variableId) {
            setView((com.dalridor.base.view.IBaseView) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(@Nullable com.dalridor.base.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the title property changed, then schedules a
        // rebind.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reassign both click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count passed to super is 0), so field
        // changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared while the lock is held, so a setter that runs during
            // this pass sets its bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 covers both a view change and a full rebind. For example, after setTitle alone the
        // flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            com.dalridor.base.view.IBaseView view = mView;
            // A null view clears both listeners. Otherwise both rows call the same onClick, and
            // the clicked View passed in is what distinguishes them.
            android.view.View.OnClickListener listener = view == null ? null : view::onClick;
            this.llSearch.setOnClickListener(listener);
            this.llEncyclopedia.setOnClickListener(listener);
        }
    }
}
