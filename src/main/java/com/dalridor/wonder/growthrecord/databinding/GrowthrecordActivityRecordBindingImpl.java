/*
 * Maps the inflated record layout into four slots: 0 is the root LinearLayout, 1 the title bar
 * binding, 2 the tabs and 3 the pager. setTitle and setView, called directly or through
 * setVariable, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, passes the title to the included title bar when its bit or the
 * full-rebind bit is set, and then runs the title bar's own pending bindings in the same pass. The
 * lifecycle owner and invalidation are passed on to the title bar as well.
 */
package com.dalridor.wonder.growthrecord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalridor.wonder.growthrecord.BR;
import com.dalridor.wonder.growthrecord.R;

public class GrowthrecordActivityRecordBindingImpl extends GrowthrecordActivityRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // slot 1 is the included title bar; the tabs and pages take slots 2 and 3
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits in the root's layout (slot 0) and sends tag base_layout_title_bar to
        // slot 1 with that layout id, so slot 1 holds a BaseLayoutTitleBarBinding rather than a
        // plain view.
        sIncludes.setIncludes(0,
            new String[] {"base_layout_title_bar"},
            new int[] {1},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GrowthrecordActivityRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a four-entry array indexed by the slot numbers
        // above; the private constructor casts each entry into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GrowthrecordActivityRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding of this one.
        setContainedBinding(this.layoutTitle);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass sends the title down even while it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than adding to them. 0x4 is the full-rebind bit
                // that executeBindings tests together with the title's 0x1 through the mask 0x5.
                mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set; otherwise the answer is whatever the title
            // bar reports.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return layoutTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((com.dalridor.base.bean.Title) variable);
        }
        else if (BR.view == variableId) {
            setView((com.dalridor.base.view.IBaseView) variable);
        }
        else {
            // Unknown ids return false, telling the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable com.dalridor.base.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the title property are told first, then executeBindings is scheduled.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Sends the same owner to the title bar so its bindings follow the same lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter that runs during this pass leaves
            // a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        // Example: after only setView the flags are 0x2, and 0x2 & 0x5 is 0, so the title bar is
        // left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            this.layoutTitle.setTitle(title);
        }
        executeBindingsOn(layoutTitle);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
