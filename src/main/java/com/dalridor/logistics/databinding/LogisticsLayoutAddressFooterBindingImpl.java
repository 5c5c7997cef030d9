/*
 * Makes the footer's add-address row send its taps to the view variable. setView sets dirty bit
 * 0x1 and invalidateAll sets 0x2. executeBindings re-applies the listener when either bit is set,
 * passing the view itself as the row's click listener.
 */
package com.dalridor.logistics.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalridor.base.view.IBaseView;
import com.dalridor.logistics.BR;

/**
 * Passes the view's onClick to llAddAddress.
 */
public class LogisticsLayoutAddressFooterBindingImpl extends LogisticsLayoutAddressFooterBinding {

    @NonNull
    private final View mboundView0;

    public LogisticsLayoutAddressFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root at 0 and llAddAddress at 1, both found by binding tags; there are no
        // includes and no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private LogisticsLayoutAddressFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // Binding tags are cleared now that the views are mapped.
        this.llAddAddress.setTag(null);
        setRootTag(root);
        // A first pass applies the listener, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings consumes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.view == variableId) {
            setView((IBaseView) variable);
            return true;
        }
        // Any other id is not a variable of this layout.
        return false;
    }

    @Override
    public void setView(@Nullable IBaseView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so field changes cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock keeps bits set during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setView gives 0x1, and 0x1 & 0x3 = 1, so the row gets the new listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // The view is the click listener; a null view clears it.
            this.llAddAddress.setOnClickListener(mView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
