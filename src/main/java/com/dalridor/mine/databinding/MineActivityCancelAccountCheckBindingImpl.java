/*
 * Binds the cancel-account-check layout to its two variables: setTitle and setView store the
 * value, set a bit in mDirtyFlags and request a rebind, and executeBindings later consumes those
 * bits, pushing the Title into the included title bar and routing the send-code and next-step
 * clicks to the IBaseView. mDirtyFlags is read and written only inside synchronized(this), so
 * setters on other threads cannot lose bits while executeBindings clears them. The included title
 * bar binding follows this one for invalidation, pending state, lifecycle owner and execution.
 */
package com.dalridor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.mine.BR;
import com.dalridor.mine.R;

public class MineActivityCancelAccountCheckBindingImpl extends MineActivityCancelAccountCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: the root at 0, the send-code and next-step views at 1 and 2, the
        // included title bar at 3, and the id-only views at 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The title bar layout is included inside the root at index 0 and its binding lands in
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_title_bar"},
            new int[] {3},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        // Views with an id but no expression are located by id and placed in the slot given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_safety_check_hint, 4);
        sViewsWithIds.put(R.id.et_code, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView3;
    // listeners
    private OnClickListenerImpl mViewOnClickListener;

    public MineActivityCancelAccountCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the include binding
        // in slot order, so every cast in the private constructor must match the indices set up
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineActivityCancelAccountCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView3 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[3];
        // Makes the title bar a child of this binding, so its rebinds are driven from this one.
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root and the two click targets have their tags cleared; the views at slots 4
        // and 5 were found by id.
        this.mboundView0.setTag(null);
        this.tvNextStep.setTag(null);
        this.tvSendCode.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches mboundView3 and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than OR-ing them in: 0x4 alone matches both masks in
                // executeBindings (0x4 & 0x5 and 0x4 & 0x6 are non-zero), so the title and both
                // listeners are rebound.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, since its own views are not covered by these bits.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending for this binding as well.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter and returns false for any other id, leaving state
     * unchanged; a value of the wrong type fails at the cast with ClassCastException.
     */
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

    @Override
    public void setTitle(@Nullable com.dalridor.base.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 matches only the 0x5 mask, so the next pass pushes the title into the title
            // bar but leaves the listeners alone (0x1 & 0x6 is 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 mask, so a new view rebuilds and reapplies the click
            // listeners without touching the title bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are watched, so a field change never dirties this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock; a setter that runs during this pass sets
        // fresh bits that the next pass picks up, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        com.dalridor.base.view.IBaseView view = mView;
        android.view.View.OnClickListener viewOnClickListener = null;

        // Mask 0x6 covers a view change and invalidateAll; a null view leaves the listener null,
        // which clears both click handlers below.
        if ((dirtyFlags & 0x6L) != 0) {

                // One OnClickListenerImpl is created on first use and reused afterwards; setValue
                // swaps its target and returns it.
                if (view != null) {
                    // read view::onClick
                    // read (view != null) ? (view::onClick) : (null)
                    viewOnClickListener = (((mViewOnClickListener == null) ? (mViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickListener).setValue(view));
                }
        }
        // Mask 0x5 covers a title change and invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView3.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvNextStep.setOnClickListener(viewOnClickListener);
            this.tvSendCode.setOnClickListener(viewOnClickListener);
        }
        // Runs the title bar's pending bindings in this same pass, after its title has been set.
        executeBindingsOn(mboundView3);
    }
    /**
     * Forwards each click to the stored IBaseView; both text views share this one instance, so the
     * IBaseView receives whichever view was clicked as its argument.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the click listener instead of
            // installing one whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
