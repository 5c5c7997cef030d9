/*
 * Maps the course introduction layout's web view, link image, music row and music list by id into
 * fields. It declares no variables and no bound expressions. Its dirty flag exists only so the
 * framework can see a pending first pass, which executeBindings clears without touching any view.
 */
package com.dalridor.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridor.course.R;

public class CourseFragmentCourseIntroduceBindingImpl extends CourseFragmentCourseIntroduceBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web, 1);
        sViewsWithIds.put(R.id.iv_link, 2);
        sViewsWithIds.put(R.id.ll_music, 3);
        sViewsWithIds.put(R.id.music, 4);
    }
    private long mDirtyFlags = -1;

    public CourseFragmentCourseIntroduceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, and 1 to 4 are the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CourseFragmentCourseIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.webkit.WebView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[3], (com.dalridor.course.view.widget.MusicListView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, since any nonzero value marks the binding as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
