/*
 * Connects the views of the login_activity_regist layout to one IBaseView variable. The public
 * constructor has mapBindings fill a twelve-slot array from the inflated root, and the private one
 * passes those slots to the superclass in a fixed order, then calls invalidateAll. setView records
 * a dirty bit and schedules a rebind. executeBindings then takes and clears the flags under the
 * lock and points every clickable view at one reused OnClickListenerImpl, which forwards each
 * click to the variable.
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
 * Binds six click targets to mView.onClick. No other view state is driven by the variable.
 */
public class LoginActivityRegistBindingImpl extends LoginActivityRegistBinding {

    /**
     * Null because this layout has no included binding layouts, so mapBindings gets nothing to
     * bind as a nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 6 are the clickable views, found by their
        // binding_N tags; the views below are found by id.
        sViewsWithIds = new SparseIntArray();
        // The second number is a slot index, not an id; for example R.id.player lands in slot 7,
        // which the constructor casts to CustomerVideoView.
        sViewsWithIds.put(R.id.player, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.et_code, 9);
        sViewsWithIds.put(R.id.et_pwd, 10);
        sViewsWithIds.put(R.id.tv_agreement, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private LoginActivityRegistBindingImpl.OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    /**
     * Runs once the layout is inflated; mapBindings walks root and fills one array entry per slot
     * index, which the private constructor reads.
     */
    public LoginActivityRegistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, one more than the highest index, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type found at that slot, or construction fails with
     * ClassCastException.
     */
    private LoginActivityRegistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order; for example et_code
        // (slot 9) comes before et_phone (slot 8). The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.dalridor.login.view.widget.CustomerVideoView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding_N tags used to find these views, so the tag is left empty on the
        // finished view.
        this.ivAgreement.setTag(null);
        this.ivEye.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChangeLogin.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvSendCode.setTag(null);
        this.vback.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view rather
        // than mapped again.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass runs the listener block even if
        // setView is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone passes every mask check in
                // executeBindings and older bits add nothing.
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
        // Returns false for any id this layout does not declare, so a generic caller can tell the
        // value was ignored; a value of the wrong type throws ClassCastException at the cast.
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
            // Bit 0x1 marks the view as changed; it is set under the lock so it cannot interleave
            // with executeBindings reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the view property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass got a local field count of 0, so no observable field is tracked and none
        // can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variable once so all six views in this pass get the same target.
        com.dalridor.base.view.IBaseView view = mView;
        LoginActivityRegistBindingImpl.OnClickListenerImpl viewOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 is the view bit or the invalidate-all bit; after setView alone the flags are
        // 0x1, and 0x1 & 0x3 = 1, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null view leaves the listener null, which clears the click listeners.
                if (view != null) {
                    // read view::onClick
                    viewOnClickAndroidViewViewOnClickListener = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new LoginActivityRegistBindingImpl.OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
                }
        }
        // All six views share one listener object, so a later setView retargets all of them
        // through setValue and these calls.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.ivAgreement.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.ivEye.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.tvChangeLogin.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.tvSendCode.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.vback.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalridor.base.view.IBaseView value;
        /**
         * Returns null when given null, so the caller ends up with a null listener and the views
         * are left without one.
         */
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so one handler receives clicks from every bound
            // view.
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
