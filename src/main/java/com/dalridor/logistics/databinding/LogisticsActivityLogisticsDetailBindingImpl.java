/*
 * Binds the logistics detail screen: the title reaches the included title bar, and the view
 * variable becomes the click listener of tvCopy. Each setter sets its dirty bit and requests a
 * rebind. executeBindings takes the bits under the lock, applies only the bindings they touch, and
 * then runs the title bar's own pending bindings. The status icon, the order row, the list and the
 * other text views are only looked up by id and get no bound value here.
 */
package com.dalridor.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.base.bean.Title;
import com.dalridor.base.databinding.BaseLayoutTitleBarBinding;
import com.dalridor.base.view.IBaseView;
import com.dalridor.logistics.BR;
import com.dalridor.logistics.R;

/**
 * Passes the title to the included title bar and the view's onClick to tvCopy.
 */
public class LogisticsActivityLogisticsDetailBindingImpl extends LogisticsActivityLogisticsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: root 0, tvCopy 1 (bound), the title bar include 2, id-only views 3-7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"base_layout_title_bar"},
            new int[] {2},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_status, 3);
        sViewsWithIds.put(R.id.order_relativelayout, 4);
        sViewsWithIds.put(R.id.rv_logistics, 5);
        sViewsWithIds.put(R.id.tv_logistics_no, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
    }
    @NonNull
    private final ViewGroup mboundView0;

    public LogisticsActivityLogisticsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LogisticsActivityLogisticsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call takes the slots in the base class's field order, not in slot order, so
        // each cast must match the view type in that slot.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (BaseLayoutTitleBarBinding) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title bar a child binding so that it is rebound along with this one.
        setContainedBinding(this.titleBar);
        this.tvCopy.setTag(null);
        setRootTag(root);
        // The first full pass binds the title and the listener even while both are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is covered by both masks, 0x5 and 0x6, so invalidateAll re-applies both the
                // title and the listener.
                mDirtyFlags = 0x4L;
        }
        // Invalidated separately because the title bar keeps its own flags.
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
        // Pending work in the title bar also counts as pending here.
        return titleBar.hasPendingBindings();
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
            // An id this layout does not declare returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable IBaseView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Kept in step with this binding's owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so bits set by a setter while binding
            // runs are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IBaseView view = mView;
        // Example: setView alone leaves 0x2; 0x2 & 0x6 = 2, so the listener is set, while 0x2 &
        // 0x5 = 0 leaves the title bar untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // The view is the click listener; a null view clears it.
            this.tvCopy.setOnClickListener(view);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The title is set before executeBindingsOn, so the bar binds the new value in this
            // same pass.
            this.titleBar.setTitle(mTitle);
        }
        // Runs the bar's pending bindings even when only this binding's own flags were dirty.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
