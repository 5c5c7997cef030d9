/*
 * Declares the view references and bindable variables for the share active reward course goods
 * select layout, and leaves it to a concrete subclass to set the views from the variables.
 * Instances come from the inflate overloads, which inflate that layout, or the bind overloads,
 * which wrap a view that is already inflated; overloads without a component argument use
 * DataBindingUtil's default component. View fields are final and set only in the constructor.
 * mView and mTitle are written by subclass setters and returned unchanged by the getters.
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

public abstract class CourseActivityShareActiveRewardCourseGoodsSelectBinding extends ViewDataBinding {
    /**
     * Each of these view fields is handed in by the subclass constructor and stays the same object
     * for the binding's whole life.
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
     * Bindable so that a new value can be announced under its BR id.
     */
    @Bindable
    protected IBaseView mView;
    @Bindable
    protected Title mTitle;

    protected CourseActivityShareActiveRewardCourseGoodsSelectBinding(Object _bindingComponent,
            View _root, int _localFieldCount, RelativeLayout rlBaby, RelativeLayout rlBottom,
            RecyclerView rvCard, RecyclerView rvMonth, TextView tvAge, TextView tvBuy,
            TextView tvName) {
        // _localFieldCount is the number of observable fields the subclass asks the base class to
        // track.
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
        // Returns the last stored IBaseView, or null if no setter has run yet.
        return mView;
    }

    public abstract void setTitle(@Nullable Title title);

    @Nullable
    public Title getTitle() {
        // Returns the last stored Title, or null if setTitle has not been called.
        return mTitle;
    }

    @NonNull
    public static CourseActivityShareActiveRewardCourseGoodsSelectBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseActivityShareActiveRewardCourseGoodsSelectBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the share active reward goods select layout and returns the binding created for
        // it.
        return ViewDataBinding.<CourseActivityShareActiveRewardCourseGoodsSelectBinding>inflateInternal(inflater, R.layout.course_activity_share_active_reward_course_goods_select, root, attachToRoot, component);
    }

    @NonNull
    public static CourseActivityShareActiveRewardCourseGoodsSelectBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseActivityShareActiveRewardCourseGoodsSelectBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no container layout parameters.
        return ViewDataBinding.<CourseActivityShareActiveRewardCourseGoodsSelectBinding>inflateInternal(inflater, R.layout.course_activity_share_active_reward_course_goods_select, null, false, component);
    }

    @NonNull
    public static CourseActivityShareActiveRewardCourseGoodsSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseActivityShareActiveRewardCourseGoodsSelectBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if view is the root of the share active reward goods select layout.
        return (CourseActivityShareActiveRewardCourseGoodsSelectBinding)bind(component, view, R.layout.course_activity_share_active_reward_course_goods_select);
    }
}
