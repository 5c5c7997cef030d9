/*
 * Binds the share copy-select dialog layout to an IBaseView, so that clicks on the refresh row,
 * the cancel text and the share text all reach that view's onClick through one shared listener.
 * Changes are tracked as bits in a long guarded by this binding's monitor. setView sets 0x1 and
 * invalidateAll sets 0x2, and each requests a rebind. executeBindings takes and clears the bits,
 * then sets or clears all three listeners together. tvShareHint, tvInfo and ivRefresh are only
 * located, never bound.
 */
package com.dalridor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.mine.BR;
import com.dalridor.mine.R;

public class MineDialogShareCopySelectBindingImpl extends MineDialogShareCopySelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4, 5 and 6 are found by id. Slots 0 to 3 (root, refresh row, cancel, share) are
        // found through layout tags instead, which the constructor clears.
        sViewsWithIds.put(R.id.tv_share_hint, 4);
        sViewsWithIds.put(R.id.tv_info, 5);
        sViewsWithIds.put(R.id.iv_refresh, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private OnClickListenerImpl viewClickListener;

    public MineDialogShareCopySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineDialogShareCopySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example, ivRefresh
        // comes from slot 6 and llRefresh from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.llRefresh.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 so the three listeners are set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any bit inside 0x3 triggers the same full rebind, so overwriting a pending 0x1 here
            // loses nothing.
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
        // Only BR.view is accepted; a variable that is not an IBaseView throws ClassCastException
        // in the cast.
        if (BR.view == variableId) {
            setView((com.dalridor.base.view.IBaseView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        // The field is written before the bit is set; executeBindings reads mView only after
        // taking the bits.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock makes hasPendingBindings report false until the next setView
            // or invalidateAll.
            mDirtyFlags = 0;
        }
        com.dalridor.base.view.IBaseView view = mView;
        android.view.View.OnClickListener viewOnClickAndroidViewViewOnClickListener = null;

        // Trace of the first pass before any setView: 0x2 & 0x3 = 2, view is null, the listener
        // stays null, and all three targets get setOnClickListener(null).
        if ((dirtyFlags & 0x3L) != 0) {
            if (view != null) {
                // read mView::onClick
                viewOnClickAndroidViewViewOnClickListener = (((viewClickListener == null) ? (viewClickListener = new OnClickListenerImpl()) : viewClickListener).setValue(view));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener goes on all three views, and each click passes its own view as the
            // argument to IBaseView.onClick.
            this.llRefresh.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.tvCancel.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.tvShare.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            // Returns this only for a non-null target, so a null value produces a null listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks go to the target stored by the most recent setValue call.
            value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
