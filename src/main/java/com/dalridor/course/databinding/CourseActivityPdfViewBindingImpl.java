/*
 * Binds the pdf view layout, whose only variable is a Title pushed into an included title bar; the
 * reader list is exposed but takes no bound values. setTitle sets bit 0x1 and requests a rebind,
 * and invalidateAll sets 0x4. executeBindings reads and clears the bits under the lock, forwards
 * the title when either bit is set, and then runs the included binding.
 */
package com.dalridor.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridor.course.BR;
import com.dalridor.course.R;

public class CourseActivityPdfViewBindingImpl extends CourseActivityPdfViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included title bar and 2 the reader list, found by its
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"base_layout_title_bar"}, new int[] {1},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_reader, 2);
    }
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView0;
    /**
     * Only 0x1 from setTitle and 0x4 from invalidateAll are ever set here. The -1 start value is
     * replaced in the constructor.
     */
    private long mDirtyFlags = -1;

    public CourseActivityPdfViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CourseActivityPdfViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        this.mboundView0 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 passes the 0x5 test in executeBindings, so a full refresh always resends the
            // title.
            mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits first; otherwise the answer comes from the included title bar.
            if (mDirtyFlags != 0) return true;
        }
        return mboundView0.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the title id is accepted; any other id returns false.
        if (BR.title == variableId) {
            setTitle((com.dalridor.base.bean.Title) variable);
            return true;
        }
        return false;
    }

    public void setTitle(@Nullable com.dalridor.base.bean.Title title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The locked swap keeps a bit that setTitle sets during this pass for the next pass
            // instead of dropping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 covers the title bit and the full-refresh bit. For example, dirtyFlags 0x4 after
        // invalidateAll gives 0x4 & 0x5 = 4, so the title is sent.
        if ((dirtyFlags & 0x5L) != 0) mboundView0.setTitle(mTitle);
        // The included binding runs after receiving the title, so it shows the new title in this
        // pass.
        executeBindingsOn(mboundView0);
    }
}
