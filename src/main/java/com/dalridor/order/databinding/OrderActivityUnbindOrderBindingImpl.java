/*
 * Builds the concrete binding for the unbound order screen from a 5-slot array: the RecyclerView
 * for the parent, tv_bind and sl_add_address kept privately for clicks, the root, and the included
 * title bar as a child binding. setTitle and setView mark bits and request a rebind;
 * executeBindings takes and clears the bits under lock, sends the title to the child, and gives
 * both clickable views one shared forwarder to the IBaseView. The child also receives
 * invalidation, pending checks and the lifecycle owner.
 */
package com.dalridor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.order.BR;
import com.dalridor.order.R;

/**
 * Binds order_activity_unbind_order: views found by id, the title passed into the included title bar; clicks on tv_bind, sl_add_address go to the bound IBaseView.
 */
public class OrderActivityUnbindOrderBindingImpl extends OrderActivityUnbindOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots: the root at 0, rv_order at 1, tv_bind at 2, sl_add_address at 3, and the title
        // bar include at 4 under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"base_layout_title_bar"}, new int[] {4},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_order, 1);
        sViewsWithIds.put(R.id.tv_bind, 2);
        sViewsWithIds.put(R.id.sl_add_address, 3);
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.lihang.ShadowLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView0Title;
    @Nullable
    private OnClickListenerImpl mViewOnClickListener;

    public OrderActivityUnbindOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderActivityUnbindOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the RecyclerView goes to the parent; the other slots are kept here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // sl_add_address is a ShadowLayout; it takes the same listener as tv_bind.
        this.mboundView3 = (com.lihang.ShadowLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that the mapping step matched on; setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView0Title = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[4];
        setContainedBinding(mboundView0Title);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x4, so the first pass sets both the title and the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 selects every step: 0x4 & 0x5 and 0x4 & 0x6 are both nonzero.
            mDirtyFlags = 0x4L;
        }
        mboundView0Title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the title bar also counts as pending here.
        return mboundView0Title.hasPendingBindings();
    }

    /**
     * Returns false for unknown variable ids so callers can tell the value was not used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.title == variableId) {
            setTitle((com.dalridor.base.bean.Title) variable);
            return true;
        }
        if (BR.view == variableId) {
            setView((com.dalridor.base.view.IBaseView) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable com.dalridor.base.bean.Title Title) {
        // Sets bit 0x1; the title reaches the title bar only on the next executeBindings.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child title bar the same lifecycle owner.
        mboundView0Title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        // Sets bit 0x2. For flags 0x2, 0x2 & 0x5 = 0, so the title bar is not touched, and only
        // the two listeners are rewired.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together under the lock means a setter that runs mid-pass
        // sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            mboundView0Title.setTitle(mTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            OnClickListenerImpl listener = null;
            // With a null view the listener stays null, and both views lose click handling.
            if (mView != null) {
                if (mViewOnClickListener == null) {
                    mViewOnClickListener = new OnClickListenerImpl();
                }
                listener = mViewOnClickListener.setValue(mView);
            }
            this.mboundView2.setOnClickListener(listener);
            this.mboundView3.setOnClickListener(listener);
        }
        // The title bar binds last, after it received the title above.
        executeBindingsOn(mboundView0Title);
    }

    /** Forwards clicks to the bound IBaseView; no target, no listener. */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.dalridor.base.view.IBaseView value;
        /**
         * Reused across passes; a null target returns null, so setOnClickListener removes the
         * listener instead.
         */
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
