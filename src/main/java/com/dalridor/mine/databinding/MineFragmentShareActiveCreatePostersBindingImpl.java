/*
 * Binds the create-posters layout, wiring clicks on ivChangeImg to an IBaseView. The constructor
 * maps 13 slots and calls invalidateAll. setView sets a dirty bit and requests a rebind.
 * executeBindings snapshots and clears the flags under the lock, then installs or clears the
 * listener. The title variable is only stored: setTitle sets no dirty bit and executeBindings does
 * not read it.
 */
package com.dalridor.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalridor.mine.BR;
import com.dalridor.mine.R;

public class MineFragmentShareActiveCreatePostersBindingImpl extends MineFragmentShareActiveCreatePostersBinding {

    /**
     * No included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 2 to 12. Slot 0 is the root and slot 1 is ivChangeImg, whose tag the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_body, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.iv_poster_template, 4);
        sViewsWithIds.put(R.id.rl_qrcode, 5);
        sViewsWithIds.put(R.id.iv_qrcode1, 6);
        sViewsWithIds.put(R.id.ll_baby, 7);
        sViewsWithIds.put(R.id.rl_baby1, 8);
        sViewsWithIds.put(R.id.sl_stroke1, 9);
        sViewsWithIds.put(R.id.iv_baby_head1, 10);
        sViewsWithIds.put(R.id.tv_baby_name1, 11);
        sViewsWithIds.put(R.id.tv_scan_hint, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings fills a 13-entry array from the inflated hierarchy, using sViewsWithIds for id
     * lookups.
     */
    public MineFragmentShareActiveCreatePostersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects, in its parameter order. A
     * mismatched index would throw ClassCastException. Local field count 0 means nothing is
     * observed.
     */
    private MineFragmentShareActiveCreatePostersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag on the one tagged clickable view after mapping.
        this.ivChangeImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so bind can find it later.
        setRootTag(root);
        // Guarantees a first binding pass, even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Assignment drops other pending bits, but the 0x6
                // mask in executeBindings still fires on 0x4.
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
        // Handles BR.title and BR.view. Any other id returns false, and a value of the wrong type
        // makes the cast throw.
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
        // Only the field changes. No dirty bit is set and no rebind is requested, so setting a
        // title alone starts no binding pass.
        this.mTitle = Title;
    }

    @Override
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // 0x2 is the view bit. OR keeps any pending invalidate-all bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        // Schedules executeBindings, where the listener is actually replaced.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setView arriving during the pass sets fresh bits
        // and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.view.IBaseView mView = this.mView;
        android.view.View.OnClickListener aViewOnClickAndroidViewViewOnClickListener = null;
        com.dalridor.base.view.IBaseView viewJavaLangObjectNull = null;

        // Mask 0x6 covers view (0x2) and invalidate-all (0x4) but not title (0x1). Flags of 0x1
        // give 0x1 & 0x6 = 0, so the block is skipped. Flags of 0x2 or 0x4 run it.
        if ((dirtyFlags & 0x6L) != 0) {

            viewJavaLangObjectNull = mView;
            // A null view leaves the listener null, which clears ivChangeImg's click handler
            // below.
            if (viewJavaLangObjectNull != null) {
                if (mViewOnClickAndroidViewViewOnClickListener == null) {
                    // Created once and reused on later passes. Only its target is replaced.
                    mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                aViewOnClickAndroidViewViewOnClickListener = mViewOnClickAndroidViewViewOnClickListener.setValue(viewJavaLangObjectNull);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // ivChangeImg is the only view in this layout that gets a click listener.
            this.ivChangeImg.setOnClickListener(aViewOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The current click target, swapped on each binding pass.
         */
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            // Null in, null out, so no listener is installed without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the target's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
