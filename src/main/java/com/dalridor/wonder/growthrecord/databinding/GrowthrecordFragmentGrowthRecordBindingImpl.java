/*
 * Concrete binding for the growth-record fragment that attaches one shared click listener to seven
 * views. Construction maps the tree into a 20-slot array, hands the slots to the abstract parent
 * as typed fields, clears the mapping tags and schedules a first pass. setView stores the
 * IBaseView, raises dirty bit 0x1 and requests a rebind, while invalidateAll raises bit 0x2.
 * executeBindings takes and clears the flags under the lock. If either bit is set, it points each
 * clickable view at the listener forwarding to the current view, or at null when there is none.
 */
package com.dalridor.wonder.growthrecord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.view.IBaseView;
import com.dalridor.wonder.growthrecord.BR;
import com.dalridor.wonder.growthrecord.R;

public class GrowthrecordFragmentGrowthRecordBindingImpl extends GrowthrecordFragmentGrowthRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views located by id take slots 8 to 19, and slots 0 to 7 hold the root and the seven
        // clickable views, which are located by their layout tags.
        sViewsWithIds.put(R.id.v_status_bar, 8);
        sViewsWithIds.put(R.id.sl_head, 9);
        sViewsWithIds.put(R.id.iv_head, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_age, 12);
        sViewsWithIds.put(R.id.ll_edit, 13);
        sViewsWithIds.put(R.id.refresh, 14);
        sViewsWithIds.put(R.id.rv_record, 15);
        sViewsWithIds.put(R.id.ll_no_data, 16);
        sViewsWithIds.put(R.id.ll_baby_age, 17);
        sViewsWithIds.put(R.id.tv_baby_age, 18);
        sViewsWithIds.put(R.id.tv_empty_hint, 19);
    }
    // listeners
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public GrowthrecordFragmentGrowthRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the highest slot index, 19, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private GrowthrecordFragmentGrowthRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. Each cast must match the slot its view received; for example, ivRelease is slot 2
        // and llRootView is slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.lihang.ShadowLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that located slots 0 to 7 during mapping, once the views are captured.
        this.ivRelease.setTag(null);
        this.llRootView.setTag(null);
        this.rlBaby.setTag(null);
        this.tvAlbum.setTag(null);
        this.tvChangeBaby.setTag(null);
        this.tvDiary.setTag(null);
        this.tvDiaryNote.setTag(null);
        this.tvRelease.setTag(null);
        setRootTag(root);
        // Raises bit 0x2 so the first pass attaches listeners even if setView is never called;
        // without a view they are null.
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
            // Bit 0x1 marks a view change, and executeBindings tests it together with bit 0x2
            // through the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies any property callback registered on this binding for the view property.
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
            // Reading and clearing happen in one locked step, so a setView arriving during this
            // pass sets a fresh bit and requests another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.view.IBaseView view = mView;
        OnClickListenerImpl viewOnClickListener = null;
        // Example: after setView(v) the flags are 0x1, and 0x1 & 0x3 = 1, so with v non-null the
        // shared listener is retargeted to v; after setView(null) this branch is skipped and the
        // listener stays null.
        if ((dirtyFlags & 0x3L) != 0 && view != null) {
            // one shared listener instance, rebound to the current view
            if (mViewOnClickAndroidViewViewOnClickListener == null) {
                mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the same instance for a non-null view, so reuse only swaps its
            // target.
            viewOnClickListener = mViewOnClickAndroidViewViewOnClickListener.setValue(view);
        }
        // This also runs when the view is null, so setting the view to null detaches the listener
        // from all seven views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivRelease.setOnClickListener(viewOnClickListener);
            this.rlBaby.setOnClickListener(viewOnClickListener);
            this.tvAlbum.setOnClickListener(viewOnClickListener);
            this.tvChangeBaby.setOnClickListener(viewOnClickListener);
            this.tvDiary.setOnClickListener(viewOnClickListener);
            this.tvDiaryNote.setOnClickListener(viewOnClickListener);
            this.tvRelease.setOnClickListener(viewOnClickListener);
        }
    }

    // Forwards clicks to the bound view; setValue yields null when there is no view.
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Receives every forwarded click; replaced on each setValue.
         */
        private IBaseView value;

        public OnClickListenerImpl setValue(IBaseView value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // A click on any of the seven views reaches the same IBaseView.onClick, which gets the
            // clicked view as its argument.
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
