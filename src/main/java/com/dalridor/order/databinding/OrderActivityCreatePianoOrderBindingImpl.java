/*
 * Fills the piano-order binding from an inflated view tree and keeps its views in step with the
 * title and view variables. The constructor maps the tree into 35 slots, stores the typed views,
 * adopts the included title-bar binding and calls invalidateAll. Setters set a bit in mDirtyFlags
 * under the object lock (0x1 title, 0x2 view, 0x4 full refresh) and request a rebind;
 * executeBindings takes and clears those bits, passes the title to the title bar and installs one
 * shared click listener on five views.
 */
package com.dalridor.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.order.BR;

public class OrderActivityCreatePianoOrderBindingImpl extends OrderActivityCreatePianoOrderBinding {

    /**
     * Says that slot 0, the root LinearLayout, includes base_layout_title_bar, whose binding is
     * stored in slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 7 through 34, so mapping can
     * find them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_title_bar"},
            new int[] {6},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalridor.order.R.id.tv_area, 7);
        sViewsWithIds.put(com.dalridor.order.R.id.tv_address_info, 8);
        sViewsWithIds.put(com.dalridor.order.R.id.tv_name, 9);
        sViewsWithIds.put(com.dalridor.order.R.id.tv_phone, 10);
        sViewsWithIds.put(com.dalridor.order.R.id.sl_address_hint, 11);
        sViewsWithIds.put(com.dalridor.order.R.id.tv_product_info, 12);
        sViewsWithIds.put(com.dalridor.order.R.id.cv_product, 13);
        sViewsWithIds.put(com.dalridor.order.R.id.iv_product, 14);
        sViewsWithIds.put(com.dalridor.order.R.id.tv_product_name, 15);
        sViewsWithIds.put(com.dalridor.order.R.id.tv_order_unit, 16);
        sViewsWithIds.put(com.dalridor.order.R.id.tv_product_amount, 17);
        sViewsWithIds.put(com.dalridor.order.R.id.tv_product_num, 18);
        sViewsWithIds.put(com.dalridor.order.R.id.tv_card_type, 19);
        sViewsWithIds.put(com.dalridor.order.R.id.rv_goods, 20);
        sViewsWithIds.put(com.dalridor.order.R.id.iv_enter, 21);
        sViewsWithIds.put(com.dalridor.order.R.id.tv_coupon_count, 22);
        sViewsWithIds.put(com.dalridor.order.R.id.tv_total_amount, 23);
        sViewsWithIds.put(com.dalridor.order.R.id.rl_preferential_amount, 24);
        sViewsWithIds.put(com.dalridor.order.R.id.tv_preferential_amount, 25);
        sViewsWithIds.put(com.dalridor.order.R.id.rl_coupon_amount, 26);
        sViewsWithIds.put(com.dalridor.order.R.id.tv_coupon_amount, 27);
        sViewsWithIds.put(com.dalridor.order.R.id.rl_sale_amount, 28);
        sViewsWithIds.put(com.dalridor.order.R.id.tv_sale_amount, 29);
        sViewsWithIds.put(com.dalridor.order.R.id.tv_actual_amount, 30);
        sViewsWithIds.put(com.dalridor.order.R.id.et_remark, 31);
        sViewsWithIds.put(com.dalridor.order.R.id.rl_alipay, 32);
        sViewsWithIds.put(com.dalridor.order.R.id.rl_wechat, 33);
        sViewsWithIds.put(com.dalridor.order.R.id.tv_amount, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included title bar from slot 6; it gets this binding's title and lifecycle
     * owner and is rebound in the same pass.
     */
    @Nullable
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView01;
    // variables
    @Nullable
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public OrderActivityCreatePianoOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private OrderActivityCreatePianoOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 (slAddress, rlCoupon, rbAlipay, rbWechat, tvPay) hold the views with click
        // bindings; the other casts read id slots, so each index must match sViewsWithIds or the
        // cast fails or picks the wrong view.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[13]
            , (android.widget.EditText) bindings[31]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.lihang.ShadowLayout) bindings[1]
            , (com.lihang.ShadowLayout) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark views carrying bindings, now that mapping has
        // read it.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.rbAlipay.setTag(null);
        this.rbWechat.setTag(null);
        this.rlCoupon.setTag(null);
        this.slAddress.setTag(null);
        this.tvPay.setTag(null);
        setRootTag(root);
        // Without this first invalidation nothing would be bound until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces a full refresh because both masks in executeBindings
                // include it: 0x4 & 0x5 and 0x4 & 0x6 are both non-zero.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the title bar still has some.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.title or BR.view; a value of the wrong type for a
        // known id fails at the cast.
        boolean variableSet = true;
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

    @Override
    public void setTitle(@Nullable com.dalridor.base.bean.Title Title) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 also reads the
        // new title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 marks the click handler as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, the local field count being 0, so no field change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter called during this pass
        // sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        com.dalridor.base.view.IBaseView view = mView;
        OnClickListenerImpl viewOnClickAndroidViewView = null;

        // Mask 0x6 matches a view change or a full refresh; after only setView the flags are 0x2,
        // which pass this test but fail the 0x5 title test, so the title bar is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // One listener object is created on first need and reused, with setValue pointing it
            // at the current view; a null view leaves the listener variable null, which clears the
            // listeners below.
            if (view != null) {
                // read view::onClick
                viewOnClickAndroidViewView = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView01.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All five views share one listener, so IBaseView.onClick receives the clicked view
            // and must tell them apart by it.
            this.rbAlipay.setOnClickListener(viewOnClickAndroidViewView);
            this.rbWechat.setOnClickListener(viewOnClickAndroidViewView);
            this.rlCoupon.setOnClickListener(viewOnClickAndroidViewView);
            this.slAddress.setOnClickListener(viewOnClickAndroidViewView);
            this.tvPay.setOnClickListener(viewOnClickAndroidViewView);
        }
        // Runs the title bar's pending bindings now, so its new title shows in the same pass.
        executeBindingsOn(mboundView01);
    }

    // forwards clicks to the bound view
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalridor.base.view.IBaseView value;
        /**
         * Returns null for a null value, so views then get no listener instead of one that would
         * call onClick on null.
         */
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being set, which holds because only a non-null setValue returns this
            // instance.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
