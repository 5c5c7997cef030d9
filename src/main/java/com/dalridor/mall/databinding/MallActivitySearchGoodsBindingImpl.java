package com.dalridor.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.mall.BR;
import com.dalridor.mall.R;

/**
 * As the goods list's binding: the title gives the title row its background and the back button
 * its icon and action; the view takes the clear and search taps.
 */
public class MallActivitySearchGoodsBindingImpl extends MallActivitySearchGoodsBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Root 0, llTitle 1, vback 2, ivDel 3 and tvSearch 4 are found by binding tags, the rest by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_title, 5);
    sViewsWithIds.put(R.id.ll_search, 6);
    sViewsWithIds.put(R.id.et_search, 7);
    sViewsWithIds.put(R.id.rv_goods, 8);
  }
  @NonNull
  private final LinearLayout rootLayout;
  private long mDirtyFlags = -1L;

  public MallActivitySearchGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private MallActivitySearchGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0, (EditText) bindings[7], (ImageView) bindings[3], (LinearLayout) bindings[6]
        , (LinearLayout) bindings[1], (LinearLayout) bindings[5], (RecyclerView) bindings[8], (TextView) bindings[4]
        , (ImageView) bindings[2]);
    this.rootLayout = ((LinearLayout) bindings[0]);
    this.rootLayout.setTag(null);
    this.llTitle.setTag(null);
    this.vback.setTag(null);
    this.ivDel.setTag(null);
    this.tvSearch.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.title == variableId) {
      setTitle((Title) variable);
    } else if (BR.view == variableId) {
      setView((IBaseView) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

  public void setView(@Nullable IBaseView View) {
    this.mView = View;
    synchronized(this) {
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
    Title title = this.mTitle;
    if ((dirtyFlags & 0x6L) != 0) {
        // The view is the click listener; a null view clears it.
        this.ivDel.setOnClickListener(mView);
        this.tvSearch.setOnClickListener(mView);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Without a title: a transparent row, no back icon and no back action.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(title == null ? 0 : title.getBackground()));
        this.vback.setOnClickListener(title == null ? null : title.getAction());
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vback, title == null ? null : title.getBackIcon());
    }
  }
  /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
