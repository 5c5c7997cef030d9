/*
 * Binds the password-updated success screen: the title given to setTitle reaches the included
 * title bar when executeBindings runs. setView only stores the view and marks it dirty, because
 * executeBindings never reads it. Each setter and invalidateAll sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and applies
 * only the bindings they cover. The included title bar binding is invalidated, given the lifecycle
 * owner and executed together with this one, so it stays in step with its parent.
 */
package com.dalridor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalridor.login.BR;
import com.dalridor.login.R;

/**
 * Passes mTitle on to the included title bar. The static labels of the screen are not bound.
 */
public class LoginActivityUpdatePwdSuccessBindingImpl extends LoginActivityUpdatePwdSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title bar is included directly under the root (slot 0) and held in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"base_layout_title_bar"},
            new int[] {1},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        // No view is looked up by id, so slot 0 and slot 1 are filled only through the root tag
        // and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public LoginActivityUpdatePwdSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots, one more than the highest index, 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoginActivityUpdatePwdSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared once the views are mapped, and setRootTag then
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        // Registering the include as a child binding lets it take part in this binding's rebind
        // passes.
        setContainedBinding(this.layoutTitle);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all values, even a null title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag of no variable, and the title check in executeBindings includes
                // it (mask 0x5), so a full invalidate reaches the title bar even if no setter was
                // called.
                mDirtyFlags = 0x4L;
        }
        // The title bar keeps its own dirty flags, so it has to be invalidated separately.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind also counts as pending when only the title bar still has work left.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.title == variableId) {
            setTitle((com.dalridor.base.bean.Title) variable);
        }
        else if (BR.view == variableId) {
            setView((com.dalridor.base.view.IBaseView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable com.dalridor.base.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 is set, but no check in executeBindings covers it (0x2 & 0x5 = 0), so a new
            // view changes nothing on screen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the title bar observes with the same owner.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter called during binding
            // sets fresh bits for the next pass instead of having them wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        // Example: after setTitle alone the flags are 0x1, and 0x1 & 0x5 = 1, so the bar gets the
        // new title.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.layoutTitle.setTitle(title);
        }
        // Runs the bar's pending bindings in this same pass, after its title has been set.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
