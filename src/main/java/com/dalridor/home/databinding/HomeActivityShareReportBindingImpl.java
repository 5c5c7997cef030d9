/*
 * Binds the share-report screen. Sixteen view slots are mapped from the root, among them an
 * included title-bar binding and three share buttons. Setting the title or the view variable
 * raises its own dirty bit and requests a rebind. executeBindings then forwards the title to the
 * title bar and, from the view variable, builds one click listener that it puts on all three
 * buttons. A single OnClickListenerImpl is kept and reused across passes, so every button's clicks
 * go to whichever view variable was bound last.
 */
package com.dalridor.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalridor.home.BR;

public class HomeActivityShareReportBindingImpl extends HomeActivityShareReportBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 to 3 are the three buttons, 4 is the included title bar,
        // and 5 to 15 are the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_title_bar"},
            new int[] {4},
            new int[] {com.dalridor.base.R.layout.base_layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalridor.home.R.id.rl_bottom, 5);
        sViewsWithIds.put(com.dalridor.home.R.id.rl_body, 6);
        sViewsWithIds.put(com.dalridor.home.R.id.rl_content, 7);
        sViewsWithIds.put(com.dalridor.home.R.id.tv_result, 8);
        sViewsWithIds.put(com.dalridor.home.R.id.rl_qrcode, 9);
        sViewsWithIds.put(com.dalridor.home.R.id.iv_qrcode, 10);
        sViewsWithIds.put(com.dalridor.home.R.id.ll_baby, 11);
        sViewsWithIds.put(com.dalridor.home.R.id.rl_baby, 12);
        sViewsWithIds.put(com.dalridor.home.R.id.sl_stroke, 13);
        sViewsWithIds.put(com.dalridor.home.R.id.iv_baby_head, 14);
        sViewsWithIds.put(com.dalridor.home.R.id.tv_baby_name, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.dalridor.base.databinding.BaseLayoutTitleBarBinding mboundView0;
    // listeners
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;
    // runtime flags
    private long mDirtyFlags = -1;

    public HomeActivityShareReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeActivityShareReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 are not in the id table; they are the views that carry bindings, located by
        // their tags while mapping.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that were used to find these views during mapping.
        this.llFriendCircle.setTag(null);
        this.llSave.setTag(null);
        this.llWechat.setTag(null);
        this.mboundView0 = (com.dalridor.base.databinding.BaseLayoutTitleBarBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 makes every branch of executeBindings run, including the listener branch, so
                // the buttons get a listener, or a null one, even before setView is called.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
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

    @Override
    public void setTitle(@Nullable com.dalridor.base.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // 0x2 marks the view variable; it affects only the buttons' click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock: a setter racing with this pass sets its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        com.dalridor.base.view.IBaseView view = mView;
        android.view.View.OnClickListener viewOnClickAndroidViewViewOnClickListener = null;
        // 0x6 is view (0x2) or full refresh (0x4). After only setView the flags are 0x2, so 0x2 &
        // 0x6 is nonzero and the listeners are rebuilt, while 0x2 & 0x5 is zero and the title is
        // left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view yields a null listener, which removes click handling from the buttons;
            // otherwise the cached listener is created on first need and pointed at the new view.
            viewOnClickAndroidViewViewOnClickListener = ((view) == (null)) ? (android.view.View.OnClickListener) (null) : ((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same listener goes on all three buttons, so the receiver has to tell them apart
            // by the View passed to onClick.
            this.llFriendCircle.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.llSave.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.llWechat.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setTitle(title);
        }
        // Runs the title bar's own pending bindings within this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of every click, set only through setValue and shared by all buttons using this
         * instance.
         */
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            // Returning null for a null value lets the caller hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes on the clicked button itself, so the receiver sees which of the three was
            // pressed.
            this.value.onClick(arg0); 
        }
    }
}
