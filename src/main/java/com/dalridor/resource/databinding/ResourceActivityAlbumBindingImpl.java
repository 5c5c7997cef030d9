/*
 * Concrete binding for the album layout. It locates the layout's views once and records changed
 * inputs as bits in a long guarded by the instance lock; each rebind pushes those changes into the
 * views. Setting the Title or the IBaseView marks a bit and requests a rebind. executeBindings
 * then reads and clears the bits, installs on llPlayAll a click listener that forwards to the
 * IBaseView, and hands the Title to the included title bar binding. The included binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package com.dalridor.resource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.resource.BR;
import com.dalridor.resource.R;

public class ResourceActivityAlbumBindingImpl extends ResourceActivityAlbumBinding {

    /**
     * Slot 1 (mboundView1) hosts one include of base_layout_title_bar, whose binding lands at slot
     * 3 of the 15-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"base_layout_title_bar"},
            new int[] {3},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        // Views found by id fill slots 4 to 14. Slots 0, 1 and 2 are not listed and are resolved
        // by mapBindings without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.sl_cover, 5);
        sViewsWithIds.put(R.id.iv_cover, 6);
        sViewsWithIds.put(R.id.tv_play_count, 7);
        sViewsWithIds.put(R.id.tv_voice_count, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_info, 10);
        sViewsWithIds.put(R.id.rv_item, 11);
        sViewsWithIds.put(R.id.tv_play_all, 12);
        sViewsWithIds.put(R.id.refresh, 13);
        sViewsWithIds.put(R.id.rv_list, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Created lazily on the first rebind with a non-null view and reused after that, so later
     * rebinds do not allocate a new listener.
     */
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public ResourceActivityAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and returns the 15-slot array whose indices match
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ResourceActivityAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which is used for titleLayout (local field 0 in
        // onFieldChange).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Tags on the slot 0–2 views are reset to null once those views are held in fields.
        this.llPlayAll.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers titleLayout as a child, so its changes reach onFieldChange and its rebind
        // requests go through this binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Leaves flag 3 set, so the first executeBindings applies both the listener and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 3 alone satisfies both masks in
                // executeBindings (0x8 & 0xc and 0x8 & 0xa are both non-zero), so every binding is
                // reapplied.
                mDirtyFlags = 0x8L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts; it is checked outside the lock
        // because that binding keeps its own flags.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable is not declared here. A
        // value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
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

    @Override
    public void setTitle(@Nullable com.dalridor.base.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 1 is tested by mask 0xa in executeBindings, which sends the title to titleLayout
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row are applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 2 is tested by mask 0xc, which rebuilds the llPlayAll click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the titleLayout registered through setContainedBinding; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.dalridor.base.databinding.BaseLayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.dalridor.base.databinding.BaseLayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0. Bit 0 is in neither mask in
        // executeBindings, so it only keeps hasPendingBindings true until the next pass clears the
        // flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs during this pass sets fresh bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        com.dalridor.base.view.IBaseView view = mView;
        android.view.View.OnClickListener viewOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xcL) != 0) {

                // With a null view the listener stays null, so llPlayAll ends up with no click
                // listener. For example, setView(null) leaves flags 0x4, the mask matches, and
                // null is passed to setOnClickListener.
                if (view != null) {
                    // read view::onClick
                    viewOnClickAndroidViewViewOnClickListener = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.llPlayAll.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
        // Example: after setView alone the flags are 0x4; 0x4 & 0xa is 0, so the title bar is left
        // untouched.
        if ((dirtyFlags & 0xaL) != 0) {

                this.titleLayout.setTitle(title);
        }
        // Runs the included binding's pending work within this pass, after its title was updated
        // above.
        executeBindingsOn(titleLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of every forwarded click; replaced on each rebind through setValue.
         */
        private com.dalridor.base.view.IBaseView value;
        /**
         * Returns null for a null target, so the caller then sets no listener at all; the target
         * field is still overwritten.
         */
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View clickedView) {
            // Hands the clicked view to the IBaseView's onClick unchanged.
            this.value.onClick(clickedView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): title
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}
