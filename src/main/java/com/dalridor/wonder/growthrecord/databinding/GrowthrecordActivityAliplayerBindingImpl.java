/*
 * Concrete binding for the player layout: it locates six views and keeps the IBaseView variable
 * wired as the click handler of the video image and the back icon. setView sets bit 0x2 in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under the lock,
 * then reinstalls the listener when bit 0x2 or the full-refresh bit 0x4 is set. The Title variable
 * is only stored.
 */
package com.dalridor.wonder.growthrecord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalridor.wonder.growthrecord.BR;
import com.dalridor.wonder.growthrecord.R;

public class GrowthrecordActivityAliplayerBindingImpl extends GrowthrecordActivityAliplayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 are filled by id; slot 0 is the root, and slots 1 and 2 are the images that
        // receive listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private com.dalridor.wonder.growthrecord.databinding.GrowthrecordActivityAliplayerBindingImpl.OnClickListenerImpl mViewOnClickListener;

    public GrowthrecordActivityAliplayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two bound images and three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GrowthrecordActivityAliplayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.dalridor.player.widget.AliyunVodPlayerView) bindings[3]
            );
        // Clears the tags used to locate the bound views once mapping is done.
        this.imgVideoPlayer.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on root so that a later lookup for that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 satisfies mask 0x6, so the first pass sets both click listeners even
                // before setView is called.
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

    public void setTitle(@Nullable com.dalridor.base.bean.Title Title) {
        // Only stored: it sets no dirty bit and requests no rebind, because no view reads the
        // title, so bit 0x1 is never set here.
        this.mTitle = Title;
    }
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // Example: 0x2 & 0x6 is nonzero, so the next pass reinstalls the listeners on both
            // images.
            mDirtyFlags |= 0x2L;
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
            // Taking and clearing the flags under the lock keeps the bit from a setView that runs
            // during this pass for the following pass.
            mDirtyFlags = 0;
        }
        com.dalridor.base.view.IBaseView view = mView;
        com.dalridor.wonder.growthrecord.databinding.GrowthrecordActivityAliplayerBindingImpl.OnClickListenerImpl viewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null view leaves the listener null, which removes any earlier handler from
                // both images.
                if (view != null) {
                    // read (view)::onClick
                    viewOnClickListener = (((mViewOnClickListener == null) ? (mViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickListener).setValue(view));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both images share one listener object, so a click on either reaches the same
            // IBaseView.onClick, with the clicked view as its argument.
            this.imgVideoPlayer.setOnClickListener(viewOnClickListener);
            this.ivBack.setOnClickListener(viewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            // A null target yields null, so no listener is installed that would fail when clicked.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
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
