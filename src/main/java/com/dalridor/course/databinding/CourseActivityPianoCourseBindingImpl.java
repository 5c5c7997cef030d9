/*
 * Concrete binding for the piano course layout. It locates views by tag and by id, wires in an
 * included title bar binding, and turns the title and view variables into UI state. Setters record
 * a dirty bit and request a rebind. executeBindings later reads and clears those bits under the
 * lock, pushes the title into the title bar, and gives tvConfirm a click listener that forwards to
 * the view variable. The included binding is invalidated, checked, given the lifecycle owner and
 * executed along with this one, so the two stay in step.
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

public class CourseActivityPianoCourseBindingImpl extends CourseActivityPianoCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps fourteen slots. Slot 2 holds the container whose include becomes the title bar
        // binding in slot 3, slots 0 and 1 are found by tag, and slots 4 to 13 come from the id
        // table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"base_layout_title_bar"},
            new int[] {3},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        // Lists views found by id rather than by a binding tag; each id gets a fixed slot that the
        // private constructor casts back to its view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bottom, 4);
        sViewsWithIds.put(R.id.rl_indicator, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.scroller, 7);
        sViewsWithIds.put(R.id.player, 8);
        sViewsWithIds.put(R.id.sl_title, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
        sViewsWithIds.put(R.id.viewpager, 12);
        sViewsWithIds.put(R.id.iv_music_ear, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included title bar inside rlTitle; every invalidate, pending check, lifecycle
     * owner and rebind here is passed on to it.
     */
    @Nullable
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView21;
    // listeners
    private OnClickListenerImpl mViewOnClickListener;

    public CourseActivityPianoCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills an array with one entry per slot, 14
        // in all, before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CourseActivityPianoCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (com.dalridor.player.widget.AliyunVodPlayerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[7]
            , (com.lihang.ShadowLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.donkingliang.consecutivescroller.ConsecutiveViewPager) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag on views that were mapped by tag, once their references are
        // stored.
        this.mboundView0.setTag(null);
        this.mboundView21 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[3];
        // Registers the title bar binding as a child of this binding.
        setContainedBinding(this.mboundView21);
        this.rlTitle.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Marks every step dirty, so the first rebind sets the title bar and the listener even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the 0x4 bit alone. Both masks in executeBindings
                // include it, since 0x4 & 0x6 = 0x4 and 0x4 & 0x5 = 0x4, so this one bit runs
                // every update.
                mDirtyFlags = 0x4L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this binding has unapplied bits or when the title bar
            // binding reports its own.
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
        // Compares variableId with the title and view ids. An unknown id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException at the cast.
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
            // Sets bit 0x1 only. executeBindings then updates the title bar (0x1 & 0x5 = 0x1) but
            // leaves the listener alone (0x1 & 0x6 = 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 selects only the listener step: 0x2 & 0x6 = 0x2, while 0x2 & 0x5 = 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar works with the same lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so a field change
        // never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass sets
        // new bits for the next pass, and those bits are kept.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        com.dalridor.base.view.IBaseView view = mView;
        android.view.View.OnClickListener viewOnClickListener = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view the listener stays null, and the later setOnClickListener(null)
            // removes any listener set earlier.
            if (view != null) {
                // one reused listener forwards clicks to the bound view
                if (mViewOnClickListener == null) {
                    mViewOnClickListener = new OnClickListenerImpl();
                }
                viewOnClickListener = mViewOnClickListener.setValue(view);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Title may be null here; it is passed to the title bar binding unchanged.
            this.mboundView21.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvConfirm.setOnClickListener(viewOnClickListener);
        }
        // Runs the title bar's pending bindings after this binding has handed it the title.
        executeBindingsOn(mboundView21);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Click target, replaced on each rebind, so the single reused instance forwards to the
         * latest view variable.
         */
        private IBaseView value;
        public OnClickListenerImpl setValue(IBaseView value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener, where null clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged to the view variable's onClick.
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
