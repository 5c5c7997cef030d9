/*
 * Turns an inflated order detail screen into typed view references and keeps two variables, a
 * Title and an IBaseView, applied to it. The setters record which variable changed as a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits under the
 * object lock, pushes the title into the included title bar and installs one shared click
 * forwarder on ten views. The title bar binding is a child of this one: invalidation, pending
 * checks, the lifecycle owner and rebinding all cascade into it. Construction goes through the
 * public constructor, which maps the view tree into the slot array that the private one reads.
 */
package com.dalridor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.order.BR;
import com.dalridor.order.R;

/**
 * Binds order_activity_order_detail: views found by id, the title passed into the included title bar; clicks on rb_alipay, rb_wechat, tv_add_address, tv_cancel_order, tv_copy, tv_del_order, tv_logistics, tv_modify_address, tv_pay, tv_refund go to the bound IBaseView.
 */
public class OrderActivityOrderDetailBindingImpl extends OrderActivityOrderDetailBinding {

    /**
     * Tells mapBindings that the root view (slot 0) holds one include of base_layout_title_bar,
     * whose binding is stored in slot 16.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot in the bindings array where mapBindings places that view;
     * these numbers must match the casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 54 slots: the root at 0, the 52 views found by id at 1-15 and 17-53, and the include at
        // 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(54);
        sIncludes.setIncludes(0, new String[] {"base_layout_title_bar"}, new int[] {16},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_product, 1);
        sViewsWithIds.put(R.id.iv_status, 2);
        sViewsWithIds.put(R.id.order_relativelayout, 3);
        sViewsWithIds.put(R.id.order_view, 4);
        sViewsWithIds.put(R.id.rb_alipay, 5);
        sViewsWithIds.put(R.id.rb_wechat, 6);
        sViewsWithIds.put(R.id.rl_alipay, 7);
        sViewsWithIds.put(R.id.rl_experience_logistics, 8);
        sViewsWithIds.put(R.id.rl_pay_time, 9);
        sViewsWithIds.put(R.id.rl_preferential_amount, 10);
        sViewsWithIds.put(R.id.rl_sale_amount, 11);
        sViewsWithIds.put(R.id.rl_wechat, 12);
        sViewsWithIds.put(R.id.rv_system_logistics, 13);
        sViewsWithIds.put(R.id.sl_address, 14);
        sViewsWithIds.put(R.id.sl_pay, 15);
        sViewsWithIds.put(R.id.tv_actual_amount, 17);
        sViewsWithIds.put(R.id.tv_add_address, 18);
        sViewsWithIds.put(R.id.tv_address, 19);
        sViewsWithIds.put(R.id.tv_address_info, 20);
        sViewsWithIds.put(R.id.tv_bind_baby, 21);
        sViewsWithIds.put(R.id.tv_cancel_order, 22);
        sViewsWithIds.put(R.id.tv_copy, 23);
        sViewsWithIds.put(R.id.tv_count_down, 24);
        sViewsWithIds.put(R.id.tv_coupon_amount, 25);
        sViewsWithIds.put(R.id.tv_create_time, 26);
        sViewsWithIds.put(R.id.tv_create_time_name, 27);
        sViewsWithIds.put(R.id.tv_del_order, 28);
        sViewsWithIds.put(R.id.tv_logistics, 29);
        sViewsWithIds.put(R.id.tv_modify_address, 30);
        sViewsWithIds.put(R.id.tv_name, 31);
        sViewsWithIds.put(R.id.tv_order_no, 32);
        sViewsWithIds.put(R.id.tv_order_no_name, 33);
        sViewsWithIds.put(R.id.tv_order_unit, 34);
        sViewsWithIds.put(R.id.tv_pay, 35);
        sViewsWithIds.put(R.id.tv_pay_time, 36);
        sViewsWithIds.put(R.id.tv_pay_time_time, 37);
        sViewsWithIds.put(R.id.tv_phone, 38);
        sViewsWithIds.put(R.id.tv_preferential_amount, 39);
        sViewsWithIds.put(R.id.tv_product_amount, 40);
        sViewsWithIds.put(R.id.tv_product_detail, 41);
        sViewsWithIds.put(R.id.tv_product_info, 42);
        sViewsWithIds.put(R.id.tv_product_name, 43);
        sViewsWithIds.put(R.id.tv_product_num, 44);
        sViewsWithIds.put(R.id.tv_product_status, 45);
        sViewsWithIds.put(R.id.tv_product_tips, 46);
        sViewsWithIds.put(R.id.tv_refund, 47);
        sViewsWithIds.put(R.id.tv_remark, 48);
        sViewsWithIds.put(R.id.tv_sale_amount, 49);
        sViewsWithIds.put(R.id.tv_source, 50);
        sViewsWithIds.put(R.id.tv_source_name, 51);
        sViewsWithIds.put(R.id.tv_status, 52);
        sViewsWithIds.put(R.id.tv_total_amount, 53);
    }
    /**
     * The root LinearLayout from slot 0, kept so its tag can be cleared during construction.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first pass that has a non-null view, then reused; later passes only swap its
     * target.
     */
    @Nullable
    private OnClickListenerImpl mViewOnClickListener;

