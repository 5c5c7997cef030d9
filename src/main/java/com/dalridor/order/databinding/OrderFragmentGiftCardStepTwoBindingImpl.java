/*
 * Implements the gift card step two binding, tracking pending work in one long bit mask. The
 * constructor captures four views into fixed slots and schedules a first pass. setView stores the
 * IBaseView, sets its bit and requests a rebind. executeBindings takes and clears the mask, and
 * when the view bit or the full-invalidate bit is set it routes slNextStep's clicks to the
 * IBaseView through one reused OnClickListenerImpl. setTitle only stores its value, and nothing in
 * this class applies it to a view.
 */
package com.dalridor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.order.BR;
import com.dalridor.order.R;

public class OrderFragmentGiftCardStepTwoBindingImpl extends OrderFragmentGiftCardStepTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs to slots in the bindings array: rl_confirm goes to slot 2 and rv_address
        // to slot 3, matching the casts in the private constructor. Slot 0 (the root) and slot 1
        // (slNextStep) have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_confirm, 2);
        sViewsWithIds.put(R.id.rv_address, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public OrderFragmentGiftCardStepTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 4 slots, indices 0 to 3; the count must cover the highest slot index cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderFragmentGiftCardStepTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lihang.ShadowLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the views are captured, the tags on the root and slNextStep are reset to null.
        this.mboundView0.setTag(null);
        this.slNextStep.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so slNextStep gets its listener (null while no view is set) even
        // if setView is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. This replaces the all-ones starting value, and bit 0x4
                // alone is enough to pass the 0x6 test in executeBindings.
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
        // Returns false for any id other than title or view; a value of the wrong type fails the
        // cast with ClassCastException.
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
        // Sets no dirty bit and requests no rebind, so the title is only kept for getTitle.
        this.mTitle = Title;
    }
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 marks view as changed. For example, if this is called before the first pass
            // has run, the mask becomes 0x4 | 0x2 = 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        // Asks the base class to run executeBindings later rather than touching the views here.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask under the same lock the setters use. A setView arriving
            // mid-pass therefore sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.view.IBaseView view = mView;
        OnClickListenerImpl viewOnClickListener = null;

        // Runs when bit 0x2 (view) or 0x4 (invalidateAll) is set. For example, a mask of 0x2 gives
        // 0x2 & 0x6 = 0x2, so the listener is reassigned.
        if ((dirtyFlags & 0x6L) != 0) {
            if (view != null) {
                // Keeps one listener object and swaps its target, so a rebind allocates nothing
                // new.
                if (mViewOnClickAndroidViewViewOnClickListener == null) {
                    mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewOnClickListener = mViewOnClickAndroidViewViewOnClickListener.setValue(view);
            }
            // a null view clears the listener
            this.slNextStep.setOnClickListener(viewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalridor.base.view.IBaseView value;
        /**
         * Returning null for a null value lets the caller pass the result straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null while this object is installed, because setValue hands back null
            // otherwise. The clicked view is passed on so the IBaseView can tell which view fired.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
