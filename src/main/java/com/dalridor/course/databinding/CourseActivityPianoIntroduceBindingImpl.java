/*
 * Binds the piano introduction layout's views to typed fields and sends clicks on four of them
 * (close, play, the root layout and confirm) to the bound IBaseView's onClick. The constructor
 * captures the views by index and clears their tags, then calls invalidateAll so the first rebind
 * runs executeBindings. setView marks flag 0x1 and requests a rebind. executeBindings then reads
 * and clears the flags, points one reused OnClickListenerImpl at the view, and installs it on the
 * four views. The dirty flags are the shared state, and every read or write of them is guarded by
 * synchronized(this).
 */
package com.dalridor.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalridor.course.BR;
import com.dalridor.course.R;

public class CourseActivityPianoIntroduceBindingImpl extends CourseActivityPianoIntroduceBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each resource id that has no binding tag to its slot in the bindings array. Slots 0–3
     * are the tagged views (root, close, play, confirm), and slots 4–11 are the views found only
     * by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sh, 4);
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.player, 7);
        sViewsWithIds.put(R.id.v_top, 8);
        sViewsWithIds.put(R.id.v_bottom, 9);
        sViewsWithIds.put(R.id.sh_banner, 10);
        sViewsWithIds.put(R.id.banner, 11);
    }
    /**
     * Created on the first bind that has a non-null view and reused afterward; later binds only
     * retarget it with setValue.
     */
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public CourseActivityPianoIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array, enough for the highest index, 11, used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CourseActivityPianoIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.dalridor.player.widget.AliyunVodPlayerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            );
        // The index tags used to locate these views during mapping are cleared, so the views carry
        // no binding tag afterward.
        this.ivClose.setTag(null);
        this.ivPlay.setTag(null);
        this.rlRoot.setTag(null);
        this.tvConfirm.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds it.
        setRootTag(root);
        // Sets flag 0x2 so the first pass rebinds everything. While view is still null, that pass
        // installs null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x2. That still passes
                // the 0x3 mask, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count here, because this layout has no included
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view variable is declared; any other id leaves it untouched and returns false.
        if (BR.view == variableId) {
            setView((com.dalridor.base.view.IBaseView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.dalridor.base.view.IBaseView View) {
        this.mView = View;
        synchronized(this) {
            // OR keeps other pending bits, so a full invalidate already queued is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen under one lock, so a setter that runs during this pass sets
        // bits for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalridor.base.view.IBaseView view = mView;
        OnClickListenerImpl viewOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the view flag and the full-invalidate flag. After setView alone,
        // 0x1 & 0x3 = 1, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view the listener stays null, and the calls below remove the click
                // handlers.
                if (view != null) {
                    // read view::onClick
                    viewOnClickAndroidViewViewOnClickListener = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivClose.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.ivPlay.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.rlRoot.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to the IBaseView in value. setValue returns null for a null value, so no
     * listener wraps a null target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalridor.base.view.IBaseView value;
        public OnClickListenerImpl setValue(com.dalridor.base.view.IBaseView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so one handler can tell the four views apart.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
