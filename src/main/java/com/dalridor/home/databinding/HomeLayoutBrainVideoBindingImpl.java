/*
 * Binds the brain video layout: a two-entry id table puts the title and video list in slots 1 and
 * 2 of a 3-slot array from mapBindings, with the root LinearLayout in slot 0. No view here takes a
 * value from the view variable, so setView only stores it and executeBindings only clears the
 * dirty flags. invalidateAll still sets bit 0x2 and requests a rebind, as in the other bindings.
 */
package com.dalridor.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.home.BR;
import com.dalridor.home.R;

public class HomeLayoutBrainVideoBindingImpl extends HomeLayoutBrainVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_video, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HomeLayoutBrainVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers slots 0 to 2; an id-table entry at a higher slot needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeLayoutBrainVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone keeps hasPendingBindings true until the first pass runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.dalridor.base.view.IBaseView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, so assigning the view starts no binding pass;
     * getView still returns it.
     */
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
