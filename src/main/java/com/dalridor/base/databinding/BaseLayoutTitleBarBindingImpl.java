/*
 * Concrete title-bar binding. mapBindings fills five slots (root, back icon, title text, right
 * text and divider), and the constructor clears the layout tags of all five. setTitle records the
 * change and schedules a rebind. executeBindings then copies every field of the current Title onto
 * the views in one pass. When the bar is included in another layout,
 * BaseActivityDefaultWebBindingImpl passes it the Title and runs its bindings.
 */
package com.dalridor.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.BR;
import com.dalridor.base.bean.Title;

public class BaseLayoutTitleBarBindingImpl extends BaseLayoutTitleBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final RelativeLayout mboundView0;

  public BaseLayoutTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot order is fixed by the casts below: 1 is vback, 2 is tvTitle, 3 is tvRight and 4 is
    // vLine.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BaseLayoutTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2],
        (ImageView) bindings[1], (View) bindings[4]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvRight.setTag(null);
    this.tvTitle.setTag(null);
    this.vback.setTag(null);
    this.vLine.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit (0x2). setTitle adds 0x1.
        mDirtyFlags = 0x2L;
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
    if (BR.title == variableId) {
      setTitle((Title) variable);
      return true;
    }
    return false;
  }

  public void setTitle(@Nullable Title Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared without being tested, so 0x1 and 0x2 both lead to the same full copy
    // of the Title.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    Title title = this.mTitle;
    // Without a Title the bar keeps the layout's defaults.
    if (title == null) {
      // Because of this return, setting the Title back to null leaves the previous Title's values
      // on screen.
      return;
    }
    this.mboundView0.setBackgroundColor(title.getBackground());
    this.vback.setImageDrawable(title.getBackIcon());
    // The back icon and the right text share one listener, so an action that handles them
    // differently has to check which view was clicked.
    this.vback.setOnClickListener(title.getAction());
    this.tvTitle.setText(title.getTitle());
    this.tvTitle.setTextColor(title.getTitleTextColor());
    this.tvRight.setText(title.getRightText());
    this.tvRight.setTextColor(title.getRightTextColor());
    this.tvRight.setOnClickListener(title.getAction());
    this.vLine.setBackgroundColor(title.getLineColor());
  }

  /**
   * 0x1 is the title, 0x2 a full rebind.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
