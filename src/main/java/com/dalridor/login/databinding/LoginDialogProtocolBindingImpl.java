/*
 * Binds the protocol dialog so that taps on both the agree button and the disagree button go to
 * the onClick of the view variable. setView stores the view, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then wraps the view in one reused OnClickListenerImpl and attaches that
 * same listener to both buttons. Because both buttons share it, the receiving onClick has to tell
 * them apart by the View it is given. The message view is only looked up by id and gets no bound
 * value.
 */
package com.dalridor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.login.BR;
import com.dalridor.login.R;

/**
 * Binds the agree and disagree buttons to mView.onClick.
 */
public class LoginDialogProtocolBindingImpl extends LoginDialogProtocolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 2 are the clickable views, found by their
        // binding_N tags; the views below are found by id.
        sViewsWithIds = new SparseIntArray();
        // tvMessage fills slot 3, the last slot.
        sViewsWithIds.put(R.id.tv_message, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private LoginDialogProtocolBindingImpl.OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public LoginDialogProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, one more than the highest index, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoginDialogProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes tvAgree and slot 1 becomes tvDisagree.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binding tags are cleared only on the views found by tag; tvMessage was found by id.
        this.tvAgree.setTag(null);
        this.tvDisagree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag of no variable, and the 0x3 checks in executeBindings cover it,
                // so a full invalidate re-applies the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, since view is the only variable of this layout.
        if (BR.view == variableId) {
            setView((com.dalridor.base.view.IBaseView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so field changes never ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock, so bits set by a concurrent setter
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.view.IBaseView view = mView;
        // Stays null unless a non-null view is set.
        LoginDialogProtocolBindingImpl.OnClickListenerImpl viewOnClickAndroidViewViewOnClickListener = null;

        // Example: after setView the flags are 0x1, and 0x1 & 0x3 = 1, so the listener is rebuilt
        // and reattached.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null view leaves the listener null, which clears the click listeners.
                if (view != null) {
                    // read view::onClick
                    viewOnClickAndroidViewViewOnClickListener = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new LoginDialogProtocolBindingImpl.OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
                }
        }
        // Both buttons receive the same listener object, or both receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvAgree.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            // Both listeners are set on every pass that passes the mask, even when the listener
            // object is unchanged.
            this.tvDisagree.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * A single instance is created on first use; later rebinds only swap this value.
         */
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            // Returning null for a null value is what lets executeBindings clear both buttons'
            // listeners in one expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped View, so the receiver can see which button was pressed.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
