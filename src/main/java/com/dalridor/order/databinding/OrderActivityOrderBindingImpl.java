/*
 * Concrete binding for order_activity_order that maps six views, pushes the title into an included
 * title bar binding and routes tvBind's clicks to the view variable's onClick. Setters record a
 * dirty bit under a lock and schedule a rebind; executeBindings snapshots and clears the bits,
 * then updates only the title, the listener, or both. Invalidation, pending checks, lifecycle
 * owner and each binding pass are also forwarded to the included title bar binding.
 */
package com.dalridor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalridor.order.BR;

public class OrderActivityOrderBindingImpl extends OrderActivityOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 the container holding the include, 2 tvBind, 3 the included
        // title bar, 4 indicator and 5 vpOrder.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"base_layout_title_bar"},
            new int[] {3},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        // indicator and vp_order have ids but no binding tag, so mapBindings finds them by id and
        // places them in slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalridor.order.R.id.indicator, 4);
        sViewsWithIds.put(com.dalridor.order.R.id.vp_order, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Child binding for the title bar; it receives the title and runs its own bindings at the end
     * of each pass.
     */
    @NonNull
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView11;
    // variables
    private com.dalridor.order.databinding.OrderActivityOrderBindingImpl.OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public OrderActivityOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must cover every slot index used in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderActivityOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor: indicator from slot 4, tvBind from slot
        // 2, vpOrder from slot 5.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        // Only tagged views are cleared here; indicator and vpOrder were found by id and carry no
        // binding tag.
        this.tvBind.setTag(null);
        setRootTag(root);
        // Starts with every part dirty so the first pass fills the title bar and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 lies in both masks 0x5 and 0x6, so this single bit rebinds the title and
                // tvBind's listener together.
                mDirtyFlags = 4L;
        }
        // Cascades so a full refresh reaches the title bar's own views.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts because executeBindings always finishes by running it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((com.dalridor.base.bean.Title) variable);
        }
        else if (BR.view == variableId) {
            setView((com.dalridor.base.view.IBaseView) variable);
        }
        else {
            // False tells a caller that sets variables by id that this layout does not declare
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable com.dalridor.base.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the title, since 0x1 & 0x6 is zero.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change now; the views change only on the scheduled pass.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the listener, since 0x2 & 0x5 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title bar's lifecycle-aware bindings tied to the same owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a bit set by a setter during this pass
            // survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        com.dalridor.base.view.IBaseView view = mView;
        com.dalridor.order.databinding.OrderActivityOrderBindingImpl.OnClickListenerImpl viewOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // The single cached OnClickListenerImpl is reused and repointed at the current
                // view; a null view leaves the local null, so tvBind's click handler is removed
                // below.
                if (view != null) {
                    // read view::onClick
                    viewOnClickAndroidViewViewOnClickListener = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new com.dalridor.order.databinding.OrderActivityOrderBindingImpl.OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
                }
        }
        // Taken for the title bit or a full invalidation, e.g. dirtyFlags 0x4 from invalidateAll
        // or 0x1 from setTitle.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView11.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null here, when view is null, clears whatever listener tvBind had before.
            this.tvBind.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
        // Comes after the title is pushed so the title bar shows it in this same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The IBaseView that tvBind's clicks go to; replaced whenever a rebind calls setValue.
         */
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            // A null value yields a null listener, so tvBind gets no handler instead of one that
            // forwards to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The clicked view is handed on unchanged to IBaseView.onClick.
            this.value.onClick(view); 
        }
    }
}
