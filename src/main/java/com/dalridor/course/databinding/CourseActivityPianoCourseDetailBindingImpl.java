/*
 * Concrete binding for the course detail layout, built the same way as the course binding but with
 * a different slot layout and two clickable text views. Setters record dirty bits and request a
 * rebind. executeBindings clears the bits under the lock, hands the title to the included title
 * bar binding, and gives tvBuySystemCourse and tvDetail one shared listener that forwards to the
 * view variable. The title bar binding is registered as a child, so invalidation, pending checks,
 * the lifecycle owner and execution all reach it too.
 */
package com.dalridor.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalridor.base.view.IBaseView;
import com.dalridor.course.BR;
import com.dalridor.course.R;

public class CourseActivityPianoCourseDetailBindingImpl extends CourseActivityPianoCourseDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps six slots. Slot 0 is the root LinearLayout, whose include supplies the title bar
        // binding in slot 3. Slots 1 and 2 are the two text views found by tag, and slots 4 and 5
        // come from the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_title_bar"},
            new int[] {3},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame, 4);
        sViewsWithIds.put(R.id.rl_bottom, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView21;
    // listeners
    private OnClickListenerImpl mViewOnClickListener;

    public CourseActivityPianoCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array with six entries, one per slot, which the private constructor
        // then casts to view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CourseActivityPianoCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Here the title bar is included directly in the root view, in slot 0, and its binding is
        // registered as a child right away.
        this.mboundView21 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[3];
        setContainedBinding(this.mboundView21);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tags on the views that were mapped by tag.
        this.tvBuySystemCourse.setTag(null);
        this.tvDetail.setTag(null);
        setRootTag(root);
        // Starts with every step dirty, so the first rebind sets the title bar and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which both masks below include: 0x4 & 0x6 = 0x4 and 0x4 & 0x5
                // = 0x4.
                mDirtyFlags = 0x4L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has bits left or the title bar binding has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches variableId against the title and view ids. An unknown id returns false, and a
        // value of the wrong type throws ClassCastException.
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
            // Bit 0x1 triggers only the title step, since 0x1 & 0x5 is non-zero and 0x1 & 0x6 is
            // 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 triggers only the listener step, since 0x2 & 0x6 is non-zero and 0x2 & 0x5
            // is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar binding the same lifecycle owner.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step; a setter running during this pass
            // sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        com.dalridor.base.view.IBaseView view = mView;
        android.view.View.OnClickListener viewOnClickListener = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view leaves the listener null, which clears the listeners on both text views
            // below.
            if (view != null) {
                // one reused listener forwards clicks to the bound view
                if (mViewOnClickListener == null) {
                    mViewOnClickListener = new OnClickListenerImpl();
                }
                viewOnClickListener = mViewOnClickListener.setValue(view);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView21.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both views share one listener, so the view variable's onClick must tell
            // tvBuySystemCourse and tvDetail apart by the view it is passed.
            this.tvBuySystemCourse.setOnClickListener(viewOnClickListener);
            this.tvDetail.setOnClickListener(viewOnClickListener);
        }
        // Applies the title bar's own pending bindings after it has received the title.
        executeBindingsOn(mboundView21);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced on every rebind that has a non-null view, so the single instance always
         * forwards to the current view variable.
         */
        private IBaseView value;
        public OnClickListenerImpl setValue(IBaseView value) {
            this.value = value;
            // Returning null for a null value lets the result go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes on the clicked view unchanged, which is how the receiver tells the two text
            // views apart.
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
