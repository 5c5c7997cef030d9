/*
 * Implements the notice list binding by finding the layout's views once and then copying a Title's
 * fields onto the header views on each rebind. setTitle sets a dirty bit and requests a rebind,
 * and the base class later calls executeBindings. That method takes and clears the dirty bits
 * under a lock, then applies the Title's background and line colors, texts, text color, back icon
 * and click action. setView only stores its value, so changing it never updates a view. The bits
 * in mDirtyFlags are the state shared by the setters, invalidateAll and executeBindings.
 */
package com.dalridor.notice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.notice.BR;
import com.dalridor.notice.R;

public class NoticeActivityNoticeListBindingImpl extends NoticeActivityNoticeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts: every bound view belongs to this layout.
        sIncludes = null;
        // Puts the views that are found only by id into slots 6 and 7; slots 0 to 5 hold the views
        // that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.rv_notice, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView5;

    public NoticeActivityNoticeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 8 slots, one for each indexed
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NoticeActivityNoticeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to find the bound views, which leaves each view's tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        this.vback.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules a first pass, so the views get values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 'all' bit 0x4; the 0x5 test in executeBindings catches it, so
                // every Title-driven view is refreshed, with defaults when no Title is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is under the same lock the setters use, so a bit set on another thread is
            // seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than title or view gives false, which tells the caller the variable is not
        // part of this layout.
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
    public void setTitle(@Nullable Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 marks the title as changed; together with 0x4 it makes up the 0x5 mask
            // tested in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable IBaseView View) {
        // No dirty bit is set and no rebind is requested, because no view here reads mView.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a setter that runs during this pass sets a fresh
        // bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass comes from the same Title.
        com.dalridor.base.bean.Title title = mTitle;
        java.lang.String titleRightText = null;
        java.lang.String titleTitle = null;
        // These defaults stand when title is null: null texts, listener and icon, and color 0,
        // which gives a transparent drawable and transparent text.
        int titleLineColor = 0;
        android.view.View.OnClickListener titleAction = null;
        android.graphics.drawable.Drawable titleBackIcon = null;
        int titleTitleTextColor = 0;
        int titleBackground = 0;

        // Example: a fresh binding after setTitle has flags 0x4 | 0x1 = 0x5, and a later setTitle
        // alone gives 0x1; both pass this test, while 0 skips all reads.
        if ((dirtyFlags & 0x5L) != 0) {



                if (title != null) {
                    // read title.lineColor
                    titleLineColor = title.getLineColor();
                    // read title.backIcon
                    titleBackIcon = title.getBackIcon();
                    // read title.rightText
                    titleRightText = title.getRightText();
                    // read title.title
                    titleTitle = title.getTitle();
                    // read title.background
                    titleBackground = title.getBackground();
                    // read title.action
                    titleAction = title.getAction();
                    // read title.titleTextColor
                    titleTitleTextColor = title.getTitleTextColor();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the same mask as the read block, so views are only written in a pass where the
            // values were just read.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(titleBackground));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(titleLineColor));
            // One Title action handles clicks on both the right text and the back icon.
            this.tvRight.setOnClickListener(titleAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, titleRightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleTitle);
            this.tvTitle.setTextColor(titleTitleTextColor);
            this.vback.setOnClickListener(titleAction);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vback, titleBackIcon);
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
