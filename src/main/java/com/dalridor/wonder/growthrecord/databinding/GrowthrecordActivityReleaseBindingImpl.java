/*
 * Implements the release screen's binding: it finds the layout's views once, records in a bit set
 * which variable changed, and on each rebind pushes only the affected values into the views. A
 * Title supplies the llTitle background, the colour of the plain View in slot 4, and the vback
 * icon and click action. An IBaseView receives clicks from llGrowthrecordGoSign, rlTime and
 * tvSave. Setters set a bit and request a rebind. executeBindings later takes and clears the bits
 * under the lock, so several changes made before it runs collapse into one pass.
 */
package com.dalridor.wonder.growthrecord.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.wonder.growthrecord.BR;
import com.dalridor.wonder.growthrecord.R;

public class GrowthrecordActivityReleaseBindingImpl extends GrowthrecordActivityReleaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-bearing views without expressions, mapped to their slots 7 to 11 in the bindings array;
     * slots 0 to 6 are filled from the views' tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 7);
        sViewsWithIds.put(R.id.et_title, 8);
        sViewsWithIds.put(R.id.et_content, 9);
        sViewsWithIds.put(R.id.rv_image, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;
    // variables
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public GrowthrecordActivityReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, slots 0 to 11, covering the seven tagged views and
        // the five id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GrowthrecordActivityReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, so onFieldChange
        // gets no callbacks; the array slots are cast in the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.llGrowthrecordGoSign.setTag(null);
        this.llTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.rlTime.setTag(null);
        this.tvSave.setTag(null);
        this.vback.setTag(null);
        // Attaches this binding to the root so that DataBindingUtil.getBinding can later find it
        // from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies both variables even while
        // both are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs in: 0x4 alone selects both blocks of executeBindings,
                // because it falls in both masks 0x5 and 0x6.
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
        // Returns false for ids this layout does not declare; a value of the wrong type fails the
        // cast with ClassCastException.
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

    public void setTitle(@Nullable Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            // executeBindings tests bit 0x1 through mask 0x5 before it touches the title-driven
            // views.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once, while the views change only when the requested
        // rebind runs.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setView(@Nullable IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 selects only the listener block: with dirty 0x2, 0x2 & 0x5 = 0 leaves the
            // title views alone, and 0x2 & 0x6 = 0x2 reapplies the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter running at the same time
        // sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        com.dalridor.base.view.IBaseView view = mView;
        // These defaults stay in place when title or view is null: colour 0 and null drawable and
        // listeners.
        int titleLineColor = 0;
        Drawable titleBackIcon = null;
        int titleBackground = 0;
        android.view.View.OnClickListener titleAction = null;
        android.view.View.OnClickListener viewOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (title != null) {
                // read title.lineColor
                titleLineColor = title.getLineColor();
                titleBackIcon = title.getBackIcon();
                // read title.background
                titleBackground = title.getBackground();
                // read title.action
                titleAction = title.getAction();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (view != null) {
                // read view::onClick
                viewOnClickAndroidViewViewOnClickListener = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When view is null the listener is still null here, which removes click handling from
            // these three views.
            this.llGrowthrecordGoSign.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.rlTime.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // convertColorToDrawable wraps the int colour in a drawable, so a 0 from a null title
            // gives a fully transparent background.
            ViewBindingAdapter.setBackground(this.llTitle, Converters.convertColorToDrawable(titleBackground));
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(titleLineColor));
            // A null title leaves both the back click action and the icon null, clearing them.
            this.vback.setOnClickListener(titleAction);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vback, titleBackIcon);
        }
    }

    // Forwards clicks to the bound view; setValue yields null when there is no view
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The view that clicks are forwarded to; it is replaced on each rebind that sets a
         * non-null view.
         */
        private IBaseView value;

        public OnClickListenerImpl setValue(IBaseView value) {
            this.value = value;
            // Returning null lets the caller hand the result straight to setOnClickListener to
            // clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // executeBindings attaches this listener only after setValue was given a non-null
            // view, so value is set when a click arrives.
            this.value.onClick(arg0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
