/*
 * Binds the course-recommend dialog layout to one IBaseView variable, whose only binding
 * expression sends clicks on the close image to that view's onClick. Pending work is kept as bits
 * in a long, guarded by synchronizing on this binding. setView and invalidateAll set bits and
 * request a rebind; executeBindings later takes and clears the bits and attaches or removes the
 * listener. The constructor must run mapBindings first, because the superclass takes its view
 * fields from the resulting array.
 */
package com.dalridor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.mine.BR;
import com.dalridor.mine.R;

public class MineDialogCourseRecommendBindingImpl extends MineDialogCourseRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: tv_title fills slot 2 and rv_course slot
        // 3. Slots 0 and 1 have no id entry, so they are matched through the tags the layout gives
        // those views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_course, 3);
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout rootLayout;
    // variables
    @Nullable
    private OnClickListenerImpl viewClickListener;

    public MineDialogCourseRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one for each view this binding knows: the root ShadowLayout, the close
        // image, the title and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineDialogCourseRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which fits onFieldChange never reporting a change. A cast
        // fails with ClassCastException if a slot holds a different view type than the layout
        // declares.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to find slots 0 and 1, now that those views are mapped.
        this.ivClose.setTag(null);
        this.rootLayout = (com.lihang.ShadowLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass sets the close listener even
        // before any view is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing: bit 0x2 alone already passes the 0x3 test in
            // executeBindings, so dropping bit 0x1 here changes nothing.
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
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.dalridor.base.view.IBaseView) variable);
        }
        else {
            // Every id other than BR.view is refused, so the caller learns that the variable was
            // not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the view as changed; the 0x3 mask in executeBindings picks it up.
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
            // Reads and clears the bits under one lock. A setView that lands during binding sets a
            // fresh bit and requests another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.view.IBaseView view = mView;
        android.view.View.OnClickListener viewOnClickAndroidViewViewOnClickListener = null;

        // Example: after only setView(v), dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the listener is
        // rebuilt. With a null view it stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (view != null) {
                // read mView::onClick
                viewOnClickAndroidViewViewOnClickListener = (((viewClickListener == null) ? (viewClickListener = new OnClickListenerImpl()) : viewClickListener).setValue(view));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener here removes click handling from the close image.
            this.ivClose.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            // A null target yields a null listener; executeBindings only calls this with a
            // non-null view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the stored IBaseView. A single instance is reused, so
            // each setValue call changes where later clicks go.
            value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
