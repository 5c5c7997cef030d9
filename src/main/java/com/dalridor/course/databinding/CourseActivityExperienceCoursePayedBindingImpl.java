/*
 * Binds the paid experience course layout. The constructor casts the nine mapped slots into the
 * base class fields, adopts the included title bar as a child binding and queues a full bind. The
 * title and view setters each set a dirty bit and ask for a rebind. executeBindings takes and
 * clears the bits, hands the title to the title bar, attaches a click listener only to
 * vAddTeacher, then runs the title bar's own bindings. Lifecycle owner and invalidation are passed
 * on to the title bar as well.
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

public class CourseActivityExperienceCoursePayedBindingImpl extends CourseActivityExperienceCoursePayedBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root in 0, vAddTeacher in 1, the title bar include in 2, and slots 3 to
        // 8 located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"base_layout_title_bar"}, new int[] {2},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator_month, 3);
        sViewsWithIds.put(R.id.tv_course_name, 4);
        sViewsWithIds.put(R.id.rv_tag, 5);
        sViewsWithIds.put(R.id.rv_pilot_film, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
    }
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView0;
    private OnClickListenerImpl mViewOnClick;
    private long mDirtyFlags = -1;

    public CourseActivityExperienceCoursePayedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CourseActivityExperienceCoursePayedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order; for example, slot 7 goes to
        // indicator and slot 3 to indicatorMonth.
        super(bindingComponent, root, 0, (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7], (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[1], (com.donkingliang.consecutivescroller.ConsecutiveViewPager) bindings[8]);
        this.mboundView0 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        ((View) bindings[0]).setTag(null);
        this.vAddTeacher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 appears in both masks used below, so a full invalidation reruns both the
            // title branch and the listener branch.
            mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return mboundView0.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id falls through and returns false, leaving all state unchanged.
        if (BR.title == variableId) {
            setTitle((com.dalridor.base.bean.Title) variable);
            return true;
        }
        if (BR.view == variableId) {
            setView((com.dalridor.base.view.IBaseView) variable);
            return true;
        }
        return false;
    }

    public void setTitle(@Nullable com.dalridor.base.bean.Title title) {
        this.mTitle = title;
        synchronized(this) {
            // 0x1 is the title bit; only the 0x5 mask in executeBindings matches it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setView(@Nullable com.dalridor.base.view.IBaseView view) {
        this.mView = view;
        synchronized(this) {
            // 0x2 marks the view; the 0x6 mask picks it up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        if ((dirtyFlags & 0x5L) != 0) mboundView0.setTitle(mTitle);
        // Example: dirtyFlags 0x2 & 0x6 = 0x2, so the listener is rebuilt. With flags 0x1 only,
        // the result is 0 and vAddTeacher keeps its old listener.
        if ((dirtyFlags & 0x6L) != 0) {
            // each bound view hands its clicks to the view's onClick
            OnClickListenerImpl listener = mView == null ? null : (mViewOnClick == null ? (mViewOnClick = new OnClickListenerImpl()) : mViewOnClick).setValue(mView);
            // A null mView leaves listener null, which removes any click listener set earlier.
            this.vAddTeacher.setOnClickListener(listener);
        }
        executeBindingsOn(mboundView0);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            // Returning null for a null target keeps callers from installing a listener that has
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }
}
