/*
 * Binds the mine home screen layout to one IBaseView and sends clicks on seventeen of its views to
 * that view's onClick. The constructor fills a 46-slot view array, hands the typed views to the
 * base binding and ends with invalidateAll, so the first binding pass runs even before any view is
 * set. setView, reached directly or through setVariable with BR.view, sets a dirty bit and
 * requests a rebind. executeBindings later reads and clears the dirty bits under the object's
 * lock, then attaches one shared listener to every clickable view, or clears them all when the
 * view is null.
 */
package com.dalridor.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalridor.mine.BR;
import com.dalridor.mine.R;

public class MineFragmentHomeBindingImpl extends MineFragmentHomeBinding {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots in the bindings array, for views found by id (slots 18 to 45).
     * Slots 0 to 17 hold the root and the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_status_bar, 18);
        sViewsWithIds.put(R.id.mine_relativelayout, 19);
        sViewsWithIds.put(R.id.sl_notice_point, 20);
        sViewsWithIds.put(R.id.cl_user_info, 21);
        sViewsWithIds.put(R.id.sl_renewal_fee, 22);
        sViewsWithIds.put(R.id.tv_user_name, 23);
        sViewsWithIds.put(R.id.rv_baby, 24);
        sViewsWithIds.put(R.id.iv_head, 25);
        sViewsWithIds.put(R.id.ll_task_and_share, 26);
        sViewsWithIds.put(R.id.ll_learn_record, 27);
        sViewsWithIds.put(R.id.sl_cover, 28);
        sViewsWithIds.put(R.id.iv_cover, 29);
        sViewsWithIds.put(R.id.iv_play, 30);
        sViewsWithIds.put(R.id.tv_duration, 31);
        sViewsWithIds.put(R.id.tv_recorrd_title, 32);
        sViewsWithIds.put(R.id.iv_icon_course, 33);
        sViewsWithIds.put(R.id.iv_icon_order, 34);
        sViewsWithIds.put(R.id.iv_icon_coupon, 35);
        sViewsWithIds.put(R.id.tv_coupon_count, 36);
        sViewsWithIds.put(R.id.iv_icon_collect, 37);
        sViewsWithIds.put(R.id.iv_active_list, 38);
        sViewsWithIds.put(R.id.iv_icon_exchange, 39);
        sViewsWithIds.put(R.id.iv_icon_exchange_center, 40);
        sViewsWithIds.put(R.id.iv_icon_phone, 41);
        sViewsWithIds.put(R.id.iv_icon_consultation, 42);
        sViewsWithIds.put(R.id.sl_unread, 43);
        sViewsWithIds.put(R.id.iv_icon_robot, 44);
        sViewsWithIds.put(R.id.iv_growth_record, 45);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated hierarchy and fills an Object array of 46 entries, using
     * sViewsWithIds for id lookups. The array is passed to the private constructor, which casts
     * each entry.
     */
    public MineFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor expects, in its parameter order, so an
     * index paired with the wrong view type would throw ClassCastException here. The 0 is the
     * local field count: this binding observes no fields.
     */
    private MineFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.lihang.ShadowLayout) bindings[28]
            , (com.lihang.ShadowLayout) bindings[6]
            , (com.lihang.ShadowLayout) bindings[20]
            , (com.lihang.ShadowLayout) bindings[22]
            , (com.lihang.ShadowLayout) bindings[43]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[18]
            );
        // Clears the tag on each tagged view now that mapBindings has located it.
        this.ivNotice.setTag(null);
        this.ivSetting.setTag(null);
        this.llEdit.setTag(null);
        this.llRenewalFee.setTag(null);
        this.llShare.setTag(null);
        // The root ScrollView is slot 0 and is kept here because the base binding takes no
        // parameter for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rlActiveList.setTag(null);
        this.rlCollection.setTag(null);
        this.rlCoupon.setTag(null);
        this.rlCourse.setTag(null);
        this.rlCustomerServiceOnline.setTag(null);
        this.rlCustomerServicePhone.setTag(null);
        this.rlExchange.setTag(null);
        this.rlExchangeCenter.setTag(null);
        this.rlGrowthRecord.setTag(null);
        this.rlOrder.setTag(null);
        this.rlRobot.setTag(null);
        this.slLearnRecord.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can return it.
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because setView and executeBindings read and write mDirtyFlags under the same
        // monitor.
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2. This is enough because the
                // 0x3 mask in executeBindings covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial all-ones value before invalidateAll
        // runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.view, which tells the caller this layout has no
        // such variable. A value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.dalridor.base.view.IBaseView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        // The field is written before the dirty bit, so the binding pass that follows reads the
        // new view.
        this.mView = View;
        synchronized(this) {
            // OR keeps a pending full-invalidation bit (0x2) instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        // Schedules executeBindings. The actual listener change happens there, not in this setter.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and resets them under the lock, so a setView arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.view.IBaseView mView = this.mView;
        android.view.View.OnClickListener aViewOnClickAndroidViewViewOnClickListener = null;
        com.dalridor.base.view.IBaseView viewJavaLangObjectNull = null;

        // Mask 0x3 covers view (0x1) and invalidate-all (0x2). After the constructor the flags are
        // 0x2, and 0x2 & 0x3 = 0x2, so this block runs. After only setView the flags are 0x1, and
        // it runs as well.
        if ((dirtyFlags & 0x3L) != 0) {

            viewJavaLangObjectNull = mView;
            if (viewJavaLangObjectNull != null) {
                // One listener object is created lazily and reused across passes. Only its target
                // changes.
                if (mViewOnClickAndroidViewViewOnClickListener == null) {
                    mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                aViewOnClickAndroidViewViewOnClickListener = mViewOnClickAndroidViewViewOnClickListener.setValue(viewJavaLangObjectNull);
            }
        }
        // When mView is null the listener stays null, so each view below gets a null click
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {

            // All seventeen views share one listener, so IBaseView.onClick tells them apart only
            // by the View argument it receives.
            this.ivNotice.setOnClickListener(aViewOnClickAndroidViewViewOnClickListener);
            this.ivSetting.setOnClickListener(aViewOnClickAndroidViewViewOnClickListener);
            this.llEdit.setOnClickListener(aViewOnClickAndroidViewViewOnClickListener);
            this.llRenewalFee.setOnClickListener(aViewOnClickAndroidViewViewOnClickListener);
            this.llShare.setOnClickListener(aViewOnClickAndroidViewViewOnClickListener);
            this.rlActiveList.setOnClickListener(aViewOnClickAndroidViewViewOnClickListener);
            this.rlCollection.setOnClickListener(aViewOnClickAndroidViewViewOnClickListener);
            this.rlCoupon.setOnClickListener(aViewOnClickAndroidViewViewOnClickListener);
            this.rlCourse.setOnClickListener(aViewOnClickAndroidViewViewOnClickListener);
            this.rlCustomerServiceOnline.setOnClickListener(aViewOnClickAndroidViewViewOnClickListener);
            this.rlCustomerServicePhone.setOnClickListener(aViewOnClickAndroidViewViewOnClickListener);
            this.rlExchange.setOnClickListener(aViewOnClickAndroidViewViewOnClickListener);
            this.rlExchangeCenter.setOnClickListener(aViewOnClickAndroidViewViewOnClickListener);
            this.rlGrowthRecord.setOnClickListener(aViewOnClickAndroidViewViewOnClickListener);
            this.rlOrder.setOnClickListener(aViewOnClickAndroidViewViewOnClickListener);
            this.rlRobot.setOnClickListener(aViewOnClickAndroidViewViewOnClickListener);
            this.slLearnRecord.setOnClickListener(aViewOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The IBaseView that clicks are forwarded to. It is replaced on every binding pass through
         * setValue.
         */
        private com.dalridor.base.view.IBaseView value;
        /**
         * Returns null for a null target, so the caller installs no listener instead of one with
         * nothing to call.
         */
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the current target's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
