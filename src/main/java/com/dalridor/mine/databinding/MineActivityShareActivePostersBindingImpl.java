/*
 * Concrete binding for the share-posters layout. The constructor maps the inflated hierarchy into
 * a 16-slot array, stores the views, registers the included title bar and marks everything dirty.
 * The setters record in mDirtyFlags which variable changed and request a rebind. executeBindings
 * later takes and clears those flags under the object lock and applies only the affected parts. It
 * installs one shared click listener, which forwards to the IBaseView, on llSave, llWechat and
 * llFriendCircle, and it pushes the Title into the title bar. The included binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this one.
 */
package com.dalridor.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.mine.BR;
import com.dalridor.mine.R;

public class MineActivityShareActivePostersBindingImpl extends MineActivityShareActivePostersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root LinearLayout, 1 to 3 are the clickable rows, 4 is the
        // included title bar and 5 to 15 are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The title bar layout sits directly under the root view (slot 0), and its binding is
        // placed in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_title_bar"},
            new int[] {4},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bottom, 5);
        sViewsWithIds.put(R.id.rl_body, 6);
        sViewsWithIds.put(R.id.iv_cover, 7);
        sViewsWithIds.put(R.id.iv_poster_template, 8);
        sViewsWithIds.put(R.id.rl_qrcode, 9);
        sViewsWithIds.put(R.id.iv_qrcode1, 10);
        sViewsWithIds.put(R.id.ll_baby, 11);
        sViewsWithIds.put(R.id.rl_baby1, 12);
        sViewsWithIds.put(R.id.iv_baby_head1, 13);
        sViewsWithIds.put(R.id.tv_baby_name1, 14);
        sViewsWithIds.put(R.id.tv_scan_hint, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView01;
    // variables
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public MineActivityShareActivePostersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array by tag, include index and view id,
        // so every cast below depends on these slot numbers matching the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MineActivityShareActivePostersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which agrees with onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // These rows and the root have no entry in sViewsWithIds, so mapBindings found them by
        // tag; the tags are cleared once the views are stored.
        this.llFriendCircle.setTag(null);
        this.llSave.setTag(null);
        this.llWechat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[4];
        // Registering the title bar as contained sends its rebind requests through this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Replaces the all-ones initial flags with only the invalidate-all bit, so the first
        // executeBindings sets both the click listeners and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The title bar keeps its own dirty flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the title bar counts as pending for this binding as well.
        if (mboundView01.hasPendingBindings()) {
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
            // An unknown id leaves both variables untouched and returns false, so the caller can
            // tell that this layout does not declare it.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable com.dalridor.base.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR-ing keeps bits that are already pending, so several setter calls before the next
            // frame are handled by a single executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding shares this screen's lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step, so a setter that runs meanwhile leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        com.dalridor.base.view.IBaseView view = mView;
        OnClickListenerImpl viewOnClickListener = null;
        // 0x6 covers the view and invalidate-all bits; with a null view this block is skipped, and
        // the rows below receive a null listener, which removes their click handling.
        if ((dirtyFlags & 0x6L) != 0 && view != null) {
            // one cached listener forwards clicks to the bound view
            OnClickListenerImpl listener = this.mViewOnClickAndroidViewViewOnClickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                this.mViewOnClickAndroidViewViewOnClickListener = listener;
            }
            // setValue returns the cached instance when view is non-null, so all three rows share
            // one listener and only its target changes.
            viewOnClickListener = listener.setValue(view);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.llFriendCircle.setOnClickListener(viewOnClickListener);
            this.llSave.setOnClickListener(viewOnClickListener);
            this.llWechat.setOnClickListener(viewOnClickListener);
        }
        // Example: after only setTitle the flags are 0x1; 0x1 & 0x6 is 0, so the listeners are
        // left alone, while 0x1 & 0x5 is 1, so the title bar receives the new Title.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView01.setTitle(title);
        }
        // Runs the title bar's pending bindings in this same pass, so the new title appears
        // together with this layout's changes.
        executeBindingsOn(mboundView01);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            // Returning null for a null target lets executeBindings clear the click listeners
            // instead of installing one with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings
            // installs it only through setValue with a non-null view.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
