/*
 * Binds the course goods select layout to a Title, shown in the included title bar, and an
 * IBaseView, whose onClick handles taps on the baby row and the buy text. Setters store the value,
 * set a dirty bit under the instance lock and request a rebind. executeBindings copies and clears
 * the bits, then sets only the title, the listeners, or both, depending on which masks match.
 * Invalidation, pending checks, the lifecycle owner and binding execution are also passed on to
 * the nested title bar binding.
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

public class CourseActivityQualityCourseGoodsSelectBindingImpl extends CourseActivityQualityCourseGoodsSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the baby row, 2 the buy text, 3 the included title bar, and
        // 4 to 8 the views with ids registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_title_bar"},
            new int[] {3},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalridor.course.R.id.tv_name, 4);
        sViewsWithIds.put(com.dalridor.course.R.id.tv_age, 5);
        sViewsWithIds.put(com.dalridor.course.R.id.rv_month, 6);
        sViewsWithIds.put(com.dalridor.course.R.id.rv_card, 7);
        sViewsWithIds.put(com.dalridor.course.R.id.rl_bottom, 8);
    }
    @NonNull
    private final BaseLayoutTitleBarBinding titleBar;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private OnClickListenerImpl mViewOnClickListener;

    public CourseActivityQualityCourseGoodsSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot numbers from the static block decide which object each cast in the private
        // constructor receives, so they must stay in step with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CourseActivityQualityCourseGoodsSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The tags that marked bound views for lookup are cleared once the views are held in
        // fields; the root then gets this binding's tag.
        this.rlBaby.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBuy.setTag(null);
        this.titleBar = (BaseLayoutTitleBarBinding) bindings[3];
        // Registering the include makes its rebinds follow this binding's.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Overwrites the all-ones starting value with 0x4, which matches both masks in
        // executeBindings, so the first pass sets the title and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing it is enough, because 0x4 already covers every
                // update that a title or view bit would trigger.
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
        // An include that still has work pending keeps this binding reported as pending.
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
            // Any id other than title or view gives false, and nothing is stored.
            return variableSet;
    }

    public void setTitle(@Nullable Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            // If setTitle and then setView run before a pass, the flags become 0x1 | 0x2 = 0x3;
            // both 0x3 & 0x5 and 0x3 & 0x6 are non-zero, so one pass updates the title and the
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setView(@Nullable IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 alone matches the 0x6 mask but not 0x5, so the title bar is not pushed
            // again.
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
        // No observable fields are registered (zero local fields), so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets setters that run during the pass queue their bits for
            // the next one instead of losing them.
            mDirtyFlags = 0;
        }
        Title title = mTitle;
        IBaseView view = mView;
        OnClickListenerImpl viewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null view leaves the listener null, which removes the click handling from both
                // views below.
                if (view != null) {
                    // read view::onClick
                    viewOnClickListener = (((mViewOnClickListener == null) ? (mViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickListener).setValue(view));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs on bit 0x1 or invalidate-all 0x4; a null title is passed to the title bar as
            // is.
            this.titleBar.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.rlBaby.setOnClickListener(viewOnClickListener);
            // The baby row and the buy text share one listener, so both go to the same
            // IBaseView.onClick.
            this.tvBuy.setOnClickListener(viewOnClickListener);
        }
        // Brings the nested title bar up to date before this pass returns.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private IBaseView value;
        public OnClickListenerImpl setValue(IBaseView value) {
            this.value = value; 
            // A null result for a null value lets the call site pass the result straight to
            // setOnClickListener.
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
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
