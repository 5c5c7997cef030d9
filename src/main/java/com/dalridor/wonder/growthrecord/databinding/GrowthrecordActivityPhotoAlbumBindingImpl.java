/*
 * Binds the photo album activity layout by casting the mapped views into the binding's fields,
 * storing title and view, and applying them in executeBindings. Each setter sets its own dirty bit
 * under the instance lock and requests a rebind. executeBindings takes and clears the bits. It
 * redraws the header when bit 0x1 is set and the title is non-null, and it resets the two click
 * listeners when bit 0x2 is set.
 */
package com.dalridor.wonder.growthrecord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.wonder.growthrecord.BR;
import com.dalridor.wonder.growthrecord.R;

/**
 * Applies title to the header (background, text and its colour, divider, back icon and back
 * click) and routes clicks on the update and release views to the bound view.
 */
public class GrowthrecordActivityPhotoAlbumBindingImpl extends GrowthrecordActivityPhotoAlbumBinding {
    /**
     * Gives slots 7 to 11 to the views known only by id, and those slot numbers must match the
     * casts in the private constructor. For example, refresh in slot 8 is read as a
     * SmartRefreshLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_title, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.rv_record, 9);
        sViewsWithIds.put(R.id.ll_no_data, 10);
        sViewsWithIds.put(R.id.tv_empty_hint, 11);
    }
    /**
     * The view in slot 4, whose background is painted with the title's line colour.
     */
    private final View mboundView4;

    public GrowthrecordActivityPhotoAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots: slot 0 is the root, slots 1 to 6 hold the views that take bound
        // values, and slots 7 to 11 hold those in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private GrowthrecordActivityPhotoAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Tags on the bound views are cleared after mapping, and setRootTag then stores this
        // binding on the root.
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.llTitle.setTag(null);
        this.vback.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUpdate.setTag(null);
        this.ivRelease.setTag(null);
        setRootTag(root);
        // Marks both bits so the first pass binds both the header and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x3 is both variable bits; this binding has no separate full-rebind bit.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setters and executeBindings use.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, and a value of the wrong type fails in the cast.
        if (BR.title == variableId) {
            setTitle((Title) variable);
        } else if (BR.view == variableId) {
            setView((IBaseView) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setTitle(@Nullable Title title) {
        this.mTitle = title;
        synchronized(this) {
            // Bit 0x1 selects the header block in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setView(@Nullable IBaseView view) {
        this.mView = view;
        synchronized(this) {
            // Bit 0x2 selects the click-listener block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits while holding the lock keeps a concurrent setter's bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        Title title = mTitle;
        IBaseView view = mView;
        // With a null title the header keeps whatever was last bound. For example, setTitle(null)
        // sets bit 0x1, but this block is skipped.
        if ((dirtyFlags & 0x1L) != 0 && title != null) {
            // The title's background and line colour ints are turned into colour drawables before
            // they are set.
            ViewBindingAdapter.setBackground(this.llTitle, Converters.convertColorToDrawable(title.getBackground()));
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(title.getLineColor()));
            this.tvTitle.setText(title.getTitle());
            this.tvTitle.setTextColor(title.getTitleTextColor());
            // The back view takes the title's action as its click listener, and a null action
            // removes the listener.
            this.vback.setOnClickListener(title.getAction());
            ImageViewBindingAdapter.setImageDrawable(this.vback, title.getBackIcon());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // A null view clears both listeners. Otherwise update and release both call its
            // onClick, which receives the clicked view.
            View.OnClickListener click = view == null ? null : view::onClick;
            this.tvUpdate.setOnClickListener(click);
            this.ivRelease.setOnClickListener(click);
        }
    }

    /**
     * Starts at 0x3, the same value invalidateAll sets in the constructor.
     */
    private long mDirtyFlags = 0x3L;
}
