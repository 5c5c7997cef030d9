/*
 * Implements the task-screen binding, which has no included layouts: the constructor fills sixteen
 * slots, clears the binding tags on the views it drives, and requests a first full bind. Setting
 * the Title or the IBaseView records a dirty bit and schedules a rebind. executeBindings copies
 * eight Title properties into the header views, falling back to null, 0 or no listener when the
 * title is null. It also points four clickable views at one reusable listener that forwards to
 * IBaseView.onClick.
 */
package com.dalridor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.mine.BR;
import com.dalridor.mine.R;

public class MineActivityTaskBindingImpl extends MineActivityTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings receives null for them.
    sIncludes = null;
    // Maps untagged view ids to slots 10 to 15; slots 0 to 9 come from tagged views, and the
    // constructor clears those tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll, 10);
    sViewsWithIds.put(R.id.tvPoint, 11);
    sViewsWithIds.put(R.id.tv_rule, 12);
    sViewsWithIds.put(R.id.tv_switch_hint, 13);
    sViewsWithIds.put(R.id.ll_task, 14);
    sViewsWithIds.put(R.id.rl_title, 15);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  /**
   * Divider view without an id; it is reached only through slot 9 and takes the title's line color
   * as its background.
   */
  @NonNull
  private final android.view.View lineView;
  // listeners
  private OnClickListenerImpl mViewOnClickListenerAndroidViewViewOnClickListener;

  public MineActivityTaskBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots: 0 is the root, 1 to 9 are tagged views, and 10 to 15 are the ids listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private MineActivityTaskBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot index must match the tables above; a wrong index would give a field the wrong view
    // or throw ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[15]
        , (com.dalridor.base.widget.GradationScrollView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        );
    this.llRule.setTag(null);
    this.llTitle.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.lineView = (android.view.View) bindings[9];
    this.lineView.setTag(null);
    this.tvClaimDetails.setTag(null);
    this.tvRight.setTag(null);
    this.tvSign.setTag(null);
    this.tvSwitch.setTag(null);
    this.tvTitle.setTag(null);
    this.vback.setTag(null);
    setRootTag(root);
    // Starts from the catch-all flag so the first executeBindings writes every header view and
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both masks, 0x5 and 0x6, so a full invalidation reruns every block.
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
    // Returns true only for title and view, the two variables this layout declares.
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
  public void setTitle(@Nullable Title Title) {
    this.mTitle = Title;
    synchronized(this) {
        // Bit 0x1 means the title changed; executeBindings checks it with mask 0x5.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  @Override
  public void setView(@Nullable IBaseView View) {
    this.mView = View;
    synchronized(this) {
        // Bit 0x2 means the view changed; executeBindings checks it with mask 0x6.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field change notifications never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock; a setter called during this pass adds new bits and gets
      // its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stand when title is null: null text, drawable and listener, and 0 for every
    // color.
    java.lang.String titleRightText = null;
    android.view.View.OnClickListener titleAction = null;
    int titleTitleTextColor = 0;
    int titleLineColor = 0;
    android.graphics.drawable.Drawable titleBackIcon = null;
    java.lang.String titleTitle = null;
    int titleRightTextColor = 0;
    int titleBackground = 0;
    com.dalridor.base.bean.Title title = mTitle;
    com.dalridor.base.view.IBaseView view = mView;
    com.dalridor.mine.databinding.MineActivityTaskBindingImpl.OnClickListenerImpl viewOnClickListenerAndroidViewViewOnClickListener = null;

    // Example: invalidateAll leaves 0x4, and 0x4 & 0x5 is 4, so the title is read; after only
    // setView, 0x2 & 0x5 is 0, so the header is left as it was.
    if ((dirtyFlags & 0x5L) != 0) {



            if (title != null) {
                // read title.rightText
                titleRightText = title.getRightText();
                // read title.action
                titleAction = title.getAction();
                // read title.titleTextColor
                titleTitleTextColor = title.getTitleTextColor();
                // read title.lineColor
                titleLineColor = title.getLineColor();
                // read title.backIcon
                titleBackIcon = title.getBackIcon();
                // read title.title
                titleTitle = title.getTitle();
                // read title.rightTextColor
                titleRightTextColor = title.getRightTextColor();
                // read title.background
                titleBackground = title.getBackground();
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {




            // The same listener object is reused and its target is replaced on each pass.
            if (view != null) {
                // read view::onClick
                viewOnClickListenerAndroidViewViewOnClickListener = (((mViewOnClickListenerAndroidViewViewOnClickListener == null) ? (mViewOnClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickListenerAndroidViewViewOnClickListener).setValue(view));
            }
    }
    // A null view leaves the listener null, which removes click handling from these four views.
    if ((dirtyFlags & 0x6L) != 0) {

        this.llRule.setOnClickListener(viewOnClickListenerAndroidViewViewOnClickListener);
        this.tvClaimDetails.setOnClickListener(viewOnClickListenerAndroidViewViewOnClickListener);
        this.tvSign.setOnClickListener(viewOnClickListenerAndroidViewViewOnClickListener);
        this.tvSwitch.setOnClickListener(viewOnClickListenerAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // convertColorToDrawable wraps the int in a ColorDrawable, so a null title yields color 0,
        // a fully transparent background.
        ViewBindingAdapter.setBackground(this.llTitle, Converters.convertColorToDrawable(titleBackground));
        ViewBindingAdapter.setBackground(this.lineView, Converters.convertColorToDrawable(titleLineColor));
        // tvRight and vback both receive the title's single action listener, which is passed the
        // clicked view.
        this.tvRight.setOnClickListener(titleAction);
        TextViewBindingAdapter.setText(this.tvRight, titleRightText);
        this.tvRight.setTextColor(titleRightTextColor);
        TextViewBindingAdapter.setText(this.tvTitle, titleTitle);
        this.tvTitle.setTextColor(titleTitleTextColor);
        this.vback.setOnClickListener(titleAction);
        // Sets the back icon; a null drawable clears the image.
        ImageViewBindingAdapter.setImageDrawable(this.vback, titleBackIcon);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private IBaseView value;
    public OnClickListenerImpl setValue(IBaseView value) {
      this.value = value;
      // Returns null for a null target so no handler is installed.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the click together with the clicked view, so one IBaseView receives clicks from
      // all four views.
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
