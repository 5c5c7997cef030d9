/*
 * Concrete binding for the audio playback layout. It resolves the views once, records changed
 * inputs as bits in a lock-guarded long, and applies them in executeBindings. The IBaseView
 * variable becomes one shared click listener installed on six image views (ivAlbumList, ivCollect,
 * ivLastVoice, ivNextVoice, ivPlayVoice, ivPlayVoiceSingle), and each click passes the clicked
 * view to the IBaseView's onClick. The Title variable is handed to the included title bar binding.
 * Invalidation, pending-work checks, the lifecycle owner and execution are all passed on to that
 * included binding.
 */
package com.dalridor.resource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.resource.BR;
import com.dalridor.resource.R;

public class ResourceActivityAudioPlayBindingImpl extends ResourceActivityAudioPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the LinearLayout holding the title bar include, whose binding occupies slot 8
        // of 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"base_layout_title_bar"},
            new int[] {8},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        // Id lookups fill slots 9 to 17; slots 0 to 7 are resolved by mapBindings without an id
        // entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 9);
        sViewsWithIds.put(R.id.v_mark, 10);
        sViewsWithIds.put(R.id.sl_cover, 11);
        sViewsWithIds.put(R.id.iv_cover, 12);
        sViewsWithIds.put(R.id.iv_pointers, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.seekbar, 15);
        sViewsWithIds.put(R.id.tv_progress, 16);
        sViewsWithIds.put(R.id.tv_duration, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * One listener instance, shared by all six clickable views and reused across rebinds.
     */
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public ResourceActivityAudioPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 18-slot array in a single walk of the view tree; its indices match the two
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ResourceActivityAudioPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 7 are the six clickable image views; the other image views, the SeekBar and
        // the texts come from the id table.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.SeekBar) bindings[15]
            , (com.lihang.ShadowLayout) bindings[11]
            , (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (com.dalridor.base.widget.CustomTextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[10]
            );
        // Only the views from slots 0 to 7 get their tags reset here; this code leaves the tags of
        // views found by id alone.
        this.ivAlbumList.setTag(null);
        this.ivCollect.setTag(null);
        this.ivLastVoice.setTag(null);
        this.ivNextVoice.setTag(null);
        this.ivPlayVoice.setTag(null);
        this.ivPlayVoiceSingle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links titleLayout as local field 0 so its changes arrive in onFieldChange.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Sets flag 3, so the first executeBindings installs the listeners and pushes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 3 only. Since 0x8 & 0xc and 0x8 & 0xa are both
                // 0x8, every binding in executeBindings still runs.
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
        // The included binding's own pending state also counts; it is read outside this lock.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, and nothing is changed.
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
            // Example: setTitle alone leaves 0x2; 0x2 & 0xa is 0x2 while 0x2 & 0xc is 0, so only
            // the title bar is updated and the listeners are kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        // Schedules the rebind rather than running it, so consecutive setter calls are applied in
        // one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 2 matches mask 0xc, which repeats all six setOnClickListener calls.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar binding, is observed; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.dalridor.base.databinding.BaseLayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.dalridor.base.databinding.BaseLayoutTitleBarBinding TitleLayout, int fieldId) {
        // A whole-object change marks bit 0, which neither executeBindings mask checks. It only
        // keeps hasPendingBindings true until the next pass resets the flags.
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
        // Reading and zeroing together under the lock means a setter that runs during this pass
        // leaves its bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        com.dalridor.base.view.IBaseView view = mView;
        android.view.View.OnClickListener viewOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xcL) != 0) {

                // A null view leaves the listener null, so all six views lose their click handler.
                // A non-null view reuses the cached instance, repointed through setValue.
                if (view != null) {
                    // read view::onClick
                    viewOnClickAndroidViewViewOnClickListener = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // The same listener goes to every view; the only value that differs between them
                // is the clicked view passed to onClick.
                this.ivAlbumList.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
                this.ivCollect.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
                this.ivLastVoice.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
                this.ivNextVoice.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
                this.ivPlayVoice.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
                this.ivPlayVoiceSingle.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                this.titleLayout.setTitle(title);
        }
        // Flushes the title bar's pending bindings in this same pass, after its title was set
        // above.
        executeBindingsOn(titleLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Current forwarding target. It is shared by all six views, so replacing it redirects
         * every one of them.
         */
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            // A null target yields null, so the caller installs no listener; the field is still
            // overwritten.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View clickedView) {
            // Forwards the click unchanged to the IBaseView.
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
