/*
 * Builds the concrete QR scan binding from a 4-slot array: the scanner for the parent, the iv_sun
 * image kept privately for clicks, the root, and the included title bar as a child binding.
 * Setters flag changes in mDirtyFlags and schedule a rebind. executeBindings reads and clears the
 * flags under lock, updates the title bar when the title or everything changed, and attaches one
 * forwarding listener to iv_sun when the view or everything changed. The title bar follows this
 * binding for invalidation, pending work and the lifecycle owner.
 */
package com.dalridor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.order.BR;
import com.dalridor.order.R;

/**
 * Binds order_activity_qrscan: views found by id, the title passed into the included title bar; clicks on iv_sun go to the bound IBaseView.
 */
public class OrderActivityQrscanBindingImpl extends OrderActivityQrscanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots: the root at 0, scan_view at 1, iv_sun at 2, and the title bar include at 3
        // inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"base_layout_title_bar"}, new int[] {3},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scan_view, 1);
        sViewsWithIds.put(R.id.iv_sun, 2);
    }
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView0Title;
    @Nullable
    private OnClickListenerImpl mViewOnClickListener;

    public OrderActivityQrscanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderActivityQrscanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[1]
            );
        // iv_sun is not exposed; it is kept only to receive the click listener.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView0Title = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[3];
        // Registers the title bar as a child, so its bindings are tied to this one.
        setContainedBinding(mboundView0Title);
        setRootTag(root);
        // The all-ones initial flag value is replaced by 0x4 here, which still runs every step of
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the child too means a full rebind also redraws the title bar's own views.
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
        // Pending if this binding has dirty bits or if the title bar does.
        return mboundView0Title.hasPendingBindings();
    }

    /**
     * Returns false for any variable id other than title or view.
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

    /**
     * Sets bit 0x1. For flags 0x1, 0x1 & 0x5 = 1 but 0x1 & 0x6 = 0, so only the title is rebound.
     */
    @Override
    public void setTitle(@Nullable com.dalridor.base.bean.Title Title) {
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
        mboundView0Title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        // Sets bit 0x2, which selects only the listener step for iv_sun.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags under the lock, so bits set by a setter during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            mboundView0Title.setTitle(mTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            OnClickListenerImpl listener = null;
            // With no view, the listener passed on is null, which clears iv_sun's handler.
            if (mView != null) {
                if (mViewOnClickListener == null) {
                    mViewOnClickListener = new OnClickListenerImpl();
                }
                listener = mViewOnClickListener.setValue(mView);
            }
            this.mboundView2.setOnClickListener(listener);
        }
        // Lets the title bar apply the title pushed to it just above.
        executeBindingsOn(mboundView0Title);
    }

    /** Forwards clicks to the bound IBaseView; no target, no listener. */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.dalridor.base.view.IBaseView value;
        /**
         * Returns null for a null target, so a forwarder without a target is never installed.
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
