/*
 * Binds course_activity_course_play, which has no variables or expressions. The constructor finds
 * player, tvTitle and viewpager by id in slots 1 to 3. setVariable rejects every id, and a binding
 * pass only clears the dirty flag.
 */
package com.dalridor.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridor.course.R;

public class CourseActivityCoursePlayBindingImpl extends CourseActivityCoursePlayBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so there is nothing to describe here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    private long mDirtyFlags = -1;

    public CourseActivityCoursePlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 covers the root in slot 0 and the three views in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CourseActivityCoursePlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.dalridor.player.widget.AliyunVodPlayerView) bindings[1], (android.widget.TextView) bindings[2], (androidx.viewpager.widget.ViewPager) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets 0x1, so hasPendingBindings reports true until the first executeBindings clears it.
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
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, including BR.title and BR.view, so this binding accepts no
        // variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so a pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
