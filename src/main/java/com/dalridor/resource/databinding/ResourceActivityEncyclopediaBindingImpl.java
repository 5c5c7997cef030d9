/*
 * Stores the views found by mapBindings, keeps a private binding for the included title bar and
 * records pending changes in mDirtyFlags. Setters mark a bit and request a rebind. executeBindings
 * then applies only what the bits select: it passes the title to the title bar, puts a shared
 * click listener on ivSearch and finally runs the title bar's own bindings. Invalidation, pending
 * checks and the lifecycle owner are forwarded to the title bar.
 */
package com.dalridor.resource.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.resource.BR;
import com.dalridor.resource.R;

public class ResourceActivityEncyclopediaBindingImpl extends ResourceActivityEncyclopediaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 is the root LinearLayout, 1 the RelativeLayout holding the include, 2
    // ivSearch, 3 the title bar binding, and 4 to 6 the id-only views.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"base_layout_title_bar"},
            new int[] {3},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.indicator, 4);
    sViewsWithIds.put(R.id.rv_menu, 5);
    sViewsWithIds.put(R.id.rv_content, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;
  /**
   * Held privately because the base class declares no field for the title bar; only this class
   * reaches it.
   */
  @NonNull
  private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView11;
  // variables
  @Nullable
  private com.dalridor.resource.databinding.ResourceActivityEncyclopediaBindingImpl.OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;
  /**
   * Bits: 0x1 title, 0x2 view, 0x4 everything. The constructor's invalidateAll replaces the
   * initial all-ones value with 0x4.
   */
  private long mDirtyFlags = -1L;
  public ResourceActivityEncyclopediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ResourceActivityEncyclopediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 0 matches onFieldChange, which has no field to react to and always
    // returns false.
    super(bindingComponent, root, 0
      , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
      , (android.widget.ImageView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      );
    // Clears the layout tags that let mapBindings find these views; the root is then tagged by
    // setRootTag.
    this.ivSearch.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[3];
    // Makes the title bar a child binding, so the invalidateAll below reaches it too.
    setContainedBinding(this.mboundView11);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in the title bar alone is enough to report work outstanding.
    if (mboundView11.hasPendingBindings()) {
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
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable com.dalridor.base.bean.Title Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Bit 0x1 alone gives titleDirty 0x1 & 0x5 = 1 and viewDirty 0x1 & 0x6 = 0, so only the
      // title is pushed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
    this.mView = View;
    synchronized(this) {
      // Bit 0x2 changes only the ivSearch listener on the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the title bar on the same lifecycle owner as this binding.
    mboundView11.setLifecycleOwner(lifecycleOwner);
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
      // Copies and zeroes the flags under the lock, so changes made while this method runs are
      // kept for the next pass.
      mDirtyFlags = 0;
    }
    com.dalridor.base.bean.Title title = mTitle;
    com.dalridor.base.view.IBaseView view = mView;
    com.dalridor.resource.databinding.ResourceActivityEncyclopediaBindingImpl.OnClickListenerImpl viewOnClickAndroidViewViewOnClickListener = null;
    // title or everything changed
    long titleDirty = (dirtyFlags & 0x5L);
    // view or everything changed
    long viewDirty = (dirtyFlags & 0x6L);
    // read view != null
    boolean viewJavaLangObjectNull = false;
    //  read view != null ? view.onClick : null
    com.dalridor.base.view.IBaseView viewOnClickAndroidViewView = null;



    viewJavaLangObjectNull = (view) != (null);
    // Reuses one listener object across passes. setValue repoints it and returns null for a null
    // view, which leaves ivSearch without a handler.
    if (viewDirty != 0 && viewJavaLangObjectNull) {

        viewOnClickAndroidViewView = view;

            viewOnClickAndroidViewViewOnClickListener = ((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new com.dalridor.resource.databinding.ResourceActivityEncyclopediaBindingImpl.OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(viewOnClickAndroidViewView);
    }
    if (viewDirty != 0) {

        this.ivSearch.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
    }
    if (titleDirty != 0) {

        // After invalidateAll, the flags 0x4 select both blocks, so the title is pushed even when
        // it is null.
        this.mboundView11.setTitle(title);
    }
    // Runs the title bar's pending bindings in this same pass.
    executeBindingsOn(mboundView11);
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of clicks; onClick calls it with the clicked View.
         */
        private com.dalridor.base.view.IBaseView value;
        public com.dalridor.resource.databinding.ResourceActivityEncyclopediaBindingImpl.OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
