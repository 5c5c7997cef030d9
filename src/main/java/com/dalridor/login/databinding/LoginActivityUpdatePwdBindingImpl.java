/*
 * Implements the update-password binding, with an included title bar and five clickable views. The
 * constructor fills thirteen slots, with the title bar binding in slot 1, adopts that binding as
 * contained and invalidates all. The title and view setters each mark their own dirty bit.
 * executeBindings applies masks so a title change reaches only the title bar and a view change
 * only the listeners, then flushes the title bar's pending bindings in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to the title bar.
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
 * Passes mTitle on to the included title bar and binds five click targets to mView.onClick.
 */
public class LoginActivityUpdatePwdBindingImpl extends LoginActivityUpdatePwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title bar is included directly under the root (slot 0) and held in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"base_layout_title_bar"},
            new int[] {1},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        // Slot 0 is the root and slots 2 to 6 are the clickable views, found by their
        // binding_N tags; the views below are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_new_pwd, 7);
        sViewsWithIds.put(R.id.ll_pwd_strength, 8);
        sViewsWithIds.put(R.id.tv_weak, 9);
        sViewsWithIds.put(R.id.tv_medium, 10);
        sViewsWithIds.put(R.id.tv_strong, 11);
        sViewsWithIds.put(R.id.et_check_pwd, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private LoginActivityUpdatePwdBindingImpl.OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    /**
     * With sIncludes set, mapBindings puts the title bar's binding object in slot 1 and the views
     * in the other slots.
     */
    public LoginActivityUpdatePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, one more than the highest index, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginActivityUpdatePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots in superclass parameter order: 12 is et_check_pwd, 7 et_new_pwd, then the four
        // image views from slots 4, 2, 5 and 3, the title bar from slot 1, the strength row from
        // slot 8 and the text views from slots 6, 10, 11 and 9.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Only the five tag-found click targets and the root are cleared here; the id-found views
        // in slots 7 to 12 are left alone.
        this.ivClearCheckPwd.setTag(null);
        this.ivClearNewPwd.setTag(null);
        this.ivEyeCheckPwd.setTag(null);
        this.ivEyeNewPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        // Adopts the title bar as a contained binding, so its rebind requests are handled through
        // this binding.
        setContainedBinding(this.layoutTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks in executeBindings, so the next pass applies the title and
                // the listeners.
                mDirtyFlags = 0x4L;
        }
        // The title bar keeps separate flags, so it is invalidated on its own.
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
        // Reports pending work when the included title bar still has changes to apply, even if
        // this binding's flags are zero.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and stores nothing.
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
            // Bit 0x1 marks only the title, leaving the listeners untouched on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 marks only the view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title bar shares this binding's lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so changes made during the pass are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        com.dalridor.base.view.IBaseView view = mView;
        LoginActivityUpdatePwdBindingImpl.OnClickListenerImpl viewOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 is the view bit or invalidate-all; after setTitle alone, 0x1 & 0x6 = 0 and the
        // listener is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null view leaves the listener null, which clears the click listeners.
                if (view != null) {
                    // read view::onClick
                    viewOnClickAndroidViewViewOnClickListener = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new LoginActivityUpdatePwdBindingImpl.OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
                }
        }
        // Mask 0x5 is the title bit or invalidate-all; after setView alone, 0x2 & 0x5 = 0 and the
        // title bar is not reset.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.layoutTitle.setTitle(title);
        }
        // All five views share one listener object; when the view is null they each get a null
        // listener.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.ivClearCheckPwd.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.ivClearNewPwd.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.ivEyeCheckPwd.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.ivEyeNewPwd.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
        // Flushes the title bar's pending bindings so a title passed above appears in this same
        // pass.
        executeBindingsOn(layoutTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            // Null in gives null out, so a missing view leaves the five targets without a
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is handed on so a single handler covers all five targets.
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
