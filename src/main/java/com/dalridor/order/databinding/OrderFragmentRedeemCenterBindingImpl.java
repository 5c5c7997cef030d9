/*
 * Implements the redeem center binding with a three-bit dirty mask: 0x1 is unused here, 0x2 is
 * view and 0x4 is a full invalidate. The constructor captures twelve views into fixed slots and
 * schedules a first pass. setView stores the IBaseView, sets bit 0x2 and requests a rebind. On
 * each pass where bit 0x2 or 0x4 is set, executeBindings installs one shared OnClickListenerImpl
 * on both slConfirm and tvSearch, so clicks from either view reach the same IBaseView. setTitle
 * only stores its value and drives no view.
 */
package com.dalridor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.order.BR;
import com.dalridor.order.R;

public class OrderFragmentRedeemCenterBindingImpl extends OrderFragmentRedeemCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 3 to 11 by view ID. Slot 0 (the root), slot 1 (tvSearch) and slot 2
        // (slConfirm) have no entry, and every cast in the private constructor depends on these
        // indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.sl_order, 4);
        sViewsWithIds.put(R.id.sl_cover, 5);
        sViewsWithIds.put(R.id.iv_cover, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_order_no, 8);
        sViewsWithIds.put(R.id.tv_source, 9);
        sViewsWithIds.put(R.id.sl_baby, 10);
        sViewsWithIds.put(R.id.rv_baby, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public OrderFragmentRedeemCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 12 slots, indices 0 to 11, the highest being rv_baby.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OrderFragmentRedeemCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parameter order, not the slot order. For example, tvSearch is
        // the tenth argument but comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.lihang.ShadowLayout) bindings[10]
            , (com.lihang.ShadowLayout) bindings[2]
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After capture, the tags on slConfirm and tvSearch, the two views that receive listeners,
        // are reset to null along with the root's.
        this.slConfirm.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so both clickable views get their initial listener state even
        // without setView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, replacing the all-ones starting value; 0x4 alone
                // passes the 0x6 test.
                mDirtyFlags = 0x4L;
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
        // Dispatches on the variable id. A wrong type fails the cast, and an unknown id returns
        // false.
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
        // Stores the title without setting a dirty bit or requesting a rebind.
        this.mTitle = Title;
    }
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // For example, a setView before the first pass turns the mask from 0x4 into 0x6; both
            // bits are then cleared together in one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock the setters share, so no update made
            // during the pass is dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.view.IBaseView view = mView;
        OnClickListenerImpl viewOnClickListener = null;

        // For example, a mask of 0x2 gives 0x2 & 0x6 = 0x2 and reassigns both listeners; a mask of
        // 0 leaves them as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            if (view != null) {
                // Created on first need and reused afterwards, with setValue retargeting it.
                if (mViewOnClickAndroidViewViewOnClickListener == null) {
                    mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewOnClickListener = mViewOnClickAndroidViewViewOnClickListener.setValue(view);
            }
            // a null view clears the listeners
            this.slConfirm.setOnClickListener(viewOnClickListener);
            // Receives the same listener object as slConfirm, so the IBaseView must use the
            // clicked view it is given to tell the two apart.
            this.tvSearch.setOnClickListener(viewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            // Gives null back for a null value so both setOnClickListener calls remove their
            // listeners.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes on whichever of the two views was clicked; value is set whenever this object
            // is installed.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
