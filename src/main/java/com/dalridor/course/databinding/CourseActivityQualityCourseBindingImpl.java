/*
 * Concrete binding for the quality-course layout. It pushes the shared Title into three included
 * title bars and sends clicks on four views to the IBaseView's onClick. Flags 0x1 (title), 0x2
 * (view) and 0x4 (full invalidate) are set by the setters and invalidateAll, which then request a
 * rebind. executeBindings reads and clears the flags under a lock and updates only the parts whose
 * masks match. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass
 * through to the three contained bindings, so the title bars stay in step with this one.
 */
package com.dalridor.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalridor.course.BR;
import com.dalridor.course.R;

public class CourseActivityQualityCourseBindingImpl extends CourseActivityQualityCourseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 26 to match the bindings array. Each setIncludes call states that the container at
        // slot 3, 4 or 7 holds one base_layout_title_bar include, whose binding goes to slot 8, 9
        // or 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(3, 
            new String[] {"base_layout_title_bar"},
            new int[] {8},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        sIncludes.setIncludes(4, 
            new String[] {"base_layout_title_bar"},
            new int[] {9},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        sIncludes.setIncludes(7, 
            new String[] {"base_layout_title_bar"},
            new int[] {10},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        // Views found only by id fill slots 11–25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bottom, 11);
        sViewsWithIds.put(R.id.scroller, 12);
        sViewsWithIds.put(R.id.ll_month, 13);
        sViewsWithIds.put(R.id.indicator_month, 14);
        sViewsWithIds.put(R.id.ll_player, 15);
        sViewsWithIds.put(R.id.v_title, 16);
        sViewsWithIds.put(R.id.player, 17);
        sViewsWithIds.put(R.id.rl_right, 18);
        sViewsWithIds.put(R.id.ll_change_month, 19);
        sViewsWithIds.put(R.id.tv_month, 20);
        sViewsWithIds.put(R.id.tv_course_name, 21);
        sViewsWithIds.put(R.id.rv_tag, 22);
        sViewsWithIds.put(R.id.rl_indicator, 23);
        sViewsWithIds.put(R.id.indicator, 24);
        sViewsWithIds.put(R.id.viewpager, 25);
    }
    /**
     * The root RelativeLayout is kept privately only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The included title-bar bindings. invalidateAll, hasPendingBindings and executeBindings use
     * them without null checks, so mapping must have filled slots 8–10.
     */
    @Nullable
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView3;
    @Nullable
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView4;
    @Nullable
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView7;
    /**
     * Created on the first bind that has a non-null view, then retargeted on later binds.
     */
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public CourseActivityQualityCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 slots are split as follows: 0–7 for tagged views, 8–10 for include bindings, and
        // 11–25 for id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private CourseActivityQualityCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[24]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dalridor.player.widget.AliyunVodPlayerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[12]
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[16]
            , (com.donkingliang.consecutivescroller.ConsecutiveViewPager) bindings[25]
            );
        // Clears the index tags used to find these views during mapping.
        this.ivWechat.setTag(null);
        this.layoutTitle.setTag(null);
        this.llTitle.setTag(null);
        this.llTopTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[8];
        // Registers the include as a child of this binding, so its rebinds are driven from this
        // parent.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[9];
        setContainedBinding(this.mboundView4);
        this.mboundView7 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[10];
        setContainedBinding(this.mboundView7);
        this.slChangeMounth.setTag(null);
        this.tvBuySystemCourse.setTag(null);
        this.tvExperience.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which matches both masks, 0x6 and 0x5, so the
                // listeners and the titles are all rebound.
                mDirtyFlags = 0x4L;
        }
        // The includes have their own flags, so they must be invalidated separately to refresh.
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include also counts as pending for this binding.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only title and view are accepted; any other id returns false without changing state.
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
            // Flag 0x1 falls only under mask 0x5, so a new title rebinds the title bars but not
            // the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // Flag 0x2 falls only under mask 0x6, so a new view rebinds the listeners but not the
            // titles.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes receive the same owner, so anything they observe follows the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen under one lock, so a setter that runs during this pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        com.dalridor.base.view.IBaseView view = mView;
        OnClickListenerImpl viewOnClickAndroidViewViewOnClickListener = null;

        // Example: after only setTitle, the flags are 0x1. Then 0x1 & 0x6 = 0, so the listeners
        // are left alone, and 0x1 & 0x5 = 1, so the titles are pushed.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view leaves the listener null, and the calls below remove the click
                // handlers.
                if (view != null) {
                    // read view::onClick
                    viewOnClickAndroidViewViewOnClickListener = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivWechat.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.slChangeMounth.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.tvBuySystemCourse.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.tvExperience.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
        // The same Title instance goes to all three title bars.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView3.setTitle(title);
            this.mboundView4.setTitle(title);
            this.mboundView7.setTitle(title);
        }
        // Runs after the titles are set, so the includes show the new title in this same pass
        // rather than a later one.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView7);
    }
    /**
     * Forwards clicks to the IBaseView in value. setValue returns null for a null value, so no
     * listener wraps a null target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so one handler can tell the four views apart.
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
