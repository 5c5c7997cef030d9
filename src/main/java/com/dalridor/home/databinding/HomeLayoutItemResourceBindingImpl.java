/*
 * Implements the resource item binding. It finds eight views at construction, four by binding tag
 * and three by id, and tracks pending work as two flag bits. setView or invalidateAll sets a bit
 * and requests a rebind. executeBindings then clears the bits under the lock and puts the same
 * listener on four views, or removes it from all four when there is no view. Every click ends in
 * IBaseView.onClick with the clicked view as its argument.
 */
package com.dalridor.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.home.BR;
import com.dalridor.home.R;

public class HomeLayoutItemResourceBindingImpl extends HomeLayoutItemResourceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 5 to 7. Slots 1 to 4, the "more" text and the three entries, are found
        // by binding tag, along with the root in slot 0, and those tags are cleared in the
        // constructor.
        sViewsWithIds.put(R.id.tv_encycloped_title, 5);
        sViewsWithIds.put(R.id.rv_model, 6);
        sViewsWithIds.put(R.id.tv_music_story_title, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout rootView;
    @Nullable
    private OnClickListenerImpl viewOnClickListener;

    public HomeLayoutItemResourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, four tagged views and three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeLayoutItemResourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 is tvResourceMore, passed last, while
        // slots 2 to 4 are the three entries passed first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.llBabyListen.setTag(null);
        this.llMotherStudy.setTag(null);
        this.llStory.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvResourceMore.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass sets listeners even if
        // setView is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1 bit, but 0x2 by itself triggers the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, which includes the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view id is accepted; other ids return false, and a value that is not an
        // IBaseView throws a ClassCastException at the cast.
        if (BR.view == variableId) {
            setView((com.dalridor.base.view.IBaseView) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // Set under the lock that executeBindings uses for its read-and-clear, so the change
            // cannot slip between the two.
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
            // Snapshot and clear together, so changes made during this pass start a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.view.IBaseView view = mView;
        com.dalridor.home.databinding.HomeLayoutItemResourceBindingImpl.OnClickListenerImpl viewOnClickListener = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is non-zero. With no view
        // set, the local listener stays null and all four views get null listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // reuse the cached listener, creating it on first use
                    if (this.viewOnClickListener == null) {
                        this.viewOnClickListener = new OnClickListenerImpl();
                    }
                    // Returns this for a non-null view and never null here, because the check
                    // above excludes a null view.
                    viewOnClickListener = this.viewOnClickListener.setValue(view);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views share one listener instance, so the IBaseView must tell the sources
            // apart from the view passed to onClick.
            this.llBabyListen.setOnClickListener(viewOnClickListener);
            this.llMotherStudy.setOnClickListener(viewOnClickListener);
            this.llStory.setOnClickListener(viewOnClickListener);
            this.tvResourceMore.setOnClickListener(viewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The current IBaseView, replaced on each rebind that has a non-null view.
         */
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view unchanged; while attached, value is non-null because
            // setValue returned this only for a non-null value.
            this.value.onClick(view);
        }
    }
}
