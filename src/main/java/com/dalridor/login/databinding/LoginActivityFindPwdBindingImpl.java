/*
 * Concrete binding for login_activity_find_pwd that routes clicks on four views to the IBaseView
 * set through setView. The constructor maps the layout into a 13-slot array, hands the slots to
 * the parent's fields, clears the tags it used for lookup and calls invalidateAll. Changes set
 * bits in mDirtyFlags under the object's lock. executeBindings takes and clears those bits, then
 * builds or reuses one OnClickListenerImpl and sets it on ivEye, tvConfirm, tvSendCode and vback.
 * A null view leaves those four views with a null listener.
 */
package com.dalridor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.login.BR;
import com.dalridor.login.R;

public class LoginActivityFindPwdBindingImpl extends LoginActivityFindPwdBinding {

    /**
     * This layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 5 to 12. Slots 0 to 4 hold
        // the root and the four click targets whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player, 5);
        sViewsWithIds.put(R.id.tv_slogan, 6);
        sViewsWithIds.put(R.id.tv_sigards, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.rl_code, 9);
        sViewsWithIds.put(R.id.et_code, 10);
        sViewsWithIds.put(R.id.rl_pwd, 11);
        sViewsWithIds.put(R.id.et_pwd, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private com.dalridor.login.databinding.LoginActivityFindPwdBindingImpl.OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public LoginActivityFindPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one slot per bound view: the root, four click targets and the eight id-only views
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginActivityFindPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched. Indexes follow the
        // slot table; for example, bindings[10] is et_code from sViewsWithIds and bindings[1] is
        // vback.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.dalridor.login.view.widget.CustomerVideoView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags used to find these views, then setRootTag records this binding on the
        // root.
        this.ivEye.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvSendCode.setTag(null);
        this.vback.setTag(null);
        setRootTag(root);
        // Forces a first full binding pass even before any view is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the invalidate-all bit, and executeBindings tests mask 0x3, so
                // this alone reruns every binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that setView and executeBindings use.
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
        // Only BR.view (3) is accepted; any other id returns false, marking the variable as not
        // part of this layout.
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
            // Bit 0 (0x1) marks the view variable as changed for the pass that requestRebind
            // schedules.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A setView that runs during this pass sets
        // a fresh bit and schedules its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.view.IBaseView view = mView;
        com.dalridor.login.databinding.LoginActivityFindPwdBindingImpl.OnClickListenerImpl viewOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The listener object is created on first use and then reused. setValue returns
                // null for a null view, so the four views get no listener in that case.
                if (view != null) {
                    // read view::onClick
                    viewOnClickAndroidViewViewOnClickListener = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new com.dalridor.login.databinding.LoginActivityFindPwdBindingImpl.OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
                }
        }
        // Runs whenever either bit is set, so a null listener also replaces any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivEye.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.tvSendCode.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.vback.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the IBaseView that receives clicks; each binding pass with a non-null view
         * overwrites it.
         */
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            // Returning null for a null value makes executeBindings set no listener, rather than
            // one whose onClick would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view itself, so the same handler receives clicks from all four
            // targets.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
