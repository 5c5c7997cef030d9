/*
 * Concrete binding for knowledge_activity_knowledge_home. Eight view slots are resolved once in
 * the constructor. setTitle and setView record bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears that mask, applies the Title's colours, back icon and back
 * action to the header views, and routes clicks on llSearch to the bound IBaseView through a
 * reused OnClickListenerImpl.
 */
package com.dalridor.knowledge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.knowledge.BR;
import com.dalridor.knowledge.R;

public class KnowledgeActivityKnowledgeHomeBindingImpl extends KnowledgeActivityKnowledgeHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no include tags, so only views are mapped.
    sIncludes = null;
    // The views listed here are found by id and placed in slots 5 to 7; mapBindings fills slots 0
    // to 4 with the remaining bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_title, 5);
    sViewsWithIds.put(R.id.indicator, 6);
    sViewsWithIds.put(R.id.vp_knowEdge, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.view.View mboundView4;
  // listeners
  @Nullable
  private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

  public KnowledgeActivityKnowledgeHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots, indices 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private KnowledgeActivityKnowledgeHomeBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields means nothing observable is tracked, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
      , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.RelativeLayout) bindings[5]
      , (android.widget.ImageView) bindings[2]
      , (com.dalridor.base.widget.NoScrollViewPager) bindings[7]
      );
    this.llSearch.setTag(null);
    this.llTitle.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.view.View) bindings[4];
    this.mboundView4.setTag(null);
    this.vback.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 is the full-refresh bit and lies inside both masks, 0x5 and 0x6, so the first
        // executeBindings sets every bound attribute.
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
      setTitle((Title) variable);
    }
    else if (BR.view == variableId) {
      setView((IBaseView) variable);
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
      // Bit 0 selects only the attributes driven by Title in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setView(@Nullable IBaseView View) {
    this.mView = View;
    synchronized(this) {
      // Bit 1 selects only the llSearch click listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int llTitleBackground = 0;
    int androidViewViewBackground = 0;
    android.graphics.drawable.Drawable vbackAndroidSrcVbackBackIcon = null;
    com.dalridor.base.bean.Title title = mTitle;
    com.dalridor.base.view.IBaseView view = mView;
    android.view.View.OnClickListener vbackAndroidViewViewOnClickListener = null;
    OnClickListenerImpl viewOnClickAndroidViewViewOnClickListener = null;

    // 0x5 means the title bit or a full refresh. With a null title the locals keep 0 and null, so
    // both backgrounds are built from colour 0 and the back button loses its icon and its
    // listener.
    if ((dirtyFlags & 0x5L) != 0) {
      if (title != null) {
        // read title.lineColor
        androidViewViewBackground = title.getLineColor();
        // read title.backIcon
        vbackAndroidSrcVbackBackIcon = title.getBackIcon();
        // read title.background
        llTitleBackground = title.getBackground();
        // read title.action
        vbackAndroidViewViewOnClickListener = title.getAction();
      }
    }
    // 0x6 means the view bit or a full refresh; a null view leaves the listener null.
    if ((dirtyFlags & 0x6L) != 0) {
      if (view != null) {
        // read IBaseView::onClick
        if (mViewOnClickAndroidViewViewOnClickListener == null) {
          // The listener object is created once and then reused; setValue swaps in the current
          // view on each rebind.
          mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        viewOnClickAndroidViewViewOnClickListener = mViewOnClickAndroidViewViewOnClickListener.setValue(view);
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A null listener here removes any earlier click handler from llSearch.
      this.llSearch.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Converters wraps each colour int as a drawable before it is set as a background.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(llTitleBackground));
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(androidViewViewBackground));
      this.vback.setOnClickListener(vbackAndroidViewViewOnClickListener);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vback, vbackAndroidSrcVbackBackIcon);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no local fields there are no field changes to react to.
    return false;
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The target that clicks are forwarded to; it is replaced on every setValue.
     */
    private com.dalridor.base.view.IBaseView value;
    /**
     * Returns null for a null target, so the caller installs no listener rather than one that
     * would forward to null.
     */
    public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Assumes value is non-null; the listener is installed only when setValue has returned this.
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
