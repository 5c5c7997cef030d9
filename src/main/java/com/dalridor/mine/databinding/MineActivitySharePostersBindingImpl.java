/*
 * Implements the share-posters binding: the constructor maps the layout's views into a twelve-slot
 * array, wraps the included title bar as a nested binding, and requests a first full bind.
 * setTitle and setView record what changed as bits in mDirtyFlags and schedule a rebind.
 * executeBindings later takes and clears those bits under the object lock, passes the title to the
 * title bar, and installs one shared click listener on ivSave and ivWechat. Work on the nested
 * title-bar binding is kept in step through invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindingsOn.
 */
package com.dalridor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalridor.mine.R;
import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.mine.BR;

public class MineActivitySharePostersBindingImpl extends MineActivitySharePostersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve slots, matching the count passed to mapBindings; the root at slot 0 contains the
    // included base_layout_title_bar, whose binding lands in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
            new String[] {"base_layout_title_bar"},
            new int[] {3},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
    // Maps ids of views that carry no binding tag to their slots 4 to 11; slots 0, 1 and 2 come
    // from tagged views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sl_bottom, 4);
    sViewsWithIds.put(R.id.rl_posters, 5);
    sViewsWithIds.put(R.id.iv_content, 6);
    sViewsWithIds.put(R.id.rl_title, 7);
    sViewsWithIds.put(R.id.sl_stroke, 8);
    sViewsWithIds.put(R.id.iv_baby_head, 9);
    sViewsWithIds.put(R.id.tv_baby_name, 10);
    sViewsWithIds.put(R.id.iv_qrcode, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  /**
   * Nested binding of the included title bar; it receives this binding's title and is executed at
   * the end of each pass.
   */
  @Nullable
  private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView3;
  // listeners
  private OnClickListenerImpl mViewOnClickListenerAndroidViewViewOnClickListener;

  public MineActivitySharePostersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the hierarchy once and fills a 12-entry array using the slots declared in
    // sIncludes and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private MineActivitySharePostersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot index here must agree with the tables above; a mismatch would hand the wrong view
    // to a field or throw ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (com.luck.picture.lib.photoview.PhotoView) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (android.widget.TextView) bindings[10]
        );
    this.ivSave.setTag(null);
    this.ivWechat.setTag(null);
    this.mboundView3 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[3];
    // Links the title bar to this binding so a rebind it requests is routed through this one.
    setContainedBinding(this.mboundView3);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Forces the first bind by setting the catch-all flag, so every block in executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both the 0x6 and 0x5 masks, so a full invalidation refreshes the
        // listeners and the title together.
        mDirtyFlags = 0x4L;
    }
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The title bar can have its own pending work even when this binding's flags are clear.
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for ids this layout does not declare, letting callers tell whether the
    // variable was accepted.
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
        // Bit 0x1 marks the title; executeBindings tests it with mask 0x5.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    // Only schedules work; the views change when executeBindings runs on the next frame or through
    // executePendingBindings.
    super.requestRebind();
  }
  @Override
  public void setView(@Nullable IBaseView View) {
    this.mView = View;
    synchronized(this) {
        // Bit 0x2 marks the view; executeBindings tests it with mask 0x6.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included title bar observes the same lifecycle owner.
    mboundView3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound (local field count 0), so field changes never trigger a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and cleared under the lock, so a setter running during this pass sets fresh bits and
      // gets another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalridor.base.bean.Title title = mTitle;
    com.dalridor.base.view.IBaseView view = mView;
    com.dalridor.mine.databinding.MineActivitySharePostersBindingImpl.OnClickListenerImpl viewOnClickListenerAndroidViewViewOnClickListener = null;

    // Example: after only setView, dirtyFlags is 0x2; 0x2 & 0x6 is nonzero, so the listener is
    // refreshed, while 0x2 & 0x5 is zero, so the title bar is left alone.
    if ((dirtyFlags & 0x6L) != 0) {





            // One listener object is reused across passes; with a null view it stays null, which
            // removes click handling from both images.
            if (view != null) {
                // read view::onClick
                viewOnClickListenerAndroidViewViewOnClickListener = (((mViewOnClickListenerAndroidViewViewOnClickListener == null) ? (mViewOnClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickListenerAndroidViewViewOnClickListener).setValue(view));
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.ivSave.setOnClickListener(viewOnClickListenerAndroidViewViewOnClickListener);
        this.ivWechat.setOnClickListener(viewOnClickListenerAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        this.mboundView3.setTitle(title);
    }
    // Runs the title bar's pending bindings in the same pass, after its title has been set.
    executeBindingsOn(mboundView3);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private IBaseView value;
    /**
     * Returns this for chaining, or null when value is null so no listener is installed.
     */
    public OnClickListenerImpl setValue(IBaseView value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards each click on either image to the bound IBaseView, passing the clicked view.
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
