/*
 * Concrete binding for the record-list fragment, where tvRecord is the only clickable view.
 * Construction maps the tree into an 8-slot array, passes the slots to the parent, keeps slot 0 as
 * the root, clears the mapping tags and schedules a first pass. setView raises dirty bit 0x1 and
 * invalidateAll raises 0x2. executeBindings clears both under the lock and, when either was set,
 * gives tvRecord a shared listener forwarding to the current view, or null when there is none.
 */
package com.dalridor.wonder.growthrecord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.view.IBaseView;
import com.dalridor.wonder.growthrecord.BR;
import com.dalridor.wonder.growthrecord.R;

public class GrowthrecordFragmentListBindingImpl extends GrowthrecordFragmentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rv_record, 3);
        sViewsWithIds.put(R.id.ll_no_data, 4);
        sViewsWithIds.put(R.id.ll_baby_age, 5);
        sViewsWithIds.put(R.id.tv_baby_age, 6);
        // Slots 2 to 7 are located by id, and slot 0 (the root) and slot 1 (tvRecord) are located
        // by their layout tags.
        sViewsWithIds.put(R.id.tv_empty_hint, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public GrowthrecordFragmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot index, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GrowthrecordFragmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange always returns false.
        // Each cast must match its slot, for example tvRecord at slot 1 and refresh at slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that located the root and tvRecord during mapping.
        this.tvRecord.setTag(null);
        setRootTag(root);
        // Raises bit 0x2 so the first pass sets tvRecord's listener even before any setView.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks a view change, and executeBindings tests it with bit 0x2 through the
            // mask 0x3.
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
            // Copying and clearing in one locked step means a setView during this pass raises a
            // new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.view.IBaseView view = mView;
        OnClickListenerImpl viewOnClickListener = null;
        // Example: setView(v) leaves flags at 0x1, and 0x1 & 0x3 = 1, so the listener is
        // retargeted to v; for a null view the listener stays null.
        if ((dirtyFlags & 0x3L) != 0 && view != null) {
            // one shared listener instance, rebound to the current view
            if (mViewOnClickAndroidViewViewOnClickListener == null) {
                mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            viewOnClickListener = mViewOnClickAndroidViewViewOnClickListener.setValue(view);
        }
        // Runs for a null view as well, so tvRecord then loses its click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvRecord.setOnClickListener(viewOnClickListener);
        }
    }

    // Forwards clicks to the bound view; setValue yields null when there is no view.
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Receives tvRecord's clicks; replaced on each setValue.
         */
        private IBaseView value;

        public OnClickListenerImpl setValue(IBaseView value) {
            this.value = value;
            // Returning null rather than this lets executeBindings clear the listener when no view
            // is bound.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The clicked view is passed through, so IBaseView.onClick receives tvRecord itself.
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
