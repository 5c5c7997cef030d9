/*
 * Binds the poster-creation screen. The root LinearLayout includes a title bar, and the binding
 * holds nine views, among them an indicator, a pager, two bars and three clickable views. Setters
 * store a Title or an IBaseView and set a dirty bit. executeBindings reads and clears the bits
 * under the lock, forwards the title to the included title bar, and wraps the IBaseView in one
 * reusable OnClickListenerImpl. That listener is installed on tvCreatePosters, vleft and vright,
 * so a click on any of them reaches the IBaseView's onClick with the clicked View.
 */
package com.dalridor.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.dalridor.base.R;
import com.dalridor.base.bean.Title;
import com.dalridor.base.databinding.BaseLayoutTitleBarBinding;
import com.dalridor.base.view.IBaseView;
import com.dalridor.mine.BR;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MineActivityShareActiveCreatePostersBindingImpl extends MineActivityShareActiveCreatePostersBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 includes the title bar, which lands at index 4 of the 9-entry bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"base_layout_title_bar"}, new int[]{4}, new int[]{R.layout.base_layout_title_bar});
        // Views found by id: rl_bottom at 5, indicator at 6, rl_body at 7, vp_posters at 8. Slots
        // 1 to 3 are tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalridor.mine.R.id.rl_bottom, 5);
        sViewsWithIds.put(com.dalridor.mine.R.id.indicator, 6);
        sViewsWithIds.put(com.dalridor.mine.R.id.rl_body, 7);
        sViewsWithIds.put(com.dalridor.mine.R.id.vp_posters, 8);
    }


    /**
     * Holds one listener that is reused across passes. It is created on the first pass that sees a
     * non-null view.
     */
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;
    private final BaseLayoutTitleBarBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;

    /**
     * Bits: 0x1 is title, 0x2 is view and 0x4 is a full rebind. The initial -1 sets every bit
     * until invalidateAll resets it to 4.
     */
    private long mDirtyFlags = -1;

    public MineActivityShareActiveCreatePostersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MineActivityShareActiveCreatePostersBindingImpl(DataBindingComponent bindingComponent,
                                                            View root,
                                                            Object[] bindings) {
        // Only slots 1 to 3 (tvCreatePosters, vleft, vright) get click listeners; the id-found
        // views are only handed to the superclass.
        super(bindingComponent,
                root,
                0,
                (MagicIndicator) bindings[6],
                (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[5],
                (TextView) bindings[1],
                (View) bindings[2],
                (ViewPager) bindings[8],
                (View) bindings[3]);
        this.mboundView0 = (BaseLayoutTitleBarBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];

        mboundView01.setTag(null);
        // Clears the layout tags mapBindings used to find these views, now that fields hold them.
        this.tvCreatePosters.setTag(null);
        this.vleft.setTag(null);
        this.vright.setTag(null);

        setRootTag(root);
        // The first pass sets the title and the listeners even if no setter is called; with a null
        // view the listeners are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 passes both masks in executeBindings, so a full pass refreshes the title and all
            // three listeners.
            mDirtyFlags = 4;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the title bar has some, even if this binding has none.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for variable ids this layout does not declare.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((Title) variable);
        } else if (BR.view == variableId) {
            setView((IBaseView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable Title Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setView(@Nullable IBaseView View) {
        this.mView = View;
        synchronized (this) {
            // Sets bit 0x2 so the next pass reinstalls the listeners with the new handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during this pass
        // re-marks its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        com.dalridor.base.view.IBaseView view = mView;
        MineActivityShareActiveCreatePostersBindingImpl.OnClickListenerImpl viewOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {

            mboundView0.setTitle(title);
        }
        // Example: after setTitle alone dirtyFlags is 0x1. 0x1 & 0x6 = 0, so the listeners are
        // left untouched and only the title is pushed.
        if ((dirtyFlags & 0x6L) != 0) {


            // Because setValue updates the cached object in place, views still holding it also
            // call the new handler.
            if (view != null) {
                // read view::onClick
                viewOnClickAndroidViewViewOnClickListener = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new MineActivityShareActiveCreatePostersBindingImpl.OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
            }
            // All three views share one listener, so only the clicked View argument tells them
            // apart in onClick.
            this.tvCreatePosters.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.vleft.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.vright.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
        // This runs after the title is forwarded, so the title bar binds it in the same pass.
        executeBindingsOn(mboundView0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private IBaseView value;
        public OnClickListenerImpl setValue(IBaseView value) {
            this.value = value;
            // Returns null for a null value, letting the caller clear the listeners in one
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null while this listener is installed, because setValue returns null
            // instead of the listener for null.
            this.value.onClick(arg0);
        }
    }
}
