/*
 * Binds the banner page: the constructor finds seven views, and a bit mask drives executeBindings,
 * which makes the bound IBaseView the play button's click listener. setView and invalidateAll set
 * bits and request a rebind. executeBindings copies and clears the bits under a lock before it
 * applies them.
 */
package com.dalridor.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalridor.base.view.IBaseView;
import com.dalridor.mall.BR;
import com.dalridor.mall.R;

/**
 * Passes the view's onClick to the play button.
 */
public class MallFragmentGoodsIntroBannerBindingImpl extends MallFragmentGoodsIntroBannerBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root 0 and ivPlay 1 are found by binding tags, the rest by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.iv_video_cover, 3);
        sViewsWithIds.put(R.id.player, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.rl_play, 6);
    }
    @NonNull
    private final View mboundView0;

    public MallFragmentGoodsIntroBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a seven-slot array, slots 0 to 6, in the order the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private MallFragmentGoodsIntroBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the base constructor takes ivCover before ivPlay, which sits
        // in slot 1; the 0 means no observable fields.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3]
            , (VideoView) bindings[4], (ProgressBar) bindings[5], (RelativeLayout) bindings[6]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.ivPlay.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, replacing the all-ones start value, so the first pass sets the
        // listener even when no view has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BR.view == variableId) {
            setView((IBaseView) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setView(@Nullable IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // Set under the same lock as the read-and-clear in executeBindings, so a bit set in
            // the meantime is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setView alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero. mView goes
        // straight to setOnClickListener, so IBaseView is a View.OnClickListener.
        if ((dirtyFlags & 0x3L) != 0) {
            // The view is the click listener; a null view clears it.
            this.ivPlay.setOnClickListener(mView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
