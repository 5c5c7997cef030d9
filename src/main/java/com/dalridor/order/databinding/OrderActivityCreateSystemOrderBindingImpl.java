/*
 * Binds the order-creation layout to two variables, a Title and an IBaseView. Construction finds
 * every needed view in one mapBindings pass, hands the views to the base class and schedules a
 * full bind. Setters store the value, set a dirty bit and request a rebind. executeBindings later
 * takes and clears those bits under the lock, passes the title into the included title-bar binding
 * and gives five views one shared click listener that forwards to the IBaseView. The title-bar
 * binding follows this binding through invalidation, pending checks, lifecycle owner and each
 * binding pass.
 */
package com.dalridor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalridor.order.BR;
import com.dalridor.order.R;

public class OrderActivityCreateSystemOrderBindingImpl extends OrderActivityCreateSystemOrderBinding {

    /**
     * Describes the single include: the layout node in slot 0 contains base_layout_title_bar, and
     * mapBindings stores that layout's binding in slot 6. The size 35 matches the slot count
     * passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_title_bar"},
            new int[] {6},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        // Maps each R.id to its slot, 7 to 34, for views found by ID. Slots 1 to 5 have no entry
        // here.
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
        sViewsWithIds.put(R.id.tv_order_unit, 16);
        sViewsWithIds.put(R.id.tv_product_amount, 17);
        sViewsWithIds.put(R.id.tv_product_num, 18);
        sViewsWithIds.put(R.id.tv_card_type, 19);
        sViewsWithIds.put(R.id.rv_goods, 20);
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included title bar, taken from slot 6. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all pass through to it.
     */
    @Nullable
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewOnClickListener;

    public OrderActivityCreateSystemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 35-slot array, laid out as
        // sIncludes and sViewsWithIds describe. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private OrderActivityCreateSystemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so onFieldChange never has a field to
        // handle. The slot casts are positional and must follow the base constructor's parameter
        // order.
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
        // Clears the marker tags that mapBindings used to find the root and the five clickable
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[6];
        // Registers the title-bar binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView1);
        this.rbAlipay.setTag(null);
        this.rbWechat.setTag(null);
        this.rlCoupon.setTag(null);
        this.slAddress.setTag(null);
        this.tvPay.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so invalidateAll replaces the all-ones starting
        // flags with 0x4 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks that executeBindings tests (0x5 and 0x6), so a
                // full pass refreshes both the title and the listeners. Plain assignment is enough
                // because this bit already covers 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty title bar also counts as pending work, so this returns true even when this
        // binding's own flags are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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
            // Any ID other than title or view changes nothing and returns false. A value of the
            // wrong type makes the cast throw ClassCastException.
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable com.dalridor.base.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Example: starting from flags 0, setTitle leaves 0x1. In executeBindings, 0x1 & 0x5
            // is non-zero, so the title bar is updated. But 0x1 & 0x6 is 0, so the listeners stay
            // as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 alone passes only the 0x6 checks, so a new view re-installs or clears the
            // listeners without touching the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step. A setter that runs after this point
            // sets its bit again and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        com.dalridor.base.view.IBaseView view = mView;
        boolean dataBindingUtilsIsNotNull1 = false;
        android.view.View.OnClickListener viewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (view != null) {
                    // read view::onClick
                    dataBindingUtilsIsNotNull1 = true;
                }
            if (dataBindingUtilsIsNotNull1) {
                    // One listener object is created lazily and reused on every later pass.
                    // setValue swaps the IBaseView it forwards to, and because view is non-null
                    // here it returns that same object.
                    if (mViewOnClickListener == null) {
                        mViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewOnClickListener = mViewOnClickListener.setValue(view);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When view is null these calls pass null, which removes any listener set by an
            // earlier pass.
            this.rbAlipay.setOnClickListener(viewOnClickListener);
            this.rbWechat.setOnClickListener(viewOnClickListener);
            this.rlCoupon.setOnClickListener(viewOnClickListener);
            this.slAddress.setOnClickListener(viewOnClickListener);
            this.tvPay.setOnClickListener(viewOnClickListener);
        }
        // Runs the title bar's pending bindings inside this pass, after its title was set above,
        // so the new title shows at once.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The IBaseView that receives clicks. It is replaced on each pass where the view bit or
         * the full-rebind bit is set.
         */
        private com.dalridor.base.view.IBaseView value;
        /**
         * Returning null for a null value means callers install no listener at all, rather than
         * one with nothing to forward to.
         */
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // All five views share this listener, so the IBaseView tells them apart by the View
            // argument.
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
