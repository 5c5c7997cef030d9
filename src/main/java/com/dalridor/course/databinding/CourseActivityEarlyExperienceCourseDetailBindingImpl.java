/*
 * Binds a Title and an IBaseView to the course detail layout: the Title goes to an included
 * title-bar binding, and the IBaseView becomes the click handler of the buy-course and detail text
 * views. Setters record which input changed as a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and applies only the affected parts. The
 * included title bar acts as a child binding and follows this one's invalidation, pending state,
 * lifecycle owner and execution.
 */
package com.dalridor.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.course.BR;
import com.dalridor.course.R;

public class CourseActivityEarlyExperienceCourseDetailBindingImpl extends CourseActivityEarlyExperienceCourseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView0;

    /**
     * Created on the first bind with a non-null view and reused afterwards; only the IBaseView
     * held inside it changes.
     */
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Six slots: 0 the root, 1 and 2 the two text views, 3 the title bar included into the
        // root, and 4 and 5 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_title_bar"},
            new int[] {3},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame, 4);
        sViewsWithIds.put(R.id.rl_bottom, 5);
    }

    public CourseActivityEarlyExperienceCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CourseActivityEarlyExperienceCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvBuyCourse.setTag(null);
        this.tvDetail.setTag(null);
        setRootTag(root);
        // Marks everything pending so the first executeBindings pass binds both variables even if
        // neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for everything, and both the 0x5 and 0x6 masks in executeBindings
                // include it.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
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
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable com.dalridor.base.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 marks the title; only the 0x5 mask includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 marks the view; only the 0x6 mask includes it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        com.dalridor.base.view.IBaseView view = mView;
        // Stays null when view is null, and that null clears the click listeners on both text
        // views below.
        OnClickListenerImpl viewOnClickAndroidViewViewOnClickListener = null;

        // Example: after only setView, the flags are 0x2. Since 0x2 & 0x6 = 0x2, the listener is
        // rebuilt, and since 0x2 & 0x5 = 0, the title bar is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
                if (view != null) {
                    // read view::onClick
                    if (mViewOnClickAndroidViewViewOnClickListener == null) {
                        mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewOnClickAndroidViewViewOnClickListener = mViewOnClickAndroidViewViewOnClickListener.setValue(view);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvBuyCourse.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.tvDetail.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
        // Runs the included title bar's own pending bindings after its title has been set in this
        // pass.
        executeBindingsOn(mboundView0);
    }

    /**
     * Forwards clicks on either text view to the IBaseView last passed to setValue; one instance
     * serves both views.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
}
