/*
 * Concrete binding for the system-course layout. It maps 26 slots, three of which are
 * base_layout_title_bar sub-bindings nested inside layoutTitle, llTopTitle and llTitle. setTitle
 * and setView raise dirty flags and request a rebind. In executeBindings, the view variable
 * becomes one shared click listener on ivWechat, llChangeMonth, tvBuySystemCourse and
 * tvExperience, while the Title is pushed into all three title bars. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass on to the three included
 * bindings, so the parent and the title bars stay in step.
 */
package com.dalridor.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalridor.course.BR;
import com.dalridor.course.R;

public class CourseActivitySystemCourseBindingImpl extends CourseActivitySystemCourseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 26 matches the size of the bindings array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Slot 3 is the parent container (layoutTitle), and the included title bar's binding is
        // placed at slot 8.
        sIncludes.setIncludes(3, 
            new String[] {"base_layout_title_bar"},
            new int[] {8},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        // Parent slot 4 (llTopTitle) receives a title bar whose binding goes to slot 9.
        sIncludes.setIncludes(4, 
            new String[] {"base_layout_title_bar"},
            new int[] {9},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        // Parent slot 7 (llTitle) receives a title bar whose binding goes to slot 10.
        sIncludes.setIncludes(7, 
            new String[] {"base_layout_title_bar"},
            new int[] {10},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        // Id-to-slot map for slots 11 to 25; lower slots are found by tag or as includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bottom, 11);
        sViewsWithIds.put(R.id.scroller, 12);
        sViewsWithIds.put(R.id.ll_month, 13);
        sViewsWithIds.put(R.id.indicator_month, 14);
        sViewsWithIds.put(R.id.ll_player, 15);
        sViewsWithIds.put(R.id.v_title, 16);
        sViewsWithIds.put(R.id.player, 17);
        sViewsWithIds.put(R.id.rl_right, 18);
        sViewsWithIds.put(R.id.tv_month, 19);
        sViewsWithIds.put(R.id.sl_change_mounth, 20);
        sViewsWithIds.put(R.id.tv_course_name, 21);
        sViewsWithIds.put(R.id.rv_tag, 22);
        sViewsWithIds.put(R.id.rl_indicator, 23);
        sViewsWithIds.put(R.id.indicator, 24);
        sViewsWithIds.put(R.id.viewpager, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Named after its parent slot 3, but read from slot 8; likewise mboundView4 comes from slot 9
     * and mboundView7 from slot 10.
     */
    @NonNull
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView3;
    @NonNull
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView4;
    @NonNull
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView7;
    // listeners
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public CourseActivitySystemCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills all 26 slots, including the three included bindings, in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private CourseActivitySystemCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[24]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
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
            , (com.lihang.ShadowLayout) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[16]
            , (com.donkingliang.consecutivescroller.ConsecutiveViewPager) bindings[25]
            );
        // Tags that located views 0 to 7 during mapping are cleared once the views are captured.
        this.ivWechat.setTag(null);
        this.layoutTitle.setTag(null);
        this.llChangeMonth.setTag(null);
        this.llTitle.setTag(null);
        this.llTopTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[8];
        // Registers the included title-bar binding as contained by this one, so its rebinds are
        // coordinated through this parent.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[9];
        setContainedBinding(this.mboundView4);
        this.mboundView7 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[10];
        setContainedBinding(this.mboundView7);
        this.tvBuySystemCourse.setTag(null);
        this.tvExperience.setTag(null);
        // Lets a lookup on the root view find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both masks used in executeBindings (0x4 & 0x6 and 0x4 & 0x5 are
                // non-zero), so the first pass binds both listeners and titles.
                mDirtyFlags = 0x4L;
        }
        // Each title bar is also fully invalidated, so its own bindings rerun alongside the
        // parent's.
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
        // Pending work anywhere in the three title bars counts as pending for the whole binding,
        // checked only after this binding's own flags.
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
        // Unknown ids return false, letting generic callers detect that the variable is not
        // declared by this layout.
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

    public void setTitle(@Nullable com.dalridor.base.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Flag 0x1 is picked up by the 0x5 mask, which pushes the title into the title bars.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        // Notification happens before scheduling, so property observers learn of the change even
        // if the rebind runs later.
        super.requestRebind();
    }
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // Flag 0x2 is matched by the 0x6 mask that rebuilds the click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same lifecycle owner, so any lifecycle-aware data they
        // observe follows the same owner as the parent.
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset atomically, so setters called while binding queue a new
            // pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so a concurrent setter cannot change them partway
        // through this pass.
        com.dalridor.base.bean.Title title = mTitle;
        com.dalridor.base.view.IBaseView view = mView;
        OnClickListenerImpl viewOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewOnClickAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl viewOnClickAndroidViewViewOnClickListener2 = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // When view is null all three locals stay null, and the four views lose any
                // earlier click listener.
                if (view != null) {
                    // read view.onClick(android.view.View)
                    viewOnClickAndroidViewViewOnClickListener = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
                    viewOnClickAndroidViewViewOnClickListener1 = viewOnClickAndroidViewViewOnClickListener;
                    // The three locals are the same object, so the four views share one listener
                    // and IBaseView.onClick receives whichever view was tapped.
                    viewOnClickAndroidViewViewOnClickListener2 = viewOnClickAndroidViewViewOnClickListener;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivWechat.setOnClickListener(viewOnClickAndroidViewViewOnClickListener2);
            this.llChangeMonth.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.tvBuySystemCourse.setOnClickListener(viewOnClickAndroidViewViewOnClickListener1);
            this.tvExperience.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same Title, possibly null, goes to every title bar whenever the title changed or
            // everything was invalidated.
            this.mboundView3.setTitle(title);
            this.mboundView4.setTitle(title);
            this.mboundView7.setTitle(title);
        }
        // Runs each title bar's pending bindings after it has received the new title, so the text
        // updates in this same pass.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView7);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The IBaseView that receives forwarded clicks; replaced on each rebind.
         */
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            // A null target yields a null listener rather than one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view straight through, which is how one listener serves four
            // views.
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
