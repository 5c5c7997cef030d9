/*
 * Concrete binding for the lecture-course layout, which nests the shared title-bar layout as a
 * child binding. Setting title or view records a dirty bit and schedules a rebind. executeBindings
 * snapshots and clears the bits. It passes the title to the child when bit 0x1 or 0x4 is set, and
 * points tvConfirm's click listener at the view when bit 0x2 or 0x4 is set. It then runs the
 * child's pending bindings. Invalidation, pending checks and the lifecycle owner are all forwarded
 * to the child, so the two bindings stay in step.
 */
package com.dalridor.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalridor.base.view.IBaseView;
import com.dalridor.course.BR;
import com.dalridor.course.R;

public class CourseActivityLectureCourseBindingImpl extends CourseActivityLectureCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen entries match the bindings array size. setIncludes states that the view in slot
        // 2 (llTitle) holds an include of base_layout_title_bar, whose binding goes into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"base_layout_title_bar"},
            new int[] {3},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        // Slots 4 to 13 are views found by id. Slots 0 to 3 are the root, tvConfirm, llTitle and
        // the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bottom, 4);
        sViewsWithIds.put(R.id.scroller, 5);
        sViewsWithIds.put(R.id.ll_player, 6);
        sViewsWithIds.put(R.id.v_title, 7);
        sViewsWithIds.put(R.id.player, 8);
        sViewsWithIds.put(R.id.indicator_month, 9);
        sViewsWithIds.put(R.id.rl_indicator, 10);
        sViewsWithIds.put(R.id.indicator_week, 11);
        sViewsWithIds.put(R.id.viewpager, 12);
        sViewsWithIds.put(R.id.ll_empty, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Child binding for the included title bar. It receives the title and is executed at the end
     * of each pass.
     */
    @NonNull
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView2;
    /**
     * Created lazily and reused on every rebind.
     */
    @Nullable
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public CourseActivityLectureCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 14 covers slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CourseActivityLectureCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dalridor.player.widget.AliyunVodPlayerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (com.donkingliang.consecutivescroller.ConsecutiveViewPager) bindings[12]
            );
        this.llTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 holds a binding object, not a view. setContainedBinding makes this binding its
        // container, so the child's rebind requests go through this one.
        this.mboundView2 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which stands for every variable, so the title and listener blocks
                // in executeBindings both run.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its own bindings rerun on a full refresh.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as well, because this binding's executeBindings is what
        // runs it.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. A value of the wrong type fails at
        // the cast.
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
            // Bit 0x1 is the one tested by mask 0x5 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 is the one tested by mask 0x6 in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child binding observes the same lifecycle as this one.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags inside the lock, so a setter that runs meanwhile sets bits for the
            // next pass instead of losing them.
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        IBaseView view = mView;
        OnClickListenerImpl viewOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 means the view changed or a full refresh was requested.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view the listener stays null, and tvConfirm below loses any earlier
                // click handler.
                if (view != null) {
                    // read view::onClick
                    viewOnClickAndroidViewViewOnClickListener = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
                }
        }
        // Mask 0x5 means the title changed or a full refresh was requested. Example: setTitle(t)
        // alone gives flags 0x1. 0x1 & 0x5 is 1, so the title is passed on, while 0x1 & 0x6 is 0,
        // so the click listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {

            // Only hands the title to the child. The child's views update when executeBindingsOn
            // runs below.
            this.mboundView2.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvConfirm.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
        // Runs last so the child applies the title set just above within this same pass.
        executeBindingsOn(mboundView2);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The IBaseView that receives clicks. It is swapped on each rebind instead of a new
         * listener being created.
         */
        private IBaseView value;
        public OnClickListenerImpl setValue(IBaseView value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view unchanged. value is non-null whenever this listener is
            // installed, because setValue returns null otherwise.
            this.value.onClick(view); 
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
