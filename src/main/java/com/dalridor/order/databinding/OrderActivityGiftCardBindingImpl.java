/*
 * Unpacks the twelve slots found by mapBindings. Nine ID-bound views go to the base class. The
 * root RelativeLayout, an inner LinearLayout and the included title bar's binding stay here. Only
 * the title is bound: setTitle sets bit 0x1 and requests a rebind, and executeBindings passes the
 * title to the title bar and then runs the title bar's own bindings. Invalidation, pending checks
 * and the lifecycle owner are forwarded to the title-bar binding.
 */
package com.dalridor.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalridor.order.BR;
import com.dalridor.order.R;

public class OrderActivityGiftCardBindingImpl extends OrderActivityGiftCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Here the include sits in slot 1, the inner LinearLayout, not in the root. Its title-bar
        // binding goes to slot 2, and slots 3 to 11 are the ID-bound views listed next.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"base_layout_title_bar"},
            new int[] {2},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_slogn, 3);
        sViewsWithIds.put(R.id.iv_anchor1, 4);
        sViewsWithIds.put(R.id.iv_anchor2, 5);
        sViewsWithIds.put(R.id.iv_anchor3, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.iv_progress1, 8);
        sViewsWithIds.put(R.id.iv_progress2, 9);
        sViewsWithIds.put(R.id.iv_progress3, 10);
        sViewsWithIds.put(R.id.vp_step, 11);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding titleBar;
    /**
     * Slot 1: the LinearLayout that holds the included title bar.
     */
    @NonNull
    private final LinearLayout contentLayout;

    public OrderActivityGiftCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OrderActivityGiftCardBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Base-constructor arguments are positional. The anchors are slots 4 to 6, the progress
        // images 8 to 10, the slogan 3, the ProgressBar 7 and the pager 11, which is not the order
        // used in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (com.dalridor.base.widget.NoScrollViewPager) bindings[11]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        // The root and the inner layout both lose the marker tags used while mapping.
        this.contentLayout.setTag(null);
        this.titleBar = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[2];
        // Routes the title bar's rebind requests through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Overwrites the all-ones flag initializer with 0x4 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5 mask in executeBindings, so each full pass re-sends the
                // current title.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(BR.title, t) goes to setTitle and returns true. An unknown id
        // returns false and changes nothing.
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
    public void setTitle(@Nullable com.dalridor.base.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        // Stored for getView only. No dirty bit or rebind follows, and executeBindings never reads
        // it.
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared in one locked step, so a setTitle that arrives after
            // this point sets its bit again for the next pass.
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;

        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBar.setTitle(title);
        }
        // Runs after the title is set above, so the title bar binds it in this same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
