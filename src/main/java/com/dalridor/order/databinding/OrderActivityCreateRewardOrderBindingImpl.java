/*
 * Implements the binding declared by OrderActivityCreateRewardOrderBinding for a 32-slot layout
 * that includes a title bar. Setting the Title or the IBaseView variable records a bit in
 * mDirtyFlags under a lock and requests a rebind. executeBindings then consumes those bits, passes
 * the title to the title bar binding, and wires one shared click listener onto rbAlipay, rbWechat,
 * slAddress and tvPay. The constructor calls invalidateAll only after every field is assigned,
 * because invalidateAll uses the title bar binding.
 */
package com.dalridor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.order.BR;
import com.dalridor.order.R;

public class OrderActivityCreateRewardOrderBindingImpl extends OrderActivityCreateRewardOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and includes the title bar, whose binding occupies slot 5, out of 32
        // slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_title_bar"},
            new int[] {5},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        // Slots 6 to 31 are found by view id. Slots 1 to 4 (slAddress, rbAlipay, rbWechat, tvPay)
        // are not in this map, and they are the only views given click listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_area, 6);
        sViewsWithIds.put(R.id.tv_address_info, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
        sViewsWithIds.put(R.id.sl_address_hint, 10);
        sViewsWithIds.put(R.id.tv_product_info, 11);
        sViewsWithIds.put(R.id.cv_product, 12);
        sViewsWithIds.put(R.id.iv_product, 13);
        sViewsWithIds.put(R.id.tv_product_name, 14);
        sViewsWithIds.put(R.id.tv_order_unit, 15);
        sViewsWithIds.put(R.id.tv_product_amount, 16);
        sViewsWithIds.put(R.id.tv_product_num, 17);
        sViewsWithIds.put(R.id.tv_card_type, 18);
        sViewsWithIds.put(R.id.rv_goods, 19);
        sViewsWithIds.put(R.id.tv_total_amount, 20);
        sViewsWithIds.put(R.id.rl_preferential_amount, 21);
        sViewsWithIds.put(R.id.tv_preferential_amount, 22);
        sViewsWithIds.put(R.id.rl_coupon_amount, 23);
        sViewsWithIds.put(R.id.tv_coupon_amount, 24);
        sViewsWithIds.put(R.id.rl_sale_amount, 25);
        sViewsWithIds.put(R.id.tv_sale_amount, 26);
        sViewsWithIds.put(R.id.tv_actual_amount, 27);
        sViewsWithIds.put(R.id.et_remark, 28);
        sViewsWithIds.put(R.id.rl_alipay, 29);
        sViewsWithIds.put(R.id.rl_wechat, 30);
        sViewsWithIds.put(R.id.tv_amount, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This binding comes from slot 5 and receives the title plus every invalidate, lifecycle and
     * pending-binding call made on this one.
     */
    @Nullable
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView01;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public OrderActivityCreateRewardOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 32-element array of views and include bindings that the private constructor
        // reads by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private OrderActivityCreateRewardOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so the slot numbers jump
        // around. For example, tvPay is the 22nd view parameter but comes from slot 4.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[12]
            , (android.widget.EditText) bindings[28]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.lihang.ShadowLayout) bindings[1]
            , (com.lihang.ShadowLayout) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and on the four listener views once mapping has found them.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.rbAlipay.setTag(null);
        this.rbWechat.setTag(null);
        this.slAddress.setTag(null);
        this.tvPay.setTag(null);
        setRootTag(root);
        // Placed after every assignment because it calls into mboundView01. It guarantees the
        // first pass binds both the title and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which on its own passes both the 0x5 check
                // and the 0x6 check.
                mDirtyFlags = 0x4L;
        }
        // The title bar binding is also fully invalidated, so it redraws everything on the next
        // pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding's bits or the included binding still
            // need a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unrecognised id, and a wrongly typed value fails at the cast.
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

    
    /**
     * Bit 0x1 passes the 0x5 check but not the 0x6 check. A title change therefore updates the
     * title bar without rebuilding the listeners.
     */
    public void setTitle(@Nullable com.dalridor.base.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * Bit 0x2 passes only the 0x6 check, so the listeners are re-pointed or cleared on the next
     * pass while the title is left alone.
     */
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the included title bar binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is no
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock. A setter running mid-pass then
            // leaves its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        com.dalridor.base.view.IBaseView view = mView;
        OnClickListenerImpl viewOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {
            if (view != null) {
                // The cached listener is created once and re-pointed at the current view, and it
                // is non-null here because view is non-null.
                viewOnClickAndroidViewViewOnClickListener = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Updates the title bar whenever bit 0x1 or bit 0x4 is present.
            this.mboundView01.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // a null listener clears the click handlers when no view is bound
            this.rbAlipay.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.rbWechat.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.slAddress.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.tvPay.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
        // Flushes the title bar binding after its title was updated above.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Receives each click from the four listener views, and it is replaced on every rebind
         * that touches bit 0x2 or 0x4.
         */
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            // A null value yields a null listener, which setOnClickListener treats as removing the
            // handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked View to the IBaseView, which can use it to tell the four sources
            // apart.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
