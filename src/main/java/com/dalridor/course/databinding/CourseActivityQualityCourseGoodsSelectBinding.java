/*
 * Declares the view references and bindable variables for the course goods select layout, and
 * leaves it to a concrete subclass to move variable values into the views. Callers get an instance
 * from the inflate overloads, which inflate that layout, or from the bind overloads, which attach
 * to a view that is already inflated. The overloads without a component argument fill in
 * DataBindingUtil's default component. View fields are final and set once in the constructor.
 * mView and mTitle are written by the subclass setters and read back through the getters.
 */
package com.dalridor.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.course.R;

public abstract class CourseActivityQualityCourseGoodsSelectBinding extends ViewDataBinding {
    /**
     * References to the layout's views, captured when the binding is built and never reassigned; a
     * subclass passes them in after looking them up.
     */
    @NonNull
    public final RelativeLayout rlBaby;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RecyclerView rvCard;
    @NonNull
    public final RecyclerView rvMonth;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvName;
    /**
     * Bindable so that storing a new value can raise a property change under its BR id.
     */
    @Bindable
    protected IBaseView mView;
    @Bindable
    protected Title mTitle;

    protected CourseActivityQualityCourseGoodsSelectBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout rlBaby, RelativeLayout rlBottom,
            RecyclerView rvCard, RecyclerView rvMonth, TextView tvAge, TextView tvBuy,
            TextView tvName) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBaby = rlBaby;
        this.rlBottom = rlBottom;
        this.rvCard = rvCard;
        this.rvMonth = rvMonth;
        this.tvAge = tvAge;
        this.tvBuy = tvBuy;
        this.tvName = tvName;
    }

    public abstract void setView(@Nullable IBaseView view);

    @Nullable
    public IBaseView getView() {
        // Returns the value the subclass setter last stored, or null if no setter has been called.
        return mView;
    }

    public abstract void setTitle(@Nullable Title title);

    @Nullable
    public Title getTitle() {
        return mTitle;
    }

    @NonNull
    public static CourseActivityQualityCourseGoodsSelectBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseActivityQualityCourseGoodsSelectBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the fixed goods select layout and returns the binding built for it.
        return ViewDataBinding.<CourseActivityQualityCourseGoodsSelectBinding>inflateInternal(inflater, R.layout.course_activity_quality_course_goods_select, root, attachToRoot, component);
    }

    @NonNull
    public static CourseActivityQualityCourseGoodsSelectBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseActivityQualityCourseGoodsSelectBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<CourseActivityQualityCourseGoodsSelectBinding>inflateInternal(inflater, R.layout.course_activity_quality_course_goods_select, null, false, component);
    }

    @NonNull
    public static CourseActivityQualityCourseGoodsSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseActivityQualityCourseGoodsSelectBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of the goods select layout.
        return (CourseActivityQualityCourseGoodsSelectBinding)bind(component, view, R.layout.course_activity_quality_course_goods_select);
    }
}
