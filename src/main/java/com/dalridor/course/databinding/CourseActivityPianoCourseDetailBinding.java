/*
 * Typed handle for the course detail layout, holding four view references, bindable title and view
 * variables, and static factories that inflate the layout resource or attach to an existing view.
 * The library creates the concrete subclass, which fills the view fields through the protected
 * constructor and implements the two abstract setters that push values into the layout.
 */
package com.dalridor.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.course.R;

public abstract class CourseActivityPianoCourseDetailBinding extends ViewDataBinding {

    public final FrameLayout frame;

    public final RelativeLayout rlBottom;

    public final TextView tvBuySystemCourse;

    public final TextView tvDetail;

    /**
     * Holds the last value given to setTitle, which getTitle returns and the subclass reads when
     * rebinding; it is null until set.
     */
    @Bindable
    protected Title mTitle;

    /**
     * Receives clicks from the bottom text views once bound; it is null until setView is called.
     */
    @Bindable
    protected IBaseView mView;

    /**
     * Subclasses pass the four views they found in the hierarchy; each is stored as given, with no
     * null check.
     */
    protected CourseActivityPianoCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     FrameLayout frame,
                                                     RelativeLayout rlBottom,
                                                     TextView tvBuySystemCourse,
                                                     TextView tvDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.rlBottom = rlBottom;
        this.tvBuySystemCourse = tvBuySystemCourse;
        this.tvDetail = tvDetail;
    }

    /**
     * Implementations store the value and request a rebind; the views change on the next binding
     * pass, not inside this call.
     */
    public abstract void setTitle(Title title);
    public Title getTitle() {
        return mTitle;
    }

    public abstract void setView(IBaseView view);
    public IBaseView getView() {
        return mView;
    }

    /**
     * Uses the default component; root and attachToRoot are passed through unchanged to the
     * inflating overload.
     */
    @NonNull
    public static CourseActivityPianoCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CourseActivityPianoCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends in inflateInternal with this layout id.
        return ViewDataBinding.<CourseActivityPianoCourseDetailBinding>inflateInternal(inflater, R.layout.course_activity_piano_course_detail, root, attachToRoot, component);
    }
    /**
     * No parent and not attached, so the caller must add the returned root view to a hierarchy
     * itself.
     */
    @NonNull
    public static CourseActivityPianoCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CourseActivityPianoCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CourseActivityPianoCourseDetailBinding>inflateInternal(inflater, R.layout.course_activity_piano_course_detail, null, false, component);
    }
    /**
     * Attaches to a view inflated elsewhere from this same layout, using the default component.
     */
    public static CourseActivityPianoCourseDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CourseActivityPianoCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from this layout.
        return (CourseActivityPianoCourseDetailBinding)bind(component, view, R.layout.course_activity_piano_course_detail);
    }
}
