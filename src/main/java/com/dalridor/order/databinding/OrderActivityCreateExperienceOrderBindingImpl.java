/*
 * Connects one screen's layout, a root LinearLayout with an included title bar, to two variables:
 * a Title and an IBaseView. The public constructor runs mapBindings to collect 35 views into an
 * array, and the private one hands them to super. invalidateAll then schedules a first pass. Each
 * setter stores its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits under the instance lock and updates only what changed: the
 * shared click listener on five views, and the title pushed into the child title-bar binding.
 */
package com.dalridor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalridor.order.BR;
import com.dalridor.order.R;

public class OrderActivityCreateExperienceOrderBindingImpl extends OrderActivityCreateExperienceOrderBinding  {

    /**
     * Tells mapBindings that the root, slot 0, contains the base_layout_title_bar include, whose
     * binding object is stored in slot 6 of the array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 7 through 34; slots 1 to 5 are the views whose tags the
     * constructor clears, none of which appear in this map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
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
    private final android.widget.LinearLayout rootLayout;
    /**
     * Child binding for the included title bar; this class forwards invalidation, pending checks,
     * lifecycle owner, the title value and binding execution to it.
     */
    @NonNull
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding titleBar;
    // listeners
    @Nullable
    private com.dalridor.order.databinding.OrderActivityCreateExperienceOrderBindingImpl.OnClickListenerImpl mViewOnClickListener;

    /**
     * The slot count 35 must exceed the highest slot used, 34 for tv_amount, or mapBindings has no
     * room for that view.
     */
    public OrderActivityCreateExperienceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 0 means no observable fields are watched. The argument order must match
     * the parent constructor's parameter order; swapping two TextView arguments would still
     * compile but wire the wrong views, e.g. bindings[34] (tv_amount) belongs in the tvAmount
     * position.
     */
    private OrderActivityCreateExperienceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Registers the title-bar binding as a child of this one.
        this.titleBar = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[6];
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and the five listener-bound views, the views not located
        // through sViewsWithIds.
        this.rootLayout.setTag(null);
        this.rbAlipay.setTag(null);
        this.rbWechat.setTag(null);
        this.rlCoupon.setTag(null);
        this.slAddress.setTag(null);
        this.tvPay.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that root
        // finds this instance.
        setRootTag(root);
        // Must come after titleBar is assigned, since invalidateAll calls titleBar.invalidateAll
        // and would fail on a null field.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x4; dropping the other bits loses nothing, because 0x4 is in both
     * masks tested by executeBindings, so the next pass rewrites listeners and title.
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
     * True while any bit is set here or the title bar has its own pending work; the all-ones
     * initial value also counts as pending.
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
     * Dispatches by BR id and returns false for any other id; a value of the wrong type for title
     * or view throws ClassCastException at the cast.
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
     * Marks bit 0x1 and notifies observers of BR.title at once; the title bar itself only sees the
     * new value when executeBindings runs.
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
     * Marks bit 0x2; a null view makes the next pass set a null listener on all five clickable
     * views.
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
     * Forwards the owner so the title bar follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With zero observed fields there is nothing to react to, so no change here ever requests a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a setter running during this pass
        // sets a new bit for the following pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        com.dalridor.base.view.IBaseView view = mView;
        com.dalridor.order.databinding.OrderActivityCreateExperienceOrderBindingImpl.OnClickListenerImpl viewOnClickListener = null;

        // Mask 0x6 means view or invalidateAll changed. Example: after only setView, dirty is 0x2;
        // 0x2 & 0x6 = 0x2 runs the listener blocks, and 0x2 & 0x5 = 0 skips the title.
        if ((dirtyFlags & 0x6L) != 0) {

                // One OnClickListenerImpl is created lazily and reused across passes; setValue
                // repoints it at the current view.
                if (view != null) {
                    // read view.onClick()
                    viewOnClickListener = (((mViewOnClickListener == null) ? (mViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickListener).setValue(view));
                }
        }
        // Sets the listener, or null when view is null, on all five views together.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rbAlipay.setOnClickListener(viewOnClickListener);
            this.rbWechat.setOnClickListener(viewOnClickListener);
            this.rlCoupon.setOnClickListener(viewOnClickListener);
            this.slAddress.setOnClickListener(viewOnClickListener);
            this.tvPay.setOnClickListener(viewOnClickListener);
        }
        // Mask 0x5 means title or invalidateAll changed.
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleBar.setTitle(title);
        }
        // Runs the title bar's pending bindings in this same pass, after its title has been set.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Receiver of every click; replaced each time setValue is called on the shared instance.
         */
        private com.dalridor.base.view.IBaseView value;
        /**
         * Returns null for a null value, so callers install no listener rather than one with a
         * null receiver.
         */
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view along, so one receiver can tell the five sources apart.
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
