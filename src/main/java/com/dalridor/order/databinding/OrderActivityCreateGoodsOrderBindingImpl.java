/*
 * Binds the order_activity_create_goods_order layout, a root LinearLayout with an included title
 * bar, to a Title and an IBaseView, and fills the view fields declared in
 * OrderActivityCreateGoodsOrderBinding. The public constructor calls mapBindings for 34 slots, and
 * the private one passes them to super, registers the title-bar child and schedules a first pass.
 * setTitle and setView record changes as bits in mDirtyFlags. executeBindings consumes those bits
 * once under the lock, then either rewires the single reused click listener on five views, pushes
 * the title into the title bar, or both.
 */
package com.dalridor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalridor.order.BR;
import com.dalridor.order.R;

public class OrderActivityCreateGoodsOrderBindingImpl extends OrderActivityCreateGoodsOrderBinding  {

    /**
     * Records that the root, slot 0, includes base_layout_title_bar, whose binding is placed in
     * slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 7 through 33 are views located by id; slots 1 to 5 are the views whose tags the
     * constructor clears, none of which are in this map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_title_bar"},
            new int[] {6},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_area, 7);
        sViewsWithIds.put(R.id.tv_address_info, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
        sViewsWithIds.put(R.id.sl_address_hint, 11);
        sViewsWithIds.put(R.id.tv_product_info, 12);
        sViewsWithIds.put(R.id.cv_product, 13);
        sViewsWithIds.put(R.id.iv_product, 14);
        sViewsWithIds.put(R.id.tv_product_name, 15);
        sViewsWithIds.put(R.id.tv_product_detail, 16);
        sViewsWithIds.put(R.id.tv_order_unit, 17);
        sViewsWithIds.put(R.id.tv_product_amount, 18);
        sViewsWithIds.put(R.id.tv_product_num, 19);
        sViewsWithIds.put(R.id.iv_enter, 20);
        sViewsWithIds.put(R.id.tv_coupon_count, 21);
        sViewsWithIds.put(R.id.tv_total_amount, 22);
        sViewsWithIds.put(R.id.rl_preferential_amount, 23);
        sViewsWithIds.put(R.id.tv_preferential_amount, 24);
        sViewsWithIds.put(R.id.rl_coupon_amount, 25);
        sViewsWithIds.put(R.id.tv_coupon_amount, 26);
        sViewsWithIds.put(R.id.rl_sale_amount, 27);
        sViewsWithIds.put(R.id.tv_sale_amount, 28);
        sViewsWithIds.put(R.id.tv_actual_amount, 29);
        sViewsWithIds.put(R.id.et_remark, 30);
        sViewsWithIds.put(R.id.rl_alipay, 31);
        sViewsWithIds.put(R.id.rl_wechat, 32);
        sViewsWithIds.put(R.id.tv_amount, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Included title-bar binding; every invalidation, pending check, lifecycle owner and binding
     * pass here is passed on to it.
     */
    @NonNull
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding titleBar;
    // listeners
    @Nullable
    private com.dalridor.order.databinding.OrderActivityCreateGoodsOrderBindingImpl.OnClickListenerImpl mViewOnClickListener;

    /**
     * 34 must exceed the highest slot used, 33 for tv_amount, or that view has no place in the
     * array.
     */
    public OrderActivityCreateGoodsOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must follow the parent constructor's parameters exactly; for example
     * bindings[30] goes to etRemark and bindings[20] to ivEnter, matching the slots given to
     * et_remark and iv_enter in sViewsWithIds.
     */
    private OrderActivityCreateGoodsOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.EditText) bindings[30]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.lihang.ShadowLayout) bindings[1]
            , (com.lihang.ShadowLayout) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            );
        // Stored as a child so its own bindings run and invalidate together with this binding.
        this.titleBar = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[6];
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and the five listener-bound views, the views that
        // sViewsWithIds does not locate.
        this.rootLayout.setTag(null);
        this.rbAlipay.setTag(null);
        this.rbWechat.setTag(null);
        this.rlCoupon.setTag(null);
        this.slAddress.setTag(null);
        this.tvPay.setTag(null);
        // Records this binding on the root, so looking up the binding for the root returns this
        // instance.
        setRootTag(root);
        // Placed last because invalidateAll touches titleBar, which must already be assigned.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x4, which both masks in executeBindings include, so one pass
     * refreshes listeners and title; the title bar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while this binding has any dirty bit or the title bar reports its own pending work.
     */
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

    /**
     * Returns true only for BR.title and BR.view; callers get false for any other id and nothing
     * changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Bit 0x1 alone triggers only the title block: 0x1 & 0x5 = 0x1, while 0x1 & 0x6 = 0.
     */
    @Override
    public void setTitle(@Nullable com.dalridor.base.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * Bit 0x2 alone triggers only the listener blocks; a null view clears the listeners from all
     * five views.
     */
    @Override
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    /**
     * Keeps the title bar on the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, so nothing reaches this method that calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and zeroing the flags under lock means a setter called during this
        // pass leaves its bit set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        com.dalridor.base.view.IBaseView view = mView;
        com.dalridor.order.databinding.OrderActivityCreateGoodsOrderBindingImpl.OnClickListenerImpl viewOnClickListener = null;

        // Mask 0x6 is view or invalidateAll; after invalidateAll, dirty is 0x4, so both this block
        // and the title block run.
        if ((dirtyFlags & 0x6L) != 0) {

                // The cached listener is created on first need and retargeted to the current view
                // with setValue.
                if (view != null) {
                    // read view.onClick()
                    viewOnClickListener = (((mViewOnClickListener == null) ? (mViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickListener).setValue(view));
                }
        }
        // Applies the same listener, or null, to every clickable view, so they can never point at
        // different receivers.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rbAlipay.setOnClickListener(viewOnClickListener);
            this.rbWechat.setOnClickListener(viewOnClickListener);
            this.rlCoupon.setOnClickListener(viewOnClickListener);
            this.slAddress.setOnClickListener(viewOnClickListener);
            this.tvPay.setOnClickListener(viewOnClickListener);
        }
        // Mask 0x5 is title or invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleBar.setTitle(title);
        }
        // Executes the child's pending bindings now, so the title set above shows in the same
        // frame.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The receiver all clicks are forwarded to; shared by every view this listener is set on.
         */
        private com.dalridor.base.view.IBaseView value;
        /**
         * Returns null when given null, so the caller would install no listener instead of one
         * with no receiver.
         */
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Hands the clicked view to the receiver, which can tell which of the five views was
         * pressed.
         */
        @Override
        public void onClick(android.view.View arg0) {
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
