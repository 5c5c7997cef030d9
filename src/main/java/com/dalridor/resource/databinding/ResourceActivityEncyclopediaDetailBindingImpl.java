/*
 * Binds the encyclopedia detail layout to a title and a view. The constructor maps the inflated
 * tree into a 20-slot array: slot 0 is the root, slot 1 the included title bar and slots 2 to 19
 * the views with ids. It hands those views to the parent class and marks everything dirty. Setters
 * store a value, set a dirty bit and request a rebind. executeBindings then reads and clears the
 * bits under the object lock, pushes the title into the title bar binding and runs it. The bits
 * are 0x1 for title, 0x2 for view and 0x4 for a full refresh.
 */
package com.dalridor.resource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalridor.resource.BR;

/**
 * Binds resource_activity_encyclopedia_detail: the title goes to the title bar, the view takes the clicks of the views
 * bound to view::onClick.
 */
public class ResourceActivityEncyclopediaDetailBindingImpl extends ResourceActivityEncyclopediaDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 20 must equal the count passed to mapBindings and cover every slot index used
        // here. Slot 0 holds one include, the base title bar, which is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0,
            new String[] {"base_layout_title_bar"},
            new int[] {1},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        // Maps each view id to its slot in the bindings array. These slot numbers must match the
        // casts in the private constructor, where slot 2 is the first argument and slot 19 the
        // last.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalridor.resource.R.id.iv_like, 2);
        sViewsWithIds.put(com.dalridor.resource.R.id.iv_play_voice, 3);
        sViewsWithIds.put(com.dalridor.resource.R.id.ll_like, 4);
        sViewsWithIds.put(com.dalridor.resource.R.id.ll_seekbar, 5);
        sViewsWithIds.put(com.dalridor.resource.R.id.rv_recommand, 6);
        sViewsWithIds.put(com.dalridor.resource.R.id.seekbar, 7);
        sViewsWithIds.put(com.dalridor.resource.R.id.sl_collect, 8);
        sViewsWithIds.put(com.dalridor.resource.R.id.sl_recommand, 9);
        sViewsWithIds.put(com.dalridor.resource.R.id.sl_video, 10);
        sViewsWithIds.put(com.dalridor.resource.R.id.tv_browse, 11);
        sViewsWithIds.put(com.dalridor.resource.R.id.tv_collect, 12);
        sViewsWithIds.put(com.dalridor.resource.R.id.tv_duration, 13);
        sViewsWithIds.put(com.dalridor.resource.R.id.tv_like_count, 14);
        sViewsWithIds.put(com.dalridor.resource.R.id.tv_progress, 15);
        sViewsWithIds.put(com.dalridor.resource.R.id.tv_summary, 16);
        sViewsWithIds.put(com.dalridor.resource.R.id.tv_title, 17);
        sViewsWithIds.put(com.dalridor.resource.R.id.tv_voice_title, 18);
        sViewsWithIds.put(com.dalridor.resource.R.id.web, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView0;
    /**
     * -1 sets every bit, so the first pass treats every variable as changed.
     */
    private long mDirtyFlags = -1;

    public ResourceActivityEncyclopediaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ResourceActivityEncyclopediaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.SeekBar) bindings[7]
            , (com.lihang.ShadowLayout) bindings[8]
            , (com.lihang.ShadowLayout) bindings[9]
            , (com.lihang.ShadowLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.webkit.WebView) bindings[19]
            );
        // setContainedBinding links the title bar binding as a child so that rebinds and the
        // lifecycle owner reach it.
        this.mboundView0 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root layout by inflation, which mapBindings used to find it.
        this.mboundView01.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops bits 0x1 and 0x2. That is harmless because 0x4
            // alone passes the 0x5 mask, so the title is still pushed again.
            mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any own bit is set or the title bar still has bindings to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout has no variable for, so the caller can tell the
        // value was not taken.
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
            // With bit 0x1 set, the next pass copies mTitle to the title bar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x5 mask, so setting only the view does not push the title
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that observers in the title bar follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and every change
        // report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. A bit that a setter on another thread sets
        // after this point is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After setTitle the flags are 0x1, and 0x1 & 0x5 = 1, so the title is copied. After only
        // setView they are 0x2, and 0x2 & 0x5 = 0, so this step is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setTitle(mTitle);
        }
        // Runs the title bar's pending bindings now, so it shows the new title in this same pass.
        executeBindingsOn(mboundView0);
    }
}
