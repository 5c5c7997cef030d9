/*
 * Binding for a layout whose only mapped view is its root, a WebView that becomes web; nothing is
 * evaluated into it. The constructor clears the root's tag, sets the root tag to this binding and
 * calls invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings just zeros the
 * flags, so hasPendingBindings is true only until that rebind runs.
 */
package com.dalridor.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CourseFragmentLectureExperienceCourseBoxBindingImpl extends CourseFragmentLectureExperienceCourseBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public CourseFragmentLectureExperienceCourseBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // One slot and no id map, so bindings[0] is the root view itself.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private CourseFragmentLectureExperienceCourseBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so onFieldChange never receives a field to handle.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
