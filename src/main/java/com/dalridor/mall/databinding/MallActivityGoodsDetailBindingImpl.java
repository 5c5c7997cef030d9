/*
 * Concrete binding for the goods detail screen. It maps the inflated views into the base class
 * fields, embeds the included title bar binding, and pushes the Title and IBaseView variables onto
 * the views. Each setter records its variable as a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views that depend on them. The title goes to the title bar binding, and the view becomes the buy
 * text's click listener.
 */
package com.dalridor.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.dalridor.mall.R;
import com.dalridor.base.databinding.BaseLayoutTitleBarBinding;
import com.dalridor.mall.BR;

public class MallActivityGoodsDetailBindingImpl extends MallActivityGoodsDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 14 slots: index 0 is the root, 1 is tvBuy, 2 is the title bar included under the
    // root, and 3 to 13 are views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
        new String[] {"base_layout_title_bar"},
        new int[] {2},
        new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
    // This table maps view ids to slots for mapBindings; the root and tvBuy are absent and have
    // their tags cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_buy, 3);
    sViewsWithIds.put(R.id.rl_intro, 4);
    sViewsWithIds.put(R.id.vp_intro, 5);
    sViewsWithIds.put(R.id.tv_pos, 6);
    sViewsWithIds.put(R.id.rl_price, 7);
    sViewsWithIds.put(R.id.tv_sales_price_name, 8);
    sViewsWithIds.put(R.id.tv_sales_price, 9);
    sViewsWithIds.put(R.id.tv_original_price, 10);
    sViewsWithIds.put(R.id.tv_sales, 11);
    sViewsWithIds.put(R.id.tv_name, 12);
    sViewsWithIds.put(R.id.frame, 13);
  }
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  @NonNull
  private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding titleBarBinding;
  @Nullable
  private OnClickListenerImpl mViewOnClickListener;
  /**
   * Starting at -1 sets every bit until the constructor's invalidateAll narrows it to 4, the
   * full-rebind bit.
   */
  private long mDirtyFlags = -1L;

  public MallActivityGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root tree once and fills the 14 slots that the private constructor
    // casts into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private MallActivityGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[13], (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[4], (RelativeLayout) bindings[7], (TextView) bindings[1], (TextView) bindings[12]
        , (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[9]
        , (TextView) bindings[8], (ViewPager) bindings[5]);
    // parse and initialize
    this.rootLayout = ((RelativeLayout) bindings[0]);
    this.rootLayout.setTag(null);
    this.titleBarBinding = ((BaseLayoutTitleBarBinding) bindings[2]);
    // Registering the title bar as contained routes any rebind it requests through this binding.
    setContainedBinding(this.titleBarBinding);
    this.tvBuy.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so listeners and the title are applied even if no setter is ever
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x4 is set; the 0x5 and 0x6 masks in executeBindings both include it, so one
        // full invalidation refreshes both the title bar and the buy listener.
        mDirtyFlags = 4L;
    }
    // The included binding is invalidated as well; otherwise its views would keep their previous
    // values.
    titleBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The included title bar also counts as pending work.
    if (titleBarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id this layout does not declare; a value of the wrong type for title
    // or view throws ClassCastException at the cast.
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
        // Bit 0x1 marks the title and is ORed in under the lock, so it cannot slip between
        // executeBindings' read and clear.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    // requestRebind schedules executeBindings for later rather than running it inline.
    super.requestRebind();
  }
  public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
    this.mView = View;
    synchronized(this) {
        // Bit 0x2 marks the view variable.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included title bar receives the same lifecycle owner.
    titleBarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound in this layout.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and the clear happen atomically; a setter that runs after this sets fresh bits
      // and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalridor.base.bean.Title mTitle = this.mTitle;
    com.dalridor.base.view.IBaseView mView = this.mView;
    android.view.View.OnClickListener viewOnClickListenerOnClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x6L) != 0) {
        // A null view leaves the listener null, so tvBuy's earlier handler is removed.
        if (mView != null) {
            // read (view)::onClick
            viewOnClickListenerOnClickAndroidViewViewOnClickListener = (((mViewOnClickListener == null) ? (mViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickListener).setValue(mView));
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.tvBuy.setOnClickListener(viewOnClickListenerOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.titleBarBinding.setTitle(mTitle);
    }
    // Runs the title bar's pending bindings now, after its title was set, instead of waiting for a
    // separate pass.
    executeBindingsOn(titleBarBinding);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            // Returns null for a null target, so callers clear the listener instead of installing
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the IBaseView.
            value.onClick(arg0); 
        }
    }
  // dirty flag
  /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
