/*
 * Binds the album list dialog layout from a 6-slot array: slot 0 is the root LinearLayout and
 * slots 1–5 are the views with ids. Setters record the variable, set dirty bit 0x1 for the title
 * or 0x2 for the view, and request a rebind. invalidateAll sets 0x4. executeBindings acts only
 * when the view bit or the full-refresh bit is set, and then gives one listener to three views.
 */
package com.dalridor.resource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalridor.resource.BR;

/**
 * Binds resource_dialog_album_list: the title goes to the title bar, the view takes the clicks of the views
 * bound to view::onClick.
 */
public class ResourceDialogAlbumListBindingImpl extends ResourceDialogAlbumListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The dialog nests no other layout, so there are no included bindings to map.
        sIncludes = null;
        // Ids to slots 1–5, matching the order of the parent constructor's arguments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalridor.resource.R.id.iv_close, 1);
        sViewsWithIds.put(com.dalridor.resource.R.id.iv_play_mode, 2);
        sViewsWithIds.put(com.dalridor.resource.R.id.rv_album, 3);
        sViewsWithIds.put(com.dalridor.resource.R.id.tv_close, 4);
        sViewsWithIds.put(com.dalridor.resource.R.id.tv_play_random, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Pending bits, starting with every bit set; the constructor's call to invalidateAll leaves
     * 0x4.
     */
    private long mDirtyFlags = -1;

    public ResourceDialogAlbumListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ResourceDialogAlbumListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Tags the root with this binding, so a later bind(root) reuses it.
        setRootTag(root);
        // Ensures the first pass attaches the listener, null until setView, without waiting for a
        // setter.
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
        // Accepts only the title and view ids and returns false for any other; a mistyped value
        // throws from the cast.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        // Requests a pass. The title bit 0x1 matches no mask in executeBindings, so this pass
        // writes nothing.
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The zero local field count means there are no observed fields, so changes are never
        // handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so bits set during the pass stay
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setView the flags are 0x2, and 0x2 & 0x6 is nonzero, so the listeners are
        // rebound; a title-only change gives 0x1 & 0x6 = 0 and skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            com.dalridor.base.view.IBaseView view = mView;
            // A method reference on a null view would throw, so a null view means the listener is
            // removed.
            android.view.View.OnClickListener listener = view == null ? null : view::onClick;
            // All three views share the same listener, so onClick receives the clicked view and
            // must tell them apart by it.
            this.tvPlayRandom.setOnClickListener(listener);
            this.ivClose.setOnClickListener(listener);
            this.tvClose.setOnClickListener(listener);
        }
    }
}
