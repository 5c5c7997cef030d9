/*
 * Concrete binding for the address-edit layout, driven by a bit set of dirty flags. Each setter
 * stores a value, sets its bit under the object lock and requests a rebind. executeBindings later
 * takes and clears the bits and updates only the views whose masks match. Bit 0x8 stands for a
 * full refresh and is part of every view mask, so invalidateAll updates everything. One reused
 * OnClickListenerImpl forwards clicks on the switch, area and save views to the current IBaseView,
 * and the included title bar is kept in step through setTitle and executeBindingsOn.
 */
package com.dalridor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalridor.base.R;
import com.dalridor.base.bean.Title;
import com.dalridor.base.databinding.BaseLayoutTitleBarBinding;
import com.dalridor.logistics.BR;

public class LogisticsActivityAddressBindingImpl extends LogisticsActivityAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has nine slots, and slot 4 under root 0 holds the included title-bar
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_title_bar"},
            new int[] {4},
            new int[] {R.layout.base_layout_title_bar});
        // These views are found by id only, at slots 5 to 8, and get no binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalridor.logistics.R.id.et_name, 5);
        sViewsWithIds.put(com.dalridor.logistics.R.id.et_phone, 6);
        sViewsWithIds.put(com.dalridor.logistics.R.id.et_address, 7);
        sViewsWithIds.put(com.dalridor.logistics.R.id.tv_default_name, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public LogisticsActivityAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LogisticsActivityAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 is the title bar, watched as local field 0. The array slots map as
        // et_address 7, et_name 5, et_phone 6, rbSwitch 2, title bar 4, tvArea 1, tvDefaultName 8
        // and tvSave 3.
        super(bindingComponent, root, 1
            , (EditText) bindings[7]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (RadioButton) bindings[2]
            , (BaseLayoutTitleBarBinding) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        this.rbSwitch.setTag(null);
        this.tvArea.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // The flags start all-set; invalidateAll then resets them to 0x8 and queues the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so it refreshes in the same pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not use, such as BR.tag.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((Title) variable);
        }
        else if (BR.view == variableId) {
            setView((com.dalridor.base.view.IBaseView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((BaseLayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(BaseLayoutTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the title bar sets 0x1. That bit is in neither mask in
            // executeBindings, so by itself it updates no view here.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared inside the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        com.dalridor.base.view.IBaseView view = mView;
        android.view.View.OnClickListener viewViewOnClickAndroidViewViewOnClickListener = null;

        // 0xc covers view (0x4) and full refresh (0x8). For example, after invalidateAll, 0x8 &
        // 0xc = 0x8, so the listeners are set.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null view the listener stays null, which clears the click listeners
                // below.
                if (view != null) {
                    // read view::onClick
                    viewViewOnClickAndroidViewViewOnClickListener = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.rbSwitch.setOnClickListener(viewViewOnClickAndroidViewViewOnClickListener);
            this.tvArea.setOnClickListener(viewViewOnClickAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(viewViewOnClickAndroidViewViewOnClickListener);
        }
        // 0xa covers title (0x2) and full refresh. setTitle alone gives 0x2 & 0xa = 0x2.
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleBar.setTitle(title);
        }
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null value, so executeBindings never installs this listener
         * without a target.
         */
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBar
        flag 1 (0x2L): title
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}
