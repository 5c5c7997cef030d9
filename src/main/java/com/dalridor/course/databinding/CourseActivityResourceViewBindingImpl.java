/*
 * Binds the resource view layout's title to the included title bar, with the web view held in a
 * field for callers. setTitle marks bit 0x1 and requests a rebind; executeBindings copies and
 * clears the dirty bits and pushes the title when 0x1 or the invalidate-all bit 0x4 is set.
 * setView only stores its value, because no binding step reads mView. Invalidation, pending
 * checks, the lifecycle owner and binding execution are passed on to the nested title bar binding.
 */
package com.dalridor.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalridor.base.bean.Title;
import com.dalridor.base.databinding.BaseLayoutTitleBarBinding;
import com.dalridor.base.view.IBaseView;
import com.dalridor.course.BR;

public class CourseActivityResourceViewBindingImpl extends CourseActivityResourceViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included title bar, and 2 the web view registered
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_title_bar"},
            new int[] {1},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalridor.course.R.id.web, 2);
    }
    @NonNull
    private final BaseLayoutTitleBarBinding titleBar;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CourseActivityResourceViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot numbers from the static block decide which object each cast in the private
        // constructor receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CourseActivityResourceViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.smtt.sdk.WebView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (BaseLayoutTitleBarBinding) bindings[1];
        // Registering the include ties the title bar's rebinds to this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x4, and 0x4 & 0x5 is non-zero, so the first
        // pass pushes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        // Work pending in the included title bar also makes this binding report pending work.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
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
            variableSet = false;
        }
            // Ids other than title or view return false without storing anything.
            return variableSet;
    }

    public void setTitle(@Nullable Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            // After setTitle the flags hold 0x1, and 0x1 & 0x5 = 0x1, so the next pass sends the
            // title to the bar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setView(@Nullable IBaseView View) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mView.
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are watched, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setTitle that runs during this pass
            // causes a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        Title title = mTitle;

        if ((dirtyFlags & 0x5L) != 0) {

            this.titleBar.setTitle(title);
        }
        // Runs the nested binding's pending work so the title bar is up to date when this call
        // returns.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
