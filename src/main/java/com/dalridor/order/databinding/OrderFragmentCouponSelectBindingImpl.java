/*
 * Binds the coupon-select layout to one IBaseView. mapBindings fills three slots, the list becomes
 * a field of the parent class, and the iv_close image is kept privately so executeBindings can
 * route its clicks to the view. setView sets bit 0x2 and invalidateAll sets bit 0x4; each
 * schedules a pass that takes and clears the flags under a lock. A single OnClickListenerImpl is
 * created on first use and pointed at each new view, and a null view removes the listener.
 */
package com.dalridor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.order.BR;
import com.dalridor.order.R;

/**
 * Binds order_fragment_coupon_select: views found by id; clicks on iv_close go to the bound IBaseView.
 */
public class OrderFragmentCouponSelectBindingImpl extends OrderFragmentCouponSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; iv_close and rv_coupon take slots 1 and 2.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.rv_coupon, 2);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mViewOnClickListener;

    public OrderFragmentCouponSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 covers the root slot and the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderFragmentCouponSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, as nothing observable is watched; slot 2 becomes rvCoupon.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Private because only its click is bound.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        // Links this binding to the root, so lookups from that view return it.
        setRootTag(root);
        // Schedules the first pass; it sets a null listener while no view is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-refresh bit; a pending 0x2 still rebinds because the mask is 0x6.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the view variable is known; false tells the caller the id is foreign to this
        // layout.
        if (BR.view == variableId) {
            setView((com.dalridor.base.view.IBaseView) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // For example, flags 0 become 0x2, and 0x2 & 0x6 is nonzero, so the close listener is
            // rebound.
            mDirtyFlags |= 0x2L;
        }
        // Reports the change to observers of the bindable view property.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent change's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            OnClickListenerImpl listener = null;
            if (mView != null) {
                if (mViewOnClickListener == null) {
                    mViewOnClickListener = new OnClickListenerImpl();
                }
                // Reuses the one listener, retargeted at the current view.
                listener = mViewOnClickListener.setValue(mView);
            }
            // A null listener here disables the close click.
            this.mboundView1.setOnClickListener(listener);
        }
    }

    /** Forwards clicks to the bound IBaseView; no target, no listener. */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            // Gives back null for a null target, so no listener is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Runs only while installed, which requires a non-null value.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
