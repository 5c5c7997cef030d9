/*
 * Implements the safety-check binding, which has an included title bar and two clickable text
 * views. The constructor maps six slots, with the title bar binding in slot 1, registers that
 * binding as contained and invalidates all. setTitle and setView set separate dirty bits.
 * executeBindings masks them so a title change only updates the title bar and a view change only
 * rebinds the listeners. It then runs the title bar's own pending bindings in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also reach into the included
 * binding.
 */
package com.dalridor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalridor.login.BR;
import com.dalridor.login.R;

/**
 * Passes mTitle on to the included title bar and binds the send-code and next-step buttons to
 * mView.onClick.
 */
public class LoginActivitySafetyCheckBindingImpl extends LoginActivitySafetyCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title bar is included directly under the root (slot 0) and held in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"base_layout_title_bar"},
            new int[] {1},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        // Slot 0 is the root and slots 2 to 3 are the clickable views, found by their
        // binding_N tags; the views below are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_safety_check_hint, 4);
        sViewsWithIds.put(R.id.et_code, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private LoginActivitySafetyCheckBindingImpl.OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    /**
     * Because of sIncludes, mapBindings places a BaseLayoutTitleBarBinding object in slot 1 rather
     * than a View.
     */
    public LoginActivitySafetyCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, one more than the highest index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoginActivitySafetyCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots in superclass parameter order: 5 is et_code, 1 the title bar, 3 next step, 4 the
        // hint and 2 send code.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-found views are cleared here; the hint and et_code are found by id and are
        // left alone.
        this.tvNextStep.setTag(null);
        this.tvSendCode.setTag(null);
        // Makes this binding the title bar's container, so the title bar's rebind requests are
        // handled through this binding.
        setContainedBinding(this.layoutTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and passes both the 0x5 and 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        // The title bar keeps its own flags, so it must be invalidated separately.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending when this binding's flags are clear but the included title bar has
        // unapplied changes.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so a value meant for another layout is ignored rather
        // than stored.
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

    public void setTitle(@Nullable com.dalridor.base.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 covers the title only, so a title change does not touch the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 covers the view only.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the title bar uses the same lifecycle as this binding.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields exist, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared together under the lock, so a set during this pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        com.dalridor.base.view.IBaseView view = mView;
        LoginActivitySafetyCheckBindingImpl.OnClickListenerImpl viewOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 is the view bit or invalidate-all; after setTitle alone the flags are 0x1, and
        // 0x1 & 0x6 = 0, so the listener is not rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null view leaves the listener null, which clears the click listeners.
                if (view != null) {
                    // read view::onClick
                    viewOnClickAndroidViewViewOnClickListener = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new LoginActivitySafetyCheckBindingImpl.OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
                }
        }
        // Mask 0x5 is the title bit or invalidate-all; setView alone gives 0x2 & 0x5 = 0, so the
        // title bar is not reset.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.layoutTitle.setTitle(title);
        }
        // Both buttons share one listener object; a null view leaves both with a null listener.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.tvNextStep.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.tvSendCode.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
        // Runs the title bar's pending bindings now, so a title passed above shows in this same
        // pass.
        executeBindingsOn(layoutTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            // A null value yields a null listener, which the caller then sets on the buttons.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on so one handler serves both buttons.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
