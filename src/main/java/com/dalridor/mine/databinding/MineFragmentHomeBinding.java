/*
 * Declares the binding type for the mine_fragment_home layout. Each view the layout exposes
 * becomes a public final field, set once in the constructor, next to the bindable IBaseView
 * variable mView. A concrete subclass gets the views from ViewDataBinding's mapping step, passes
 * them through this constructor in parameter order, and implements setView. Callers get an
 * instance through inflate or bind. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to deprecated overloads that name
 * R.layout.mine_fragment_home.
 */
package com.dalridor.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dalridor.mine.R;

public abstract class MineFragmentHomeBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Views are exposed directly and annotated non-null, so fragment code reads them without
     * checks once the binding exists.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUserInfo;
    /**
     * Field names are the layout ids in camel case, in the way tv_share_hint becomes tvShareHint
     * in the share dialog binding.
     */
    @NonNull
    public final android.widget.ImageView ivActiveList;
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.ImageView ivGrowthRecord;
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.ImageView ivIconCollect;
    @NonNull
    public final android.widget.ImageView ivIconConsultation;
    @NonNull
    public final android.widget.ImageView ivIconCoupon;
    @NonNull
    public final android.widget.ImageView ivIconCourse;
    @NonNull
    public final android.widget.ImageView ivIconExchange;
    @NonNull
    public final android.widget.ImageView ivIconExchangeCenter;
    @NonNull
    public final android.widget.ImageView ivIconOrder;
    @NonNull
    public final android.widget.ImageView ivIconPhone;
    @NonNull
    public final android.widget.ImageView ivIconRobot;
    @NonNull
    public final android.widget.ImageView ivNotice;
    @NonNull
    public final android.widget.ImageView ivPlay;
    @NonNull
    public final android.widget.ImageView ivSetting;
    /**
     * This class only holds these LinearLayout containers; it sets no listener, text or visibility
     * on them or on any other field.
     */
    @NonNull
    public final android.widget.LinearLayout llEdit;
    @NonNull
    public final android.widget.LinearLayout llLearnRecord;
    @NonNull
    public final android.widget.LinearLayout llRenewalFee;
    @NonNull
    public final android.widget.LinearLayout llShare;
    @NonNull
    public final android.widget.LinearLayout llTaskAndShare;
    @NonNull
    public final android.widget.RelativeLayout mineRelativelayout;
    /**
     * RelativeLayout rows, one field for each rl-prefixed id.
     */
    @NonNull
    public final android.widget.RelativeLayout rlActiveList;
    @NonNull
    public final android.widget.RelativeLayout rlCollection;
    @NonNull
    public final android.widget.RelativeLayout rlCoupon;
    @NonNull
    public final android.widget.RelativeLayout rlCourse;
    @NonNull
    public final android.widget.RelativeLayout rlCustomerServiceOnline;
    @NonNull
    public final android.widget.RelativeLayout rlCustomerServicePhone;
    @NonNull
    public final android.widget.RelativeLayout rlExchange;
    @NonNull
    public final android.widget.RelativeLayout rlExchangeCenter;
    @NonNull
    public final android.widget.RelativeLayout rlGrowthRecord;
    @NonNull
    public final android.widget.RelativeLayout rlOrder;
    @NonNull
    public final android.widget.RelativeLayout rlRobot;
    /**
     * No adapter or layout manager is set on this RecyclerView here; the code that uses the
     * binding must supply both.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBaby;
    /**
     * Typed as com.lihang.ShadowLayout, so the layout must declare these views with that class for
     * the subclass casts to succeed.
     */
    @NonNull
    public final com.lihang.ShadowLayout slCover;
    @NonNull
    public final com.lihang.ShadowLayout slLearnRecord;
    @NonNull
    public final com.lihang.ShadowLayout slNoticePoint;
    @NonNull
    public final com.lihang.ShadowLayout slRenewalFee;
    @NonNull
    public final com.lihang.ShadowLayout slUnread;
    /**
     * TextViews whose text this class never sets.
     */
    @NonNull
    public final android.widget.TextView tvCouponCount;
    @NonNull
    public final android.widget.TextView tvDuration;
    @NonNull
    public final android.widget.TextView tvRecorrdTitle;
    @NonNull
    public final android.widget.TextView tvUserName;
    /**
     * Typed as a plain View, so only View methods such as setVisibility or setLayoutParams are
     * available without a cast.
     */
    @NonNull
    public final android.view.View vStatusBar;
    /**
     * Written by subclasses through setView; getView returns the last stored value, or null before
     * any set.
     */
    @Bindable
    protected com.dalridor.base.view.IBaseView mView;

    /**
     * Parameter order must match the order in which the subclass passes the mapped views. Swapping
     * two views of the same type would still compile but fill the wrong fields.
     */
    protected MineFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clUserInfo
        , android.widget.ImageView ivActiveList
        , android.widget.ImageView ivCover
        , android.widget.ImageView ivGrowthRecord
        , android.widget.ImageView ivHead
        , android.widget.ImageView ivIconCollect
        , android.widget.ImageView ivIconConsultation
        , android.widget.ImageView ivIconCoupon
        , android.widget.ImageView ivIconCourse
        , android.widget.ImageView ivIconExchange
        , android.widget.ImageView ivIconExchangeCenter
        , android.widget.ImageView ivIconOrder
        , android.widget.ImageView ivIconPhone
        , android.widget.ImageView ivIconRobot
        , android.widget.ImageView ivNotice
        , android.widget.ImageView ivPlay
        , android.widget.ImageView ivSetting
        , android.widget.LinearLayout llEdit
        , android.widget.LinearLayout llLearnRecord
        , android.widget.LinearLayout llRenewalFee
        , android.widget.LinearLayout llShare
        , android.widget.LinearLayout llTaskAndShare
        , android.widget.RelativeLayout mineRelativelayout
        , android.widget.RelativeLayout rlActiveList
        , android.widget.RelativeLayout rlCollection
        , android.widget.RelativeLayout rlCoupon
        , android.widget.RelativeLayout rlCourse
        , android.widget.RelativeLayout rlCustomerServiceOnline
        , android.widget.RelativeLayout rlCustomerServicePhone
        , android.widget.RelativeLayout rlExchange
        , android.widget.RelativeLayout rlExchangeCenter
        , android.widget.RelativeLayout rlGrowthRecord
        , android.widget.RelativeLayout rlOrder
        , android.widget.RelativeLayout rlRobot
        , androidx.recyclerview.widget.RecyclerView rvBaby
        , com.lihang.ShadowLayout slCover
        , com.lihang.ShadowLayout slLearnRecord
        , com.lihang.ShadowLayout slNoticePoint
        , com.lihang.ShadowLayout slRenewalFee
        , com.lihang.ShadowLayout slUnread
        , android.widget.TextView tvCouponCount
        , android.widget.TextView tvDuration
        , android.widget.TextView tvRecorrdTitle
        , android.widget.TextView tvUserName
        , android.view.View vStatusBar
        ) {
        // The superclass gets the root view and the local field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clUserInfo = clUserInfo;
        this.ivActiveList = ivActiveList;
        this.ivCover = ivCover;
        this.ivGrowthRecord = ivGrowthRecord;
        this.ivHead = ivHead;
        this.ivIconCollect = ivIconCollect;
        this.ivIconConsultation = ivIconConsultation;
        this.ivIconCoupon = ivIconCoupon;
        this.ivIconCourse = ivIconCourse;
        this.ivIconExchange = ivIconExchange;
        this.ivIconExchangeCenter = ivIconExchangeCenter;
        this.ivIconOrder = ivIconOrder;
        this.ivIconPhone = ivIconPhone;
        this.ivIconRobot = ivIconRobot;
        this.ivNotice = ivNotice;
        this.ivPlay = ivPlay;
        this.ivSetting = ivSetting;
        this.llEdit = llEdit;
        this.llLearnRecord = llLearnRecord;
        this.llRenewalFee = llRenewalFee;
        this.llShare = llShare;
        this.llTaskAndShare = llTaskAndShare;
        this.mineRelativelayout = mineRelativelayout;
        this.rlActiveList = rlActiveList;
        this.rlCollection = rlCollection;
        this.rlCoupon = rlCoupon;
        this.rlCourse = rlCourse;
        this.rlCustomerServiceOnline = rlCustomerServiceOnline;
        this.rlCustomerServicePhone = rlCustomerServicePhone;
        this.rlExchange = rlExchange;
        this.rlExchangeCenter = rlExchangeCenter;
        this.rlGrowthRecord = rlGrowthRecord;
        this.rlOrder = rlOrder;
        this.rlRobot = rlRobot;
        this.rvBaby = rvBaby;
        this.slCover = slCover;
        this.slLearnRecord = slLearnRecord;
        this.slNoticePoint = slNoticePoint;
        this.slRenewalFee = slRenewalFee;
        this.slUnread = slUnread;
        this.tvCouponCount = tvCouponCount;
        this.tvDuration = tvDuration;
        this.tvRecorrdTitle = tvRecorrdTitle;
        this.tvUserName = tvUserName;
        this.vStatusBar = vStatusBar;
    }
    /**
     * Abstract: the concrete binding decides what storing the view triggers, while getView only
     * reads mView.
     */
    public abstract void setView(@Nullable com.dalridor.base.view.IBaseView view);
    @Nullable
    public com.dalridor.base.view.IBaseView getView() {
        return mView;
    }
    /**
     * A fragment usually passes its container with attachToRoot false, because the fragment
     * manager adds the view itself.
     */
    @NonNull
    public static MineFragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineFragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding through the given component,
        // which may be null.
        return androidx.databinding.ViewDataBinding.<MineFragmentHomeBinding>inflateInternal(inflater, R.layout.mine_fragment_home, root, attachToRoot, component);
    }
    @NonNull
    public static MineFragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Without a parent, the layout_ attributes on the root are not applied until the view is
        // added to some parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineFragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload with a parent, with root null and attachToRoot false fixed.
        return androidx.databinding.ViewDataBinding.<MineFragmentHomeBinding>inflateInternal(inflater, R.layout.mine_fragment_home, null, false, component);
    }
    @NonNull
    public static MineFragmentHomeBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from mine_fragment_home, such as the root passed to
        // onViewCreated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineFragmentHomeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding by layout id, then casts the result to this type.
        return (MineFragmentHomeBinding)bind(component, view, R.layout.mine_fragment_home);
    }
}
