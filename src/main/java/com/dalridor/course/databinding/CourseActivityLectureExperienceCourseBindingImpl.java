/*
 * Wires the lecture experience course layout, which has no included layouts. The constructor takes
 * sixteen mapped slots, casts them into the base class fields and queues a full bind. Only the
 * view variable drives bindings: its setter marks a dirty bit and requests a rebind.
 * executeBindings then attaches a single reused listener to tvBuy and vback, or clears both when
 * the view is null.
 */
package com.dalridor.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalridor.course.BR;
import com.dalridor.course.R;

/** Applies the view variable as the click listener of the back button and the buy button. */
public class CourseActivityLectureExperienceCourseBindingImpl extends CourseActivityLectureExperienceCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts, so there is no child binding to
        // invalidate, check or execute.
        sIncludes = null;
        // Slots 0 to 2 are the root and the two clickable views; the rest are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bottom, 3);
        sViewsWithIds.put(R.id.scroller, 4);
        sViewsWithIds.put(R.id.cl_cover, 5);
        sViewsWithIds.put(R.id.iv_cover, 6);
        sViewsWithIds.put(R.id.tv_course_name, 7);
        sViewsWithIds.put(R.id.iv_operate, 8);
        sViewsWithIds.put(R.id.rl_sign, 9);
        sViewsWithIds.put(R.id.rv_sign, 10);
        sViewsWithIds.put(R.id.rc_mouth, 11);
        sViewsWithIds.put(R.id.indicator, 12);
        sViewsWithIds.put(R.id.viewpager, 13);
        sViewsWithIds.put(R.id.ll_title, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public CourseActivityLectureExperienceCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CourseActivityLectureExperienceCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes tvBuy and slot 2 becomes vback; the remaining arguments follow the base
        // constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (com.donkingliang.consecutivescroller.ConsecutiveViewPager) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBuy.setTag(null);
        this.vback.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is matched by the 0x6 mask, so a full invalidation reinstalls the listeners
                // even when the view is unchanged.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, pending work depends on this binding's own flags alone.
            if (mDirtyFlags != 0) {
                return true;
            }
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
            variableSet = false;
        }
            // False for any id other than title or view, so callers can tell the variable was not
            // taken.
            return variableSet;
    }

    /** Nothing in this layout reads title; it is only stored. */
    public void setTitle(@Nullable com.dalridor.base.bean.Title Title) {
        // No dirty bit, property-change notification or rebind follows, so callbacks observing
        // title are never told it changed.
        this.mTitle = Title;
    }

    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // 0x2 is the view bit in the flag mapping at the end of the class.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock; a setView that runs afterwards sets its bit again and
            // asks for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.view.IBaseView view = mView;
        OnClickListenerImpl viewOnClickAndroidViewViewOnClickListener = null;

        // Example: after setView the flags are 0x2, and 0x2 & 0x6 = 0x2, so the block runs. The
        // title bit 0x1 lies outside the mask, so title alone never makes this block run.
        if ((dirtyFlags & 0x6L) != 0) {
            if (view != null) {
                // read view::onClick
                viewOnClickAndroidViewViewOnClickListener = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
            }
            // When view is null the listener stays null, which removes any listener these two
            // views had.
            this.tvBuy.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.vback.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            // A null target yields null, so no listener is installed without something to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here because the only listener ever installed came from setValue
            // with a non-null view. Reusing the one instance means a later setValue redirects
            // clicks already wired to tvBuy and vback.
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
