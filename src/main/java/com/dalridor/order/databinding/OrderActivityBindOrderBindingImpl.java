/*
 * Concrete binding for the bind-order screen. It maps the layout's views into an array once, hooks
 * in the included title bar binding, and keeps a dirty-flag word that records what changed.
 * setTitle and invalidateAll set bits in that word and request a rebind. executeBindings later
 * takes the flags under the lock, pushes the title into the title bar when needed, and then runs
 * that child's own bindings. setView only stores its value and marks nothing dirty.
 */
package com.dalridor.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.R;
import com.dalridor.order.BR;

public class OrderActivityBindOrderBindingImpl extends OrderActivityBindOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the included title bar and slot 2 the
        // fl_fragment frame, so the count 3 here and in mapBindings must cover all three.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_title_bar"},
            new int[] {1},
            new int[] {R.layout.base_layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalridor.order.R.id.fl_fragment, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView0;

    // 0x1: title changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public OrderActivityBindOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderActivityBindOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            );
        // Registering the included binding as contained makes it a child of this binding for
        // rebinding.
        this.mboundView0 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the root LinearLayout, and setRootTag then records
        // this binding on root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass pushes the current title, which is null until
        // setTitle is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone already makes executeBindings push
                // the title, so a pending 0x1 is covered.
                mDirtyFlags = 0x4L;
        }
        // The title bar keeps its own dirty flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts too, since executeBindings runs it as part of this
        // binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids pick the variable, and an object of the wrong type fails at the cast with
        // ClassCastException.
        if (BR.title == variableId) {
            setTitle((com.dalridor.base.bean.Title) variable);
        }
        else if (BR.view == variableId) {
            setView((com.dalridor.base.view.IBaseView) variable);
        }
        else {
            // Unknown ids return false instead of throwing.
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
        // Listeners hear about BR.title at once, but the title bar itself is updated only in
        // executeBindings.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        // Only keeps the reference, with no dirty bit and no rebind, because executeBindings never
        // reads mView.
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included title bar so its lifecycle-aware bindings follow
        // this screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since super was given a count of 0, so every change is reported
        // as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setTitle that arrives during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        // Mask 0x5 joins title-changed (0x1) and full rebind (0x4). For example, after
        // invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so the title is pushed. After
        // setTitle alone they are 0x1, which also passes.
        if ((dirtyFlags & 0x5L) != 0) {
            mboundView0.setTitle(title);
        }
        // Runs the title bar's pending bindings after it has received the title, so the new value
        // shows in this same pass.
        executeBindingsOn(mboundView0);
    }
}
