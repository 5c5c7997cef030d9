/*
 * Binds course_fragment_quality_course_intro: the view variable becomes the click handler of
 * slVideo through one reused OnClickListenerImpl. setView sets dirty bit 0x1 and requests a
 * rebind, invalidateAll sets 0x2, and executeBindings takes and clears the bits under the lock and
 * reattaches the listener when either is set.
 */
package com.dalridor.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.base.view.IBaseView;
import com.dalridor.course.BR;
import com.dalridor.course.R;
import com.lihang.ShadowLayout;

public class CourseFragmentQualityCourseIntroBindingImpl extends CourseFragmentQualityCourseIntroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views mapped to slots 2 to 14; slot 1, slVideo, is absent and is found by its
        // binding tag, with the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_video, 2);
        sViewsWithIds.put(R.id.tv_video, 3);
        sViewsWithIds.put(R.id.iv_cover, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.rv_content, 6);
        sViewsWithIds.put(R.id.rl_line, 7);
        sViewsWithIds.put(R.id.ll_tags, 8);
        sViewsWithIds.put(R.id.ll_tag1, 9);
        sViewsWithIds.put(R.id.tv_ability1, 10);
        sViewsWithIds.put(R.id.ll_tag2, 11);
        sViewsWithIds.put(R.id.tv_ability2, 12);
        sViewsWithIds.put(R.id.ll_tag3, 13);
        sViewsWithIds.put(R.id.tv_ability3, 14);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created on the first bind with a non-null view and reused after that.
     */
    @Nullable
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    /**
     * Field initializers run before the constructor body, so invalidateAll there replaces this
     * all-ones start with 0x2.
     */
    private long mDirtyFlags = -1;
    public CourseFragmentQualityCourseIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }
    private CourseFragmentQualityCourseIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the ShadowLayout, becomes slVideo; the casts follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[6]
            , (ShadowLayout) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags used for mapping on the root and slVideo.
        this.slVideo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the full-refresh bit covers a pending view bit.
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
        boolean variableSet = true;
            // Only BR.view is known; any other id returns false and changes nothing.
            if (BR.view == variableId) {
                setView((IBaseView) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setView(@Nullable IBaseView view) {
        this.mView = view;
        synchronized(this) {
            // 0x1 marks the view changed; OR-ing keeps a pending full refresh set.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Copying and clearing under one lock means a setView arriving during binding sets new
            // bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IBaseView view = mView;
        OnClickListenerImpl viewOnClickListener = null;

        // Mask 0x3 covers the view and full-refresh bits; the first pass has 0x2, so a non-null
        // view builds the listener, and a null view leaves it null so slVideo loses its click
        // listener.
        if ((dirtyFlags & 0x3L) != 0 && view != null) {
            // one listener instance is reused and pointed at the current view
            if (mViewOnClickAndroidViewViewOnClickListener == null) {
                mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the same instance, now pointing at view, so a listener attached
            // earlier follows the new view too.
            viewOnClickListener = mViewOnClickAndroidViewViewOnClickListener.setValue(view);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.slVideo.setOnClickListener(viewOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        private IBaseView value;
        public OnClickListenerImpl setValue(IBaseView value) {
            this.value = value;
            // Null in gives null out, which clears the listener; otherwise this, for chaining.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked View on to the current IBaseView.
            this.value.onClick(arg0);
        }
    }
}
