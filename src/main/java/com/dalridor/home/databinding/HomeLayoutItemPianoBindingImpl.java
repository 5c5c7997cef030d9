/*
 * Implements the piano item binding. It finds the layout's views once at construction, then keeps
 * a bit set of pending changes. setView and invalidateAll each set a bit and request a rebind,
 * after which executeBindings takes and clears the bits under the object lock. It then attaches or
 * removes a single click listener on the ShadowLayout card. Clicks go to IBaseView.onClick through
 * one cached OnClickListenerImpl that is reused across rebinds.
 */
package com.dalridor.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.home.BR;
import com.dalridor.home.R;

public class HomeLayoutItemPianoBindingImpl extends HomeLayoutItemPianoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 6 of the bindings array. Slots 0 and 1, the root and the
        // card, are found by their binding tags instead, which is why the constructor clears those
        // two tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_piano_regular_title, 2);
        sViewsWithIds.put(R.id.iv_piano_regular_img, 3);
        sViewsWithIds.put(R.id.ll_piano_regular_course, 4);
        sViewsWithIds.put(R.id.tv_enter, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
    }
    @NonNull
    private final com.lihang.ShadowLayout rootView;
    @Nullable
    private OnClickListenerImpl viewOnClickListener;

    public HomeLayoutItemPianoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all: the root, the card and the five id-mapped views. The private
        // constructor casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeLayoutItemPianoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root and the card are the same ShadowLayout type, but they fill separate slots, 0
        // and 1.
        this.rootView = (com.lihang.ShadowLayout) bindings[0];
        this.rootView.setTag(null);
        this.slPianoRegularCourse.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings still runs
        // the listener step even before setView is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending view bit is dropped. That loses
                // nothing, because 0x2 alone still passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both the initial value and any set bit count as pending until executeBindings clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view variable is recognised and any other id returns false. A value that is not
        // an IBaseView fails with a ClassCastException at the cast.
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
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so the mark cannot fall between that read and the clear.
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
            // Reading and clearing happen together under the lock, so a setView that arrives while
            // binding is under way sets a fresh bit for another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.view.IBaseView view = mView;
        com.dalridor.home.databinding.HomeLayoutItemPianoBindingImpl.OnClickListenerImpl viewOnClickListener = null;

        // 0x3 covers both flags. For example, setView(null) sets 0x1, view is null and the local
        // listener stays null, so setOnClickListener(null) below removes the card's click
        // handling.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // reuse the cached listener, creating it on first use
                    if (this.viewOnClickListener == null) {
                        this.viewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null value, so the local is non-null only when a
                    // view exists.
                    viewOnClickListener = this.viewOnClickListener.setValue(view);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.slPianoRegularCourse.setOnClickListener(viewOnClickListener);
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
         * Target of every click, overwritten on each rebind that has a non-null view.
         */
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on. value is non-null while this object is attached, since
            // setValue hands back null instead of this for a null value.
            this.value.onClick(view);
        }
    }
}
