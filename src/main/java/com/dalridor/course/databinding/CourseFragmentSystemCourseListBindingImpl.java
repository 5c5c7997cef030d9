/*
 * Binds the course list layout, whose root is the single RecyclerView held in recycler. It has no
 * variables and no expressions. The constructor maps the root, clears its tag, stores the binding
 * on it and calls invalidateAll. invalidateAll marks bit 0x1 and schedules a rebind, and
 * executeBindings only resets the flag, so the list's adapter and data come from code using the
 * recycler field.
 */
package com.dalridor.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CourseFragmentSystemCourseListBindingImpl extends CourseFragmentSystemCourseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1 keeps every bit set until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1;
    public CourseFragmentSystemCourseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // A count of 1 covers only the root. The private constructor casts slot 0 to RecyclerView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }
    private CourseFragmentSystemCourseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
        );
        // Clears the tag used while mapping. setRootTag then attaches this binding to the root
        // view.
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
            // True from construction until executeBindings next runs and zeroes the flag.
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
            // No expressions exist, so resetting the flag is the entire binding pass.
            mDirtyFlags = 0;
        }
    }
}
