/*
 * Concrete binding for the goods select layout. Twelve slots hold the mapped views; the root, an
 * included title bar, ivTips, rlBaby and tvBuy receive bindings. A setter stores its variable,
 * sets its dirty bit and requests a rebind. executeBindings snapshots and clears the bits. When
 * the view changed it installs one shared click listener on ivTips, rlBaby and tvBuy, and when the
 * title changed it hands the Title to the title bar. Clicks on those three views all reach the
 * IBaseView's onClick. The included title-bar binding shares invalidation, pending checks and the
 * lifecycle owner with this one.
 */
package com.dalridor.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.course.BR;
import com.dalridor.course.R;

public class CourseActivitySystemCourseGoodsSelectBindingImpl extends CourseActivitySystemCourseGoodsSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots. The title bar included under the root, slot 0, goes to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_title_bar"},
            new int[] {4},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        // Views found by id alone fill slots 5 to 11. The bound views rlBaby, ivTips and tvBuy use
        // slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_age, 6);
        sViewsWithIds.put(R.id.rv_month, 7);
        sViewsWithIds.put(R.id.rv_card, 8);
        sViewsWithIds.put(R.id.rl_bottom, 9);
        sViewsWithIds.put(R.id.tv_amount, 10);
        sViewsWithIds.put(R.id.tv_source_amount, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView0;
    // variables
    @Nullable
    private com.dalridor.course.databinding.CourseActivitySystemCourseGoodsSelectBindingImpl.OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public CourseActivitySystemCourseGoodsSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CourseActivitySystemCourseGoodsSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, so the slot numbers are out
        // of sequence: ivTips is slot 2, rlBaby slot 1 and tvBuy slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.ivTips.setTag(null);
        this.mboundView0 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rlBaby.setTag(null);
        this.tvBuy.setTag(null);
        setRootTag(root);
        // Marks everything pending, so the first executeBindings sets both the listeners and the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2, 0x4, is kept. It overlaps both 0x6 and 0x5, so the next pass is a
                // full one, and the value is nonzero, so hasPendingBindings reports true.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the included title bar is asked afterwards.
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
        // Returns false for any id other than BR.title or BR.view, and the variable is then
        // ignored.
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
            // Flag 0, 0x1, records a title change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // Flag 1, 0x2, records a view change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar needs the same owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so no field
        // change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter that runs meanwhile sets a new bit
        // and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        com.dalridor.base.view.IBaseView view = mView;
        com.dalridor.course.databinding.CourseActivitySystemCourseGoodsSelectBindingImpl.OnClickListenerImpl viewOnClickAndroidViewViewOnClickListener = null;

        // Example: if only setTitle ran since the last pass, dirtyFlags is 0x1. Since 0x1 & 0x6 is
        // zero the listeners are untouched, and since 0x1 & 0x5 is nonzero the title bar gets the
        // new title.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view leaves the listener null, which clears the click handling on all
                // three views below.
                if (view != null) {
                    // read view::onClick
                    viewOnClickAndroidViewViewOnClickListener = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new com.dalridor.course.databinding.CourseActivitySystemCourseGoodsSelectBindingImpl.OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
                }
        }
        // Same mask as above: the listener computed there, possibly null, is applied to the three
        // views together.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivTips.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.rlBaby.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.tvBuy.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setTitle(title);
        }
        // Flushes the included title bar's pending bindings after its title was set.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of every click that passes through this listener.
         */
        private com.dalridor.base.view.IBaseView value;
        /**
         * Retargets the cached listener. It returns null when value is null, so the caller
         * installs no listener.
         */
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view, so one IBaseView handles clicks from ivTips, rlBaby and
            // tvBuy.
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
