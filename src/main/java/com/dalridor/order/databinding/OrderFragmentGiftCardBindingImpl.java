/*
 * Connects the gift-card order layout to an IBaseView. mapBindings fills a 23-slot view array from
 * the root and sViewsWithIds, and the constructor hands most slots to the base class but keeps
 * slots 0, 3, 4 and 22. setView sets dirty bit 0x2 and requests a rebind. executeBindings then
 * puts one shared OnClickListenerImpl, or null, on six views. Setters and executeBindings read and
 * clear the dirty bits under the object's lock.
 */
package com.dalridor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.order.BR;
import com.dalridor.order.R;

/**
 * Binds order_fragment_gift_card: views found by id; clicks on iv_scan, tv_search, ll_add_baby, rl_address, ll_add_address, sl_next_step go to the bound IBaseView.
 */
public class OrderFragmentGiftCardBindingImpl extends OrderFragmentGiftCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. The constructor
        // casts by these slot numbers, so R.id.iv_scan at 3 becomes mboundView3. The root takes
        // slot 0 without an entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_body, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.iv_scan, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.sl_goods_info, 5);
        sViewsWithIds.put(R.id.tv_goods_info, 6);
        sViewsWithIds.put(R.id.sl_baby_address_info, 7);
        sViewsWithIds.put(R.id.tv_month_hint, 8);
        sViewsWithIds.put(R.id.tv_select_hint, 9);
        sViewsWithIds.put(R.id.rv_month, 10);
        sViewsWithIds.put(R.id.ll_baby_list, 11);
        sViewsWithIds.put(R.id.rv_baby, 12);
        sViewsWithIds.put(R.id.ll_add_baby, 13);
        sViewsWithIds.put(R.id.rl_address, 14);
        sViewsWithIds.put(R.id.tv_area, 15);
        sViewsWithIds.put(R.id.tv_address_info, 16);
        sViewsWithIds.put(R.id.tv_name, 17);
        sViewsWithIds.put(R.id.tv_phone, 18);
        sViewsWithIds.put(R.id.iv_default, 19);
        sViewsWithIds.put(R.id.ll_add_address, 20);
        sViewsWithIds.put(R.id.rl_confirm, 21);
        sViewsWithIds.put(R.id.sl_next_step, 22);
    }
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.lihang.ShadowLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mViewOnClickListener;

    public OrderFragmentGiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot, 22, so every mapped view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private OrderFragmentGiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        // The slots follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.lihang.ShadowLayout) bindings[7]
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            );
        // Slots 3, 4 and 22 are not passed to the base class but kept here, because
        // executeBindings gives them click listeners.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView22 = (com.lihang.ShadowLayout) bindings[22];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag by which data binding found the root. setRootTag then stores this binding
        // on the root so that bind and getBinding can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x4 and requests the first
        // rebind. That first rebind sets the listeners, which are null while no view is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.view == variableId) {
            setView((com.dalridor.base.view.IBaseView) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 marks the view as changed. For example, 0x2 AND the mask 0x6 gives 0x2,
            // which is non-zero, so the next executeBindings resets all six listeners.
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags;
        // Copies and clears the bits under the lock that setView uses. A bit set after this point
        // is kept for the following rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            OnClickListenerImpl listener = null;
            if (mView != null) {
                if (mViewOnClickListener == null) {
                    mViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns this listener for any non-null view. So listener stays null
                // only when no view is bound.
                listener = mViewOnClickListener.setValue(mView);
            }
            this.mboundView3.setOnClickListener(listener);
            this.mboundView4.setOnClickListener(listener);
            this.llAddBaby.setOnClickListener(listener);
            this.rlAddress.setOnClickListener(listener);
            this.llAddAddress.setOnClickListener(listener);
            this.mboundView22.setOnClickListener(listener);
        }
    }

    /** Forwards clicks to the bound IBaseView; no target, no listener. */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Reached only through an attached listener, and setValue attaches one only for a
            // non-null value. The clicked view is passed on, since all clickable views share this
            // listener.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
