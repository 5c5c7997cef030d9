/*
 * Binds the encyclopedia list layout to a title and a view. The constructor maps the tree into
 * five slots: the root, the included title bar, the indicator, the refresh layout and the menu
 * list. It then marks everything dirty. Setters store a value, set a bit and request a rebind.
 * executeBindings pushes the title into the title bar binding and runs it. The bits are 0x1 for
 * title, 0x2 for view and 0x4 for a full refresh.
 */
package com.dalridor.resource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalridor.resource.BR;

/**
 * Binds resource_activity_encyclopedia_list: the title goes to the title bar, the view takes the clicks of the views
 * bound to view::onClick.
 */
public class ResourceActivityEncyclopediaListBindingImpl extends ResourceActivityEncyclopediaListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the included title bar and 2 to 4 the views with ids. The
        // size must match the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"base_layout_title_bar"},
            new int[] {1},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the order of the casts passed to the parent constructor.
        sViewsWithIds.put(com.dalridor.resource.R.id.indicator, 2);
        sViewsWithIds.put(com.dalridor.resource.R.id.refresh, 3);
        sViewsWithIds.put(com.dalridor.resource.R.id.rv_menu, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView0;
    /**
     * Starts with all bits set, so the first pass binds everything.
     */
    private long mDirtyFlags = -1;

    public ResourceActivityEncyclopediaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ResourceActivityEncyclopediaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[1];
        // Registering the child lets rebinds and the lifecycle owner reach the title bar.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside the 0x5 mask, so a full refresh sends the title again even when it
            // did not change.
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, because its own flags decide what it rebinds.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar's pending work also counts, since it is run from this binding's pass.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than title and view return false, meaning the variable is not part of this
        // layout.
        if (BR.title == variableId) {
            setTitle((com.dalridor.base.bean.Title) variable);
        } else if (BR.view == variableId) {
            setView((com.dalridor.base.view.IBaseView) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(@Nullable com.dalridor.base.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            // With 0x1 set, the next pass calls mboundView0.setTitle(mTitle). A null title is
            // passed on as null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // 0x2 lies outside the 0x5 mask, so a view change alone leaves the title bar
            // untouched.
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
        // No observable fields are tracked here, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means bits that setters set after this point wait for the
            // next pass.
            mDirtyFlags = 0;
        }
        // 0x5 covers title (0x1) and full refresh (0x4). After only setView, 0x2 & 0x5 = 0 and the
        // title is not sent.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setTitle(mTitle);
        }
        // Runs the title bar's bindings at once, so it shows the title in this same pass.
        executeBindingsOn(mboundView0);
    }
}
