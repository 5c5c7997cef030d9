/*
 * Binds the quality course detail layout to two variables: a Title that goes into the included
 * title bar, and an IBaseView whose onClick handles taps on the two text views. Each setter stores
 * its value, sets a bit in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings later copies and clears those bits, then updates only the views whose bits were
 * set. The title bar is a nested binding, so invalidation, pending checks, the lifecycle owner and
 * binding execution are all passed on to it as well.
 */
package com.dalridor.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalridor.base.bean.Title;
import com.dalridor.base.databinding.BaseLayoutTitleBarBinding;
import com.dalridor.base.view.IBaseView;
import com.dalridor.course.BR;

/**
 * Concrete binding that holds the view references given to the superclass and decides, from the
 * dirty bits, which views to refresh on each pass.
 */
public class CourseActivityQualityCourseDetailBindingImpl extends CourseActivityQualityCourseDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: index 0 is the root, 1 and 2 the text views cast in the constructor, 3 the
        // included title bar, and 4 and 5 the views with ids registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_title_bar"},
            new int[] {3},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalridor.course.R.id.frame, 4);
        sViewsWithIds.put(com.dalridor.course.R.id.rl_bottom, 5);
    }
    @NonNull
    private final BaseLayoutTitleBarBinding titleBar;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private OnClickListenerImpl mViewOnClickListener;

    public CourseActivityQualityCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views by slot number, so each cast
        // in the private constructor depends on the slot numbers set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CourseActivityQualityCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Captured views have their lookup tags cleared, and the root is then given this binding's
        // tag through setRootTag.
        this.rootLayout.setTag(null);
        this.tvBuySystemCourse.setTag(null);
        this.titleBar = (BaseLayoutTitleBarBinding) bindings[3];
        // Registering the include ties the title bar binding to this one, so its rebinds follow
        // this binding's.
        setContainedBinding(this.titleBar);
        this.tvDetail.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate-all bit 0x4 and
        // schedules the first bind; 0x4 matches both the 0x5 and 0x6 masks, so the first pass sets
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 alone already covers both masks, so any title or
                // view bits still pending add nothing.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, so callers waiting for a settled
        // layout wait for both bindings.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((Title) variable);
        }
        else if (BR.view == variableId) {
            setView((IBaseView) variable);
        }
        else {
            variableSet = false;
        }
            // False means the id is neither title nor view, so this layout has no such variable.
            return variableSet;
    }

    public void setTitle(@Nullable Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x1 matches the 0x5 mask but not 0x6 (0x1 & 0x6 is 0), so the next pass pushes the
            // title and leaves the click listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setView(@Nullable IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // 0x2 matches 0x6 but not 0x5, so only the two click listeners are rebuilt and the
            // title bar is not touched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given zero local fields, so nothing observable is watched and
        // no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and causes another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        Title title = mTitle;
        IBaseView view = mView;
        OnClickListenerImpl viewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view, viewOnClickListener stays null, and both text views have their
                // click listeners removed below.
                if (view != null) {
                    // read view::onClick
                    viewOnClickListener = (((mViewOnClickListener == null) ? (mViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickListener).setValue(view));
                }
        }
        // The title is pushed on bit 0x1 or on invalidate-all 0x4; a null title is passed through
        // unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleBar.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvBuySystemCourse.setOnClickListener(viewOnClickListener);
            this.tvDetail.setOnClickListener(viewOnClickListener);
        }
        // Runs the included binding's pending work now, so the title bar is up to date when this
        // pass returns.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * One listener is cached per binding and pointed at the current IBaseView on each rebind,
         * so no new object is created per pass.
         */
        private IBaseView value;
        public OnClickListenerImpl setValue(IBaseView value) {
            this.value = value; 
            // Returning null for a null value lets the caller use the result directly as the
            // listener to set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Taps go to whichever IBaseView was set most recently.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
