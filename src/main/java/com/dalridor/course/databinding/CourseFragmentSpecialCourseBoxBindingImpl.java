/*
 * Concrete binding for course_fragment_special_course_box. The public constructor has mapBindings
 * collect the layout's views into an array, and the private one casts index 0 to the WebView and
 * marks everything dirty. The layout has no variables and no observed fields, so setVariable
 * stores nothing and executeBindings only clears the dirty mask. After that, hasPendingBindings
 * reports false.
 */
package com.dalridor.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CourseFragmentSpecialCourseBoxBindingImpl extends CourseFragmentSpecialCourseBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before invalidateAll
     * narrows the mask to 1.
     */
    private long mDirtyFlags = -1;
    public CourseFragmentSpecialCourseBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }
    private CourseFragmentSpecialCourseBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebView) bindings[0]
        );
        this.web.setTag(null);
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
            // Clearing the mask to 0 is the whole rebind: nothing is bound, so no view needs an
            // update.
            mDirtyFlags = 0;
        }
    }
}
