/*
 * Concrete binding for the notice detail screen. Its constructor maps the tree into six slots and
 * makes the included title bar binding at slot 1 a contained child. The four content views are
 * passed to the superclass and are never written by executeBindings. A title set here marks bit 0
 * and is pushed into the title bar's binding during executeBindings, which then runs that child's
 * bindings in the same pass. Invalidation, the pending check and the lifecycle owner are all
 * forwarded to the child, and the view variable is only stored.
 */
package com.dalridor.notice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.R;
import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.notice.BR;

public class NoticeActivityNoticeDetailBindingImpl extends NoticeActivityNoticeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root layout at 0, included title bar at 1, then the four views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include belongs to root slot 0, and its layout id comes from the base module's R,
        // while the ids below come from the notice module's R.
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_title_bar"},
            new int[] {1},
            new int[] {R.layout.base_layout_title_bar});
        // Each id's index must equal the slot the private constructor casts: iv_cover 2,
        // tv_notice_info 3, tv_notice_title 4, tv_time 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalridor.notice.R.id.iv_cover, 2);
        sViewsWithIds.put(com.dalridor.notice.R.id.tv_notice_info, 3);
        sViewsWithIds.put(com.dalridor.notice.R.id.tv_notice_title, 4);
        sViewsWithIds.put(com.dalridor.notice.R.id.tv_time, 5);
    }
    // views
    @Nullable
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView0;
    /**
     * Root view in slot 0, found by its binding tag rather than by id.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public NoticeActivityNoticeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six-slot array in one walk of the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NoticeActivityNoticeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in slot order, which matches the superclass's parameter order: cover, info,
        // title, time.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[1];
        // Links the title bar binding as a child, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tag mapBindings matched on, since the view is now kept in a field.
        this.mboundView01.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        setRootTag(root);
        // Sets all flags so the first executeBindings forwards the title, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2, the invalidate-all bit, is set; because executeBindings tests 0x5,
                // this is enough to forward the title.
                mDirtyFlags = 0x4L;
        }
        // Resets the title bar's flags as well, so it rebinds in the same next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts, since executeBindingsOn in this binding is what runs
        // it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // title is 2 and view is 3 in notice BR; any other id, such as tag 1, makes this return
        // false.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((com.dalridor.base.bean.Title) variable);
        }
        else if (BR.view == variableId) {
            setView((com.dalridor.base.view.IBaseView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the title change first; the rebind follows asynchronously.
        notifyPropertyChanged(BR.title);
        // Queues executeBindings, so repeated setter calls coalesce into one pass.
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable IBaseView View) {
        // No dirty bit and no rebind, since nothing in executeBindings depends on the view.
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar binding gets the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero under the lock keeps any bit set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        // True for a title change (0x1) or a full invalidate (0x4); e.g. flags 0x1 give 0x1 & 0x5
        // = 0x1, so the title is forwarded.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setTitle(title);
        }
        // Runs the title bar's pending bindings now, within this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
