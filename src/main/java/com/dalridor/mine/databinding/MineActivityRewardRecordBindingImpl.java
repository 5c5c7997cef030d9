/*
 * Binds the reward-record screen's layout: a root LinearLayout holding an included title bar, plus
 * a SmartRefreshLayout, a RecyclerView and an empty-state LinearLayout, all found by id. The
 * constructor maps the five views into a bindings array, passes the named ones to the superclass
 * and registers the title bar as a contained binding. setTitle stores the value and marks bits in
 * mDirtyFlags. Later, executeBindings clears those bits under the lock, forwards the Title to the
 * title bar when needed, and then runs the title bar's own pending bindings.
 */
package com.dalridor.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.base.R;
import com.dalridor.base.bean.Title;
import com.dalridor.base.databinding.BaseLayoutTitleBarBinding;
import com.dalridor.base.view.IBaseView;
import com.dalridor.mine.BR;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineActivityRewardRecordBindingImpl extends MineActivityRewardRecordBinding {

    /**
     * Slot 0 (the root) includes one title-bar layout, which is stored at index 1. The size 5
     * matches the array size passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views reached by id rather than by tag: refresh goes to slot 2, rv_record to slot
     * 3 and ll_no_data to slot 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"base_layout_title_bar"}, new int[]{1}, new int[]{R.layout.base_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalridor.mine.R.id.refresh, 2);
        sViewsWithIds.put(com.dalridor.mine.R.id.rv_record, 3);
        sViewsWithIds.put(com.dalridor.mine.R.id.ll_no_data, 4);
    }


    private final BaseLayoutTitleBarBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;

    /**
     * Bit 0x1 means the title changed and 0x4 means a full rebind. The initial -1 sets every bit
     * until the constructor's invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1;

    public MineActivityRewardRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MineActivityRewardRecordBindingImpl(DataBindingComponent bindingComponent,
                                                View root,
                                                Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // Each cast assumes the layout puts that view type at that slot.
        super(bindingComponent,
                root,
                0,
                (LinearLayout) bindings[4],
                (SmartRefreshLayout) bindings[2],
                (RecyclerView) bindings[3]);
        this.mboundView0 = (BaseLayoutTitleBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];

        // Clears the layout tag that mapBindings used to locate this view, now that the view is
        // held in a field.
        mboundView01.setTag(null);

        setRootTag(root);
        // Schedules a first pass so the title bar is bound even if setTitle is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits rather than adding to them. 4 alone still passes the 0x5
            // mask in executeBindings.
            mDirtyFlags = 4;
        }
        // The included title bar keeps its own dirty state, so it has to be invalidated
        // separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the title bar has some, even if this binding has none.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for variable ids this layout does not declare, so generic callers can tell the
     * value was not accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((Title) variable);
        } else if (BR.view == variableId) {
            setView((IBaseView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable Title Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    /**
     * Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings here
     * never reads mView.
     */
    public void setView(@Nullable IBaseView View) {
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during this pass
        // re-marks its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;

        // Example: after setTitle alone dirtyFlags is 0x1, and 0x1 & 0x5 = 1, so the title is
        // pushed. After invalidateAll it is 4, and 4 & 0x5 = 4, so the title is pushed too.
        if ((dirtyFlags & 0x5L) != 0) {

            mboundView0.setTitle(title);
        }
        // This runs after the title is forwarded, so the title bar binds the new value in the same
        // pass.
        executeBindingsOn(mboundView0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
