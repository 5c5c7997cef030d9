/*
 * Implements the quality item binding. It resolves the views once when constructed and tracks
 * pending work in a two-bit flag word. A change to the view variable, or a full invalidation, sets
 * a bit and asks for a rebind. executeBindings then takes and clears the bits under the lock and
 * sets or clears the card's click listener. A single cached OnClickListenerImpl forwards clicks to
 * the current IBaseView.
 */
package com.dalridor.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.home.BR;
import com.dalridor.home.R;

public class HomeLayoutItemQualityBindingImpl extends HomeLayoutItemQualityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The five id-mapped views fill slots 2 to 6. The root and the card occupy slots 0 and 1
        // through their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_system_title, 2);
        sViewsWithIds.put(R.id.iv_quality_img, 3);
        sViewsWithIds.put(R.id.ll_quality_course, 4);
        sViewsWithIds.put(R.id.tv_enter, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
    }
    @NonNull
    private final com.lihang.ShadowLayout rootView;
    @Nullable
    private OnClickListenerImpl viewOnClickListener;

    public HomeLayoutItemQualityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates seven binding slots, which the private constructor casts to the field types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeLayoutItemQualityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootView = (com.lihang.ShadowLayout) bindings[0];
        this.rootView.setTag(null);
        // Clearing the tag here ensures the card is not matched again by tag lookup.
        this.slQualityCourse.setTag(null);
        setRootTag(root);
        // Resets the flags from all ones to 0x2 and schedules the first pass, which passes the 0x3
        // mask with or without a view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment discards a pending view bit, which is harmless because 0x2 alone
                // passes the same mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for every id except view; a wrong value type throws a ClassCastException
        // at the cast.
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
            // ORed under the lock shared with executeBindings, so the bit is either seen by the
            // current pass or left for the next one.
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
            // Taking and zeroing the flags as one step under the lock keeps a concurrent setView
            // from being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.view.IBaseView view = mView;
        com.dalridor.home.databinding.HomeLayoutItemQualityBindingImpl.OnClickListenerImpl viewOnClickListener = null;

        // Example: if setView is given a non-null view, the flags become 0x1, which passes 0x3, so
        // the cached listener gets that view and is attached below.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // reuse the cached listener, creating it on first use
                    if (this.viewOnClickListener == null) {
                        this.viewOnClickListener = new OnClickListenerImpl();
                    }
                    // A null return from setValue would leave the local null; that cannot happen
                    // here because view was checked first.
                    viewOnClickListener = this.viewOnClickListener.setValue(view);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every pass that touched either flag, so a null view leaves the card with no
            // click listener.
            this.slQualityCourse.setOnClickListener(viewOnClickListener);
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
         * Holds the IBaseView from the most recent non-null rebind.
         */
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is set whenever this listener is attached, because setValue returns null
            // instead of this for a null value.
            this.value.onClick(view);
        }
    }
}
