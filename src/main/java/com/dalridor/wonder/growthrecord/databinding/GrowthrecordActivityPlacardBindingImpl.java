/*
 * Binds the placard activity layout, with the constructor casting the ten mapped slots into the
 * base class fields. setTitle and setView store their values, mark dirty bits under the instance
 * lock and request a rebind. executeBindings takes and clears the bits. It redraws the header only
 * for bit 0x1 with a non-null title, and it reassigns the two button listeners for bit 0x2.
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
 * Applies title to the header (background, text and its colour, back icon and back click) and
 * routes clicks on the save and WeChat buttons to the bound view.
 */
public class GrowthrecordActivityPlacardBindingImpl extends GrowthrecordActivityPlacardBinding {
    /**
     * Views known only by id get slots 6 to 9. For example, iv_qrcode1 in slot 9 reaches the base
     * class as ivQrcode1. Changing a slot here needs the same change in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.root_share_img, 6);
        sViewsWithIds.put(R.id.iv_placard, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.iv_qrcode1, 9);
    }

    public GrowthrecordActivityPlacardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots: the root at 0, the five bound views at 1 to 5, and the four id-only
        // views at 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private GrowthrecordActivityPlacardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Only the root and the five bound views have their tags cleared; the id-only views keep
        // theirs.
        this.llTitle.setTag(null);
        this.vback.setTag(null);
        this.tvTitle.setTag(null);
        this.llSaveImg.setTag(null);
        this.llWechat.setTag(null);
        setRootTag(root);
        // Both bits are set, so the first pass applies the title and sets the listeners, which
        // stay null while view is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any bits left by earlier setters are covered by
            // 0x3.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, checked under the setters' lock.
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

    @Override
    public void setTitle(@Nullable Title title) {
        this.mTitle = title;
        synchronized(this) {
            // Bit 0x1 makes the next pass redraw the header.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable IBaseView view) {
        this.mView = view;
        synchronized(this) {
            // Bit 0x2 makes the next pass reassign both button listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so nothing here changes bindings.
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
        // Unlike the photo album binding, no divider colour is applied here. A null title leaves
        // the header as it was last bound.
        if ((dirtyFlags & 0x1L) != 0 && title != null) {
            ViewBindingAdapter.setBackground(this.llTitle, Converters.convertColorToDrawable(title.getBackground()));
            this.tvTitle.setText(title.getTitle());
            this.tvTitle.setTextColor(title.getTitleTextColor());
            this.vback.setOnClickListener(title.getAction());
            ImageViewBindingAdapter.setImageDrawable(this.vback, title.getBackIcon());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // A null view clears both listeners. Otherwise onClick receives the clicked view,
            // which is what tells save apart from WeChat.
            View.OnClickListener click = view == null ? null : view::onClick;
            this.llSaveImg.setOnClickListener(click);
            this.llWechat.setOnClickListener(click);
        }
    }

    /**
     * The same starting value that invalidateAll sets in the constructor.
     */
    private long mDirtyFlags = 0x3L;
}
