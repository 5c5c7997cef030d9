/*
 * Concrete binding for the add-record layout: it locates fifteen views, then copies the Title and
 * IBaseView variables onto them whenever either changes. A setter stores its variable, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later swaps the flags out under the lock
 * and updates only the views governed by the set bits. The Title supplies the title text and
 * color, the back icon and its click action, and the background color of one plain view. The
 * IBaseView becomes the click handler of the save and times views through one reused listener
 * object.
 */
package com.dalridor.wonder.growthrecord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalridor.wonder.growthrecord.BR;
import com.dalridor.wonder.growthrecord.R;

public class GrowthrecordActivityAddRecordBindingImpl extends GrowthrecordActivityAddRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no bound value to slots 6 to 14 of the bindings array;
        // slots 0 to 5 hold the root and the views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.height, 6);
        sViewsWithIds.put(R.id.et_height, 7);
        sViewsWithIds.put(R.id.heightUnit, 8);
        sViewsWithIds.put(R.id.view_line_height, 9);
        sViewsWithIds.put(R.id.weight, 10);
        sViewsWithIds.put(R.id.et_weight, 11);
        sViewsWithIds.put(R.id.weightUnit, 12);
        sViewsWithIds.put(R.id.view_line_weight, 13);
        sViewsWithIds.put(R.id.date, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The view in slot 4, whose background follows the Title's line color; it has no public field.
     */
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Created the first time a non-null view is bound and reused afterwards; later passes only
     * change its target.
     */
    private com.dalridor.wonder.growthrecord.databinding.GrowthrecordActivityAddRecordBindingImpl.OnClickListenerImpl mViewOnClickListener;

    public GrowthrecordActivityAddRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Has ViewDataBinding walk root and fill a 15-slot array, by binding tag for slots 0 to 5
        // and by the id table for slots 6 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GrowthrecordActivityAddRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order; for example, bindings[14] is the
        // date TextView found through R.id.date and bindings[1] is the back ImageView vback.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate bound views once they have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSave.setTag(null);
        this.tvTimes.setTag(null);
        this.tvTitle.setTag(null);
        this.vback.setTag(null);
        // Registers this binding on root so that a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x4 and schedules the first full binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 satisfies both masks tested in executeBindings, 0x5 and 0x6, so every
                // bound view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value present before construction finishes,
            // means a binding pass is still owed.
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
            // Bit 0x1 matches mask 0x5 only, so the next pass refreshes just the title-driven
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 matches mask 0x6 only, so the next pass reinstalls just the two click
            // listeners.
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
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.bean.Title title = mTitle;
        com.dalridor.base.view.IBaseView view = mView;
        int colorFromResource = 0;
        com.dalridor.wonder.growthrecord.databinding.GrowthrecordActivityAddRecordBindingImpl.OnClickListenerImpl viewOnClickListener = null;
        android.graphics.drawable.Drawable titleBackIcon = null;
        java.lang.String titleTitle = null;
        android.view.View.OnClickListener titleAction = null;
        android.graphics.drawable.Drawable colorDrawableFromResource = null;
        int titleTitleTextColor = 0;

        // Example: after setTitle alone, dirtyFlags is 0x1; 0x1 & 0x5 is nonzero and 0x1 & 0x6 is
        // zero, so only the title reads and writes run.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null title the locals keep their defaults: null text, text color 0, no
                // back icon or action, and a drawable of color 0.
                if (title != null) {
                    // read title.getLineColor()
                    colorFromResource = title.getLineColor();
                    // read title.getBackIcon()
                    titleBackIcon = title.getBackIcon();
                    // read title.getTitle()
                    titleTitle = title.getTitle();
                    // read title.getAction()
                    titleAction = title.getAction();
                    // read title.getTitleTextColor()
                    titleTitleTextColor = title.getTitleTextColor();
                }


                // read ColorDrawableFromResource(lineColor)
                colorDrawableFromResource = androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResource);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view leaves viewOnClickListener null, which removes the listeners below;
                // otherwise the shared listener is pointed at the new view.
                if (view != null) {
                    // read (view)::onClick
                    viewOnClickListener = (((mViewOnClickListener == null) ? (mViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickListener).setValue(view));
                }
        }
        // Views are written only after every value has been read, under the same mask test as the
        // matching read step.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, colorDrawableFromResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleTitle);
            this.tvTitle.setTextColor(titleTitleTextColor);
            this.vback.setOnClickListener(titleAction);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vback, titleBackIcon);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvSave.setOnClickListener(viewOnClickListener);
            this.tvTimes.setOnClickListener(viewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The IBaseView that receives every click forwarded by this listener.
         */
        private com.dalridor.base.view.IBaseView value;
        /**
         * Returns null for a null target, so the caller installs no listener rather than one that
         * would dereference null when clicked.
         */
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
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
