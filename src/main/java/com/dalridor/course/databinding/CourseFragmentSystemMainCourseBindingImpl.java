/*
 * Binds the main course layout, a lone RecyclerView held in recycler, with no variables or
 * expressions. Construction maps the root, clears its tag, stores the binding on the root and
 * calls invalidateAll. That sets bit 0x1 and requests a rebind. executeBindings only clears the
 * bit, so the list content is supplied by callers through recycler.
 */
package com.dalridor.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CourseFragmentSystemMainCourseBindingImpl extends CourseFragmentSystemMainCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1 marks every bit until invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1;
    public CourseFragmentSystemMainCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Count 1 is the root alone. With no id table, it is mapped to slot 0, which the private
        // constructor casts to RecyclerView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }
    private CourseFragmentSystemMainCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
        );
        // Clears the mapping tag on the view, then setRootTag records this binding on the root.
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has reset the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind does nothing beyond clearing the flag.
            mDirtyFlags = 0;
        }
    }
}
