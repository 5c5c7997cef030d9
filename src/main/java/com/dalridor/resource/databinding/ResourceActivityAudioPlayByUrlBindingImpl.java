/*
 * Fills the base class's view fields from an array built by mapBindings and records pending
 * changes as bits in mDirtyFlags. Setters and invalidateAll only set bits and request a rebind.
 * executeBindings later clears the bits under the same lock, passes the title into the included
 * title bar and puts one shared click listener on four ImageViews. The title bar binding is kept
 * in step by forwarding invalidation, pending checks, the lifecycle owner and its own binding
 * pass.
 */
package com.dalridor.resource.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.resource.BR;
import com.dalridor.resource.R;

public class ResourceActivityAudioPlayByUrlBindingImpl extends ResourceActivityAudioPlayByUrlBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 of the bindings array, the LinearLayout, holds the title bar include, whose binding
    // is stored in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(1, 
            new String[] {"base_layout_title_bar"},
            new int[] {6},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
    // Id-only lookups fill slots 7 to 15 of the 16-slot array; slots 0 to 5 hold the root, the
    // LinearLayout and the four ImageViews that get click listeners.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg, 7);
    sViewsWithIds.put(R.id.v_mark, 8);
    sViewsWithIds.put(R.id.sl_cover, 9);
    sViewsWithIds.put(R.id.iv_cover, 10);
    sViewsWithIds.put(R.id.iv_pointers, 11);
    sViewsWithIds.put(R.id.tv_name, 12);
    sViewsWithIds.put(R.id.seekbar, 13);
    sViewsWithIds.put(R.id.tv_progress, 14);
    sViewsWithIds.put(R.id.tv_duration, 15);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  // variables
  @Nullable
  private com.dalridor.resource.databinding.ResourceActivityAudioPlayByUrlBindingImpl.OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;
  /**
   * Bits: 0x1 title bar binding changed, 0x2 title, 0x4 view, 0x8 everything. The field starts as
   * all ones, but the constructor's invalidateAll replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;
  public ResourceActivityAudioPlayByUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ResourceActivityAudioPlayByUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.SeekBar) bindings[13]
      , (com.lihang.ShadowLayout) bindings[9]
      , (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[6]
      , (android.widget.TextView) bindings[15]
      , (com.dalridor.base.widget.CustomTextView) bindings[12]
      , (android.widget.TextView) bindings[14]
      , (android.view.View) bindings[8]
      );
    // Clears the layout tags these views carried so mapBindings could find them; after this, only
    // the root gets a tag, through setRootTag.
    this.ivAlbumList.setTag(null);
    this.ivLastVoice.setTag(null);
    this.ivNextVoice.setTag(null);
    this.ivPlayVoice.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers the title bar as a child binding before invalidateAll, which forwards to it and
    // schedules the first pass.
    setContainedBinding(this.titleLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because both masks in executeBindings include 0x8, so this bit
        // alone selects every update.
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
    // A pending change in the included title bar also counts, so callers see outstanding work in
    // either binding.
    if (titleLayout.hasPendingBindings()) {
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
      // An id other than BR.title or BR.view is not stored and yields false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable com.dalridor.base.bean.Title Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Bit 0x2 gives 0x2 & 0xa = 2 but 0x2 & 0xc = 0, so the next pass pushes only the title and
      // leaves the click listeners as they are.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
    this.mView = View;
    synchronized(this) {
      // Bit 0x4 selects only the listener block: 0x4 & 0xc = 4, while 0x4 & 0xa = 0.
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
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the title bar binding; any other id is ignored and reports no
            // change.
            return onChangeTitleLayout((com.dalridor.base.databinding.BaseLayoutTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleLayout(com.dalridor.base.databinding.BaseLayoutTitleBarBinding TitleLayout, int fieldId) {
    // Only a whole-object change of the title bar sets bit 0x1; a specific property id returns
    // false and marks nothing.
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
    // Takes and clears the flags in one locked step, so a setter that runs during this pass marks
    // new work instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalridor.base.bean.Title title = mTitle;
    com.dalridor.base.view.IBaseView view = mView;
    com.dalridor.resource.databinding.ResourceActivityAudioPlayByUrlBindingImpl.OnClickListenerImpl viewOnClickAndroidViewViewOnClickListener = null;
    // title or everything changed
    long titleDirty = (dirtyFlags & 0xaL);
    // view or everything changed
    long viewDirty = (dirtyFlags & 0xcL);
    // read view != null
    boolean viewJavaLangObjectNull = false;
    //  read view != null ? view.onClick : null
    com.dalridor.base.view.IBaseView viewOnClickAndroidViewView = null;



    viewJavaLangObjectNull = (view) != (null);
    // One cached listener object is reused and repointed at the current view. With a null view the
    // local stays null, so the buttons lose their click handler.
    if (viewDirty != 0 && viewJavaLangObjectNull) {

        viewOnClickAndroidViewView = view;

            viewOnClickAndroidViewViewOnClickListener = ((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new com.dalridor.resource.databinding.ResourceActivityAudioPlayByUrlBindingImpl.OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(viewOnClickAndroidViewView);
    }
    if (viewDirty != 0) {

        // All four buttons share one listener, and the clicked View is passed to IBaseView.onClick
        // so the handler can tell them apart.
        this.ivAlbumList.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        this.ivLastVoice.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        this.ivNextVoice.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        this.ivPlayVoice.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
    }
    if (titleDirty != 0) {

        this.titleLayout.setTitle(title);
    }
    // Runs the title bar's own pending bindings now, even when only bit 0x1 was set, which matches
    // neither mask above.
    executeBindingsOn(titleLayout);
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The IBaseView that receives clicks; it is replaced each time the view variable is
         * rebound.
         */
        private com.dalridor.base.view.IBaseView value;
        public com.dalridor.resource.databinding.ResourceActivityAudioPlayByUrlBindingImpl.OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            // Returns null for a null value, so the caller installs no listener at all rather than
            // one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
