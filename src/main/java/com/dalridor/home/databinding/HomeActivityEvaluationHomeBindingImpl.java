/*
 * Binds the evaluation home screen, whose root linear layout holds an included title bar and two
 * text views. Callers supply a Title and an IBaseView through setTitle, setView or setVariable.
 * Each setter sets one bit in mDirtyFlags and requests a rebind. executeBindings later passes the
 * title to the title-bar binding and routes clicks on both text views to the view. The title bar
 * is a contained binding, so invalidation, pending-state checks, the lifecycle owner and each bind
 * pass are forwarded to it.
 */
package com.dalridor.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridor.home.BR;
import com.dalridor.home.R;

public class HomeActivityEvaluationHomeBindingImpl extends HomeActivityEvaluationHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Index 0, the root, includes the shared title-bar layout, whose binding is placed at
    // bindings[1].
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"base_layout_title_bar"}, new int[] {1},
        new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_evaluation, 2);
    sViewsWithIds.put(R.id.tv_evaluation_record, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView1;
  @Nullable
  private OnClickListenerImpl mViewOnClickListener;

  public HomeActivityEvaluationHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 4-slot array: the root at 0, the title-bar binding at 1, and the text
    // views at 2 and 3. The private constructor casts each slot to its type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HomeActivityEvaluationHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[1];
    // Registers the title bar as a child, so this binding's rebinds drive its own.
    setContainedBinding(this.mboundView1);
    setRootTag(root);
    // Runs after the field initializer, so the all-ones starting value of mDirtyFlags becomes 0x4
    // before any bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 marks a full invalidation, while the setters set 0x1 for the title and 0x2 for the
      // view.
      mDirtyFlags = 0x4L;
    }
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Still reports pending work when only the included title bar has something queued.
    return mboundView1.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
  public void setTitle(@Nullable com.dalridor.base.bean.Title title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setView(@Nullable com.dalridor.base.view.IBaseView view) {
    this.mView = view;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x5 is the title bit or the full bit. After setView alone the flags are 0x2, so the title is
    // not passed again.
    if ((dirtyFlags & 0x5L) != 0) {
      mboundView1.setTitle(mTitle);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // One listener is created lazily and then retargeted through setValue. A null view gives a
      // null listener, which clears both click handlers.
      OnClickListenerImpl listener = mView == null ? null : (mViewOnClickListener == null ? (mViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickListener).setValue(mView);
      this.tvEvaluation.setOnClickListener(listener);
      this.tvEvaluationRecord.setOnClickListener(listener);
    }
    // Flushes the title bar's pending bindings in the same pass.
    executeBindingsOn(mboundView1);
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    private com.dalridor.base.view.IBaseView value;

    public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
      this.value = value;
      // A null target yields null, so the result can be passed straight to setOnClickListener.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onClick(arg0);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
