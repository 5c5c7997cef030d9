/*
 * Concrete binding for the experience month-age dialog. The constructor maps eleven view slots
 * onto the base class's fields and marks the binding fully invalid. setView records the IBaseView,
 * flags it with bit 0x2, notifies observers and schedules a rebind. The scheduled executeBindings
 * snapshots and clears the flags under the lock, and if 0x2 or 0x4 is set it gives ivClose and
 * rlBuy one shared listener that forwards clicks to the view, or no listener when the view is
 * null.
 */
package com.dalridor.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridor.course.BR;
import com.dalridor.course.R;

public class CourseLayoutDialogExperienceSelectMonthAgeBindingImpl extends CourseLayoutDialogExperienceSelectMonthAgeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 10; the root, ivClose and rlBuy in slots 0 to 2 have no id entry and
        // are located by tag.
        sViewsWithIds.put(R.id.cl_head, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.iv_decoration, 5);
        sViewsWithIds.put(R.id.iv_default_head, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_age, 8);
        sViewsWithIds.put(R.id.rv_month_age, 9);
        sViewsWithIds.put(R.id.tv_buy, 10);
    }
    private OnClickListenerImpl mViewOnClick;
    private long mDirtyFlags = -1;

    public CourseLayoutDialogExperienceSelectMonthAgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 matches the highest slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CourseLayoutDialogExperienceSelectMonthAgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to the matching base field: tvBuy is bindings[10], tvName is bindings[7]
        // and rvMonthAge is bindings[9].
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[4], (android.widget.RelativeLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[9], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        this.ivClose.setTag(null);
        // Only the views that were located by tag need their tags cleared; the id-mapped ones had
        // none to remove.
        this.rlBuy.setTag(null);
        setRootTag(root);
        // This must come last, after the fields are assigned, because the pass it schedules reads
        // ivClose and rlBuy.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR, so 0x4 is the only bit left pending after this.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.view == variableId) {
            setView((com.dalridor.base.view.IBaseView) variable);
            return true;
        }
        return false;
    }

    public void setView(@Nullable com.dalridor.base.view.IBaseView view) {
        this.mView = view;
        synchronized(this) {
            // OR rather than assignment keeps a pending 0x4, giving 0x6 when both are set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        // Multiple calls before the scheduled pass end up in a single executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a snapshot of 0x4 & 0x6 is 0x4, non-zero, so the listeners are reset; only a
        // snapshot with neither bit skips them.
        if ((dirtyFlags & 0x6L) != 0) {
            // each bound view hands its clicks to the view's onClick
            OnClickListenerImpl listener = mView == null ? null : (mViewOnClick == null ? (mViewOnClick = new OnClickListenerImpl()) : mViewOnClick).setValue(mView);
            this.ivClose.setOnClickListener(listener);
            this.rlBuy.setOnClickListener(listener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            // The null return lets the caller hand the result straight to setOnClickListener so
            // that clicks are removed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The clicked view goes on unchanged, so one handler on the IBaseView serves both
            // views.
            this.value.onClick(view);
        }
    }
}
