/*
 * Concrete binding for the special-order layout. It fills a 35-slot array once with mapBindings,
 * hands the typed views to the superclass, and nests the binding of the included title bar. Each
 * setter ORs a bit into mDirtyFlags (0x1 title, 0x2 view, 0x4 full refresh) and requests a rebind.
 * executeBindings takes a snapshot of the bits and clears them under the object lock, then updates
 * only the parts whose bits were set. One reused OnClickListenerImpl passes clicks from five views
 * to the IBaseView, and the title-bar binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.dalridor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalridor.order.BR;
import com.dalridor.order.R;

public class OrderActivityCreateSpecialOrderBindingImpl extends OrderActivityCreateSpecialOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 is the total number of view slots. Slot 0, the root LinearLayout, holds the
        // base_layout_title_bar include, and its binding goes into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_title_bar"},
            new int[] {6},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        // Maps view ids to slots 7 to 34. Slots 1 to 5 are not listed; they are the views with
        // expressions (slAddress 1, rlCoupon 2, rbAlipay 3, rbWechat 4, tvPay 5), and their tags
        // are cleared in the constructor.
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
        sViewsWithIds.put(R.id.tv_product_tips, 20);
        sViewsWithIds.put(R.id.iv_enter, 21);
        sViewsWithIds.put(R.id.tv_coupon_count, 22);
        sViewsWithIds.put(R.id.tv_total_amount, 23);
        sViewsWithIds.put(R.id.rl_preferential_amount, 24);
        sViewsWithIds.put(R.id.tv_preferential_amount, 25);
        sViewsWithIds.put(R.id.rl_coupon_amount, 26);
        sViewsWithIds.put(R.id.tv_coupon_amount, 27);
        sViewsWithIds.put(R.id.rl_sale_amount, 28);
        sViewsWithIds.put(R.id.tv_sale_amount, 29);
        sViewsWithIds.put(R.id.tv_actual_amount, 30);
        sViewsWithIds.put(R.id.et_remark, 31);
        sViewsWithIds.put(R.id.rl_alipay, 32);
        sViewsWithIds.put(R.id.rl_wechat, 33);
        sViewsWithIds.put(R.id.tv_amount, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Binding of the included title bar. executeBindings passes mTitle to it and then runs its
     * pending bindings.
     */
    @NonNull
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView0;
    // listeners
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root tree once and returns the array indexed by the slot tables above.
     */
    public OrderActivityCreateSpecialOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Each index has to match its slot in the tables above. For example, cvProduct reads
     * bindings[13] because R.id.cv_product maps to 13. The local field count is 0 because there
     * are no observable fields, which is why onFieldChange always returns false.
     */
    private OrderActivityCreateSpecialOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[13]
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
            , (com.lihang.ShadowLayout) bindings[1]
            , (com.lihang.ShadowLayout) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[6];
        // Registers the include as a child of this binding so that it is managed together with
        // this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags on the root and on the five expression views once they have been
        // found.
        this.mboundView01.setTag(null);
        this.rbAlipay.setTag(null);
        this.rbWechat.setTag(null);
        this.rlCoupon.setTag(null);
        this.slAddress.setTag(null);
        this.tvPay.setTag(null);
        // Links this binding to the root view, so a later bind on that view can find this
        // instance.
        setRootTag(root);
        // Schedules the first full bind before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR. 0x4 matches both masks used in executeBindings (0x4 &
                // 0x5 = 0x4, 0x4 & 0x6 = 0x4), so the next pass updates both the title and the
                // listeners.
                mDirtyFlags = 0x4L;
        }
        // Also refreshes the title bar, which keeps its own dirty flags.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding, because executeBindings
        // also runs it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout doesn't declare. A value of the wrong type throws
        // ClassCastException in the cast below.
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
        this.mTitle = Title;
        synchronized(this) {
            // OR keeps other pending bits. For example, setting view and then title before a frame
            // gives 0x3, and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        // The rebind runs later, so several setters called in a row are merged into one
        // executeBindings.
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 marks the view as changed, so the next pass reattaches all five click
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding has to get the same owner, or its own lifecycle-aware bindings stay
        // without one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setter that runs during binding
        // leaves its bit for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        com.dalridor.base.view.IBaseView view = mView;
        android.view.View.OnClickListener viewOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewOnClickAndroidViewViewOnClickListener1 = null;
        android.view.View.OnClickListener viewOnClickAndroidViewViewOnClickListener2 = null;
        android.view.View.OnClickListener viewOnClickAndroidViewViewOnClickListener3 = null;
        android.view.View.OnClickListener viewOnClickAndroidViewViewOnClickListener4 = null;

        // True when view changed or on a full refresh. If view is null, all five listeners stay
        // null and are set that way below, which removes the click handlers.
        if ((dirtyFlags & 0x6L) != 0) {

                if (view != null) {
                    // read view::onClick
                    viewOnClickAndroidViewViewOnClickListener = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
                    // read view::onClick
                    viewOnClickAndroidViewViewOnClickListener1 = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
                    // read view::onClick
                    viewOnClickAndroidViewViewOnClickListener2 = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
                    // read view::onClick
                    viewOnClickAndroidViewViewOnClickListener3 = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
                    // read view::onClick
                    viewOnClickAndroidViewViewOnClickListener4 = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
                }
        }
        // True when title changed or on a full refresh (0x5 = 0x1 | 0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The local names do not follow the view order: the unnumbered listener goes to
            // rlCoupon, 1 to rbAlipay, 2 to rbWechat, 3 to slAddress and 4 to tvPay, but all of
            // them are the same object.
            this.rbAlipay.setOnClickListener(viewOnClickAndroidViewViewOnClickListener1);
            this.rbWechat.setOnClickListener(viewOnClickAndroidViewViewOnClickListener2);
            this.rlCoupon.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.slAddress.setOnClickListener(viewOnClickAndroidViewViewOnClickListener3);
            this.tvPay.setOnClickListener(viewOnClickAndroidViewViewOnClickListener4);
        }
        // Runs after this binding's own updates, so the title set above reaches the title bar in
        // the same pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The IBaseView that clicks are passed to. It is replaced on each bind pass that has a
         * non-null view.
         */
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            // Returning null for a null value means the views get a null listener and do not call
            // into a missing view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This listener is only attached when setValue received a non-null value, so value is
            // set whenever a click arrives here.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
