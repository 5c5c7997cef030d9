/*
 * Binds the lecture special course layout: the Title goes to a title bar included inside the title
 * row, and clicks on the confirm text go to the bound IBaseView. Each setter ORs a dirty bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock
 * and updates only the matching parts before the included binding runs. Invalidation, pending
 * checks and the lifecycle owner are all passed on to the included title bar binding.
 */
package com.dalridor.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CourseActivityLectureSpecialCourseBindingImpl extends CourseActivityLectureSpecialCourseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 is the root row, 1 llTitle, 2 tvConfirm, 3 the course list and 4 the bottom bar
    // (both found by id), and 5 the included title bar.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include's parent is slot 1, the title row, not the root view.
    sIncludes.setIncludes(1, new String[] {"base_layout_title_bar"}, new int[] {5}, new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dalridor.course.R.id.rv_course, 3);
    sViewsWithIds.put(com.dalridor.course.R.id.rl_bottom, 4);
  }

  @NonNull
  private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundViewTitle;

  @Nullable
  private OnClickListenerImpl mViewOnClick;
  /**
   * Bit 0x1 marks the title, 0x2 the view and 0x4 a full refresh. The -1 start value is replaced
   * by 0x4 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1;

  public CourseActivityLectureSpecialCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CourseActivityLectureSpecialCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[2]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.llTitle.setTag(null);
    this.tvConfirm.setTag(null);
    // The title bar binding must be assigned before invalidateAll below runs, because
    // invalidateAll calls into it.
    this.mboundViewTitle = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[5];
    setContainedBinding(this.mboundViewTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 alone passes both the 0x6 listener test and the 0x5 title test, so the next pass
      // redoes everything.
      mDirtyFlags = 0x4L;
    }
    mboundViewTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Bits owned by this binding decide first; only when they are clear does the included title
      // bar's state count.
      if (mDirtyFlags != 0) return true;
    }
    return mboundViewTitle.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.dalridor.course.BR.title == variableId) {
      setTitle((com.dalridor.base.bean.Title) variable);
      return true;
    }
    if (com.dalridor.course.BR.view == variableId) {
      setView((com.dalridor.base.view.IBaseView) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setTitle(@Nullable com.dalridor.base.bean.Title title) {
    this.mTitle = title;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.dalridor.course.BR.title);
    super.requestRebind();
  }

  @Override
  public void setView(@Nullable com.dalridor.base.view.IBaseView view) {
    this.mView = view;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.dalridor.course.BR.view);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundViewTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered here, so a change reported to this method never leads to a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and clearing in one locked step keeps any bit that a setter sets during this pass
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: with only setTitle called, the flags are 0x1, and 0x1 & 0x6 is 0, so the confirm
    // text's listener stays as it was.
    if ((dirtyFlags & 0x6L) != 0) {
      // A null view removes the confirm text's listener; otherwise the single cached listener is
      // pointed at the current view.
      OnClickListenerImpl listener = mView == null ? null : (mViewOnClick == null ? (mViewOnClick = new OnClickListenerImpl()) : mViewOnClick).setValue(mView);
      this.tvConfirm.setOnClickListener(listener);
    }
    // After a full refresh, 0x4 & 0x5 is 4, so the title is pushed even if setTitle was never
    // called, and in that case it is null.
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundViewTitle.setTitle(mTitle);
    }
    // This runs after setTitle above, so the title bar shows the new value in the same pass.
    executeBindingsOn(mboundViewTitle);
  }

  /** Hands the bound views' clicks to the screen's onClick. */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private com.dalridor.base.view.IBaseView value;

    public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
      this.value = value;
      // A null value returns null, so the caller can hand the result to setOnClickListener to
      // remove the click.
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0);
    }
  }
}
