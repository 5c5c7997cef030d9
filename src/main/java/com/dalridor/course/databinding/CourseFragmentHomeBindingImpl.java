/*
 * Concrete binding for the home fragment layout: it maps twelve views, keeps the view variable,
 * and wires five header views' clicks to it. setView, called directly or through setVariable with
 * BR.view, stores the variable, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock; when either bit is set it
 * builds or reuses one listener and installs it on all five views, or removes their listeners when
 * the variable is null.
 */
package com.dalridor.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalridor.course.BR;
import com.dalridor.course.R;

/**
 * Binds 5 click targets to mView.onClick.
 */
public class CourseFragmentHomeBindingImpl extends CourseFragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id get slots 6 through 11, slots 1 to 5 hold the five click targets and
        // slot 0 is the root, so mapBindings needs 12 slots.
        sViewsWithIds.put(R.id.iv_decoration, 6);
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.tv_age, 8);
        sViewsWithIds.put(R.id.ll_course_notify, 9);
        sViewsWithIds.put(R.id.ll_empty, 10);
        sViewsWithIds.put(R.id.rv_course, 11);
    }
    @NonNull
    private final android.view.View mboundView0;
    /**
     * Created on first use and then reused, so a rebind only swaps the target it forwards to.
     */
    @Nullable
    private OnClickListenerImpl mViewOnClick;

    public CourseFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CourseFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.rlHead.setTag(null);
        this.tvName.setTag(null);
        this.ivExit.setTag(null);
        this.tvGoOnCourse.setTag(null);
        this.tvGoToSee.setTag(null);
        setRootTag(root);
        // Starting with bit 0x2 set means the first rebind runs the listener step even before
        // setView; with mView still null it passes null to each setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.view is accepted; any other id returns false and changes nothing.
        if (BR.view == variableId) {
            setView((com.dalridor.base.view.IBaseView) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setView(@Nullable com.dalridor.base.view.IBaseView view) {
        this.mView = view;
        synchronized(this) {
            // Bit 0x1 records that the view variable changed, and ORing keeps a pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the listeners are rebuilt; after setView alone, 0x1 & 0x3 = 1 does the same.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view leaves the listener null, which clears the click listeners.
            OnClickListenerImpl listener = mView == null ? null
                : (mViewOnClick == null ? (mViewOnClick = new OnClickListenerImpl()) : mViewOnClick).setValue(mView);
            this.rlHead.setOnClickListener(listener);
            this.tvName.setOnClickListener(listener);
            this.ivExit.setOnClickListener(listener);
            this.tvGoOnCourse.setOnClickListener(listener);
            this.tvGoToSee.setOnClickListener(listener);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
