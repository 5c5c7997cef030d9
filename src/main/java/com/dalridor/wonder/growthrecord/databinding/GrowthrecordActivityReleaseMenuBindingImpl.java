/*
 * Implements the menu layout's binding, which has no binding expressions. It finds the root
 * RelativeLayout, the two TextViews and the RecyclerView once. Its Title and IBaseView setters
 * only store the value. Because nothing reads the variables, executeBindings only clears the dirty
 * bits, and setting a variable never sets a bit or schedules a rebind.
 */
package com.dalridor.wonder.growthrecord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.wonder.growthrecord.BR;
import com.dalridor.wonder.growthrecord.R;

public class GrowthrecordActivityReleaseMenuBindingImpl extends GrowthrecordActivityReleaseMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-bearing views take slots 1 to 3 of the bindings array; slot 0 is the root, found
        // by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_baby_name, 1);
        sViewsWithIds.put(R.id.tv_baby_age, 2);
        sViewsWithIds.put(R.id.rv_menu, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GrowthrecordActivityReleaseMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GrowthrecordActivityReleaseMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, so no observable fields are watched and onFieldChange is never
        // triggered.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to locate the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so hasPendingBindings reports true until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false; a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((Title) variable);
        }
        else if (BR.view == variableId) {
            setView((IBaseView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable Title Title) {
        // Stores the value without setting a dirty bit or calling notifyPropertyChanged, so
        // observers of BR.title get no event and no rebind follows.
        this.mTitle = Title;
    }
    public void setView(@Nullable IBaseView View) {
        // Like setTitle, this stores the value and nothing else.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flags; afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