    /**
     * mapBindings walks the tree once and fills a 54-slot array by id and by include; the private
     * constructor then takes every view from that array.
     */
    public OrderActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private OrderActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then hands each slot to the parent in its declared
        // order; slot 16 is the title bar binding, not a plain view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.lihang.ShadowLayout) bindings[14]
            , (com.lihang.ShadowLayout) bindings[15]
            , (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that the mapping step matched on; setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding of this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // The field initializer has already set all bits; this narrows them to 0x4, which still
        // makes the first executeBindings set both the title and the listeners even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit layout: 0x1 title changed, 0x2 view changed, 0x4 everything. Assigning 0x4
            // instead of OR-ing drops the other bits, and nothing is lost because 0x4 passes both
            // masks in executeBindings (0x5 and 0x6).
            mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated too, so it redraws its own views on the next pass.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work pending if any bit is set here or if the title bar has a rebind of its own
     * waiting.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return this.titleBar.hasPendingBindings();
    }

    /**
     * Routes a variable by its BR id and returns false for any id this layout does not declare, so
     * a generic caller can tell the value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.title == variableId) {
            setTitle((com.dalridor.base.bean.Title) variable);
            return true;
        }
        if (BR.view == variableId) {
            setView((com.dalridor.base.view.IBaseView) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the title and sets bit 0x1; the title bar only receives it in the next
     * executeBindings, not here.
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
     * Hands the same owner to the title bar, so both bindings observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the view and sets bit 0x2, which selects only the listener step. For flags 0x2, 0x2 &
     * 0x5 = 0 and 0x2 & 0x6 = 2, so the title is left alone.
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
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 matches a title change or a full invalidation. After setTitle the flags are 0x1, and
        // 0x1 & 0x5 = 1, so this runs.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBar.setTitle(mTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view the listener stays null, and each click target below has its
            // listener removed.
            OnClickListenerImpl listener = null;
            if (mView != null) {
                if (mViewOnClickListener == null) {
                    mViewOnClickListener = new OnClickListenerImpl();
                }
                listener = mViewOnClickListener.setValue(mView);
            }
            // One listener instance serves all ten views; the target receives the clicked view,
            // which is the only thing that tells the sources apart.
            this.rbAlipay.setOnClickListener(listener);
            this.rbWechat.setOnClickListener(listener);
            this.tvAddAddress.setOnClickListener(listener);
            this.tvCancelOrder.setOnClickListener(listener);
            this.tvCopy.setOnClickListener(listener);
            this.tvDelOrder.setOnClickListener(listener);
            this.tvLogistics.setOnClickListener(listener);
            this.tvModifyAddress.setOnClickListener(listener);
            this.tvPay.setOnClickListener(listener);
            this.tvRefund.setOnClickListener(listener);
        }
        // Runs the title bar's pending bindings after the title was pushed into it above, so that
        // title is applied in this same pass.
        executeBindingsOn(this.titleBar);
    }

    /** Forwards clicks to the bound IBaseView; no target, no listener. */
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The IBaseView that receives clicks; it is replaced whenever the view or a full
         * invalidation is bound.
         */
        private com.dalridor.base.view.IBaseView value;
        /**
         * Stores the target and returns null for null; executeBindings passes that result straight
         * to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
