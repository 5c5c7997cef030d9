/*
 * Binds the home fragment layout: a static id table gives the id-only views slots 8 to 27 of a
 * 28-slot array built by mapBindings, and the constructor passes those views to the superclass.
 * The single IBaseView variable becomes the click listener of seven views. setView and
 * invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings then takes and clears the bits and, if either bit is set, attaches one shared
 * OnClickListenerImpl to all seven views, or null when no view is set.
 */
package com.dalridor.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.home.BR;
import com.dalridor.home.R;

public class HomeFragmentHomeBindingImpl extends HomeFragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, as the constructor reads it; slots 1 to 7 are not in this table
        // and are filled by mapBindings from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.scroll, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.sl_courses, 11);
        sViewsWithIds.put(R.id.ll_top_course, 12);
        sViewsWithIds.put(R.id.layout_top_course, 13);
        sViewsWithIds.put(R.id.bvv, 14);
        sViewsWithIds.put(R.id.ll_course, 15);
        sViewsWithIds.put(R.id.ll_content, 16);
        sViewsWithIds.put(R.id.ll_title, 17);
        sViewsWithIds.put(R.id.cl_head, 18);
        sViewsWithIds.put(R.id.iv_head, 19);
        sViewsWithIds.put(R.id.iv_decoration, 20);
        sViewsWithIds.put(R.id.iv_default_head, 21);
        sViewsWithIds.put(R.id.tv_name, 22);
        sViewsWithIds.put(R.id.tv_age, 23);
        sViewsWithIds.put(R.id.rl_notice, 24);
        sViewsWithIds.put(R.id.sl_notice_point, 25);
        sViewsWithIds.put(R.id.ll_course_notify, 26);
        sViewsWithIds.put(R.id.tv_content1, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    @Nullable
    private OnClickListenerImpl mViewOnClickListener;

    public HomeFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one more than the highest slot, 27, so every index read in the private constructor
        // is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed first means no observable fields are tracked, which is why onFieldChange just
     * returns false.
     */
    private HomeFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[10]
            , (com.dalridor.home.view.widget.BrainVideoView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.dalridor.home.view.widget.TopCourseLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.dalridor.base.widget.GradationScrollView) bindings[9]
            , (com.lihang.ShadowLayout) bindings[11]
            , (com.lihang.ShadowLayout) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags of the root and of the seven views that get listeners; setRootTag then
        // ties this binding to the root.
        this.gotoCourse.setTag(null);
        this.ivEvaluation.setTag(null);
        this.ivKnowledge.setTag(null);
        this.ivMilestone.setTag(null);
        this.ivNotice.setTag(null);
        this.llBabyInfo.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlHead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces mDirtyFlags' all-ones start value with bit 0x2, which executeBindings handles
        // like a changed view, so a first pass runs even if setView is never called.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.view returns false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.dalridor.base.view.IBaseView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view is stored before bit 0x1 is set, so the pass requested at the end reads the new
     * value.
     */
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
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
        // Reading and zeroing in one locked block means a setView after this point sets a fresh
        // bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.view.IBaseView view = mView;
        OnClickListenerImpl viewOnClickListener = null;

        // Example: a new binding has flags 0x2 and a null view, so all seven listeners become
        // null; after setView(v) the flags are 0x1 and all seven views share one listener that
        // calls v.
        if ((dirtyFlags & 0x3L) != 0) {



                // The listener is created on the first pass with a non-null view and reused
                // afterwards, with setValue pointing it at the current view.
                if (view != null) {
                    // read view::onClick
                    viewOnClickListener = (((mViewOnClickListener == null) ? (mViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickListener).setValue(view));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.gotoCourse.setOnClickListener(viewOnClickListener);
            this.ivEvaluation.setOnClickListener(viewOnClickListener);
            this.ivKnowledge.setOnClickListener(viewOnClickListener);
            this.ivMilestone.setOnClickListener(viewOnClickListener);
            this.ivNotice.setOnClickListener(viewOnClickListener);
            this.llBabyInfo.setOnClickListener(viewOnClickListener);
            this.rlHead.setOnClickListener(viewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Receives every click from this layout; one instance serves all seven views, and the
         * clicked View is passed on so they can be told apart.
         */
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            // Returning null for a null view lets the result go straight to setOnClickListener to
            // remove listeners.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
