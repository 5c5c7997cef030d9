/*
 * Static inflate and bind methods return this abstract type for
 * course_fragment_quality_course_intro; the concrete subclass is chosen by layout id, receives
 * each mapped view through the constructor and implements setView. getView reads the mView field
 * that setView fills.
 */
package com.dalridor.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.base.view.IBaseView;
import com.dalridor.course.R;
import com.lihang.ShadowLayout;

/**
 * Typed access to the views of course_fragment_quality_course_intro, plus one bindable IBaseView
 * variable named view.
 */
public abstract class CourseFragmentQualityCourseIntroBinding extends ViewDataBinding {

    /**
     * Each view field is final and non-null, assigned once in the constructor from the mapped
     * bindings array.
     */
    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final LinearLayout llTag1;

    @NonNull
    public final LinearLayout llTag2;

    @NonNull
    public final LinearLayout llTag3;

    @NonNull
    public final LinearLayout llTags;

    @NonNull
    public final LinearLayout llVideo;

    @NonNull
    public final RelativeLayout rlLine;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final ShadowLayout slVideo;

    @NonNull
    public final TextView tvAbility1;

    @NonNull
    public final TextView tvAbility2;

    @NonNull
    public final TextView tvAbility3;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVideo;

    @Bindable
    protected IBaseView mView;

    /**
     * Parameters follow the alphabetical field order, not the layout order; a subclass must pass
     * each view cast to the matching type.
     */
    protected CourseFragmentQualityCourseIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCover, LinearLayout llTag1, LinearLayout llTag2, LinearLayout llTag3,
        LinearLayout llTags, LinearLayout llVideo, RelativeLayout rlLine, RecyclerView rvContent,
        ShadowLayout slVideo, TextView tvAbility1, TextView tvAbility2, TextView tvAbility3,
        TextView tvTitle, TextView tvVideo) {
        // _localFieldCount sizes the observable-field tracking; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.llTag1 = llTag1;
        this.llTag2 = llTag2;
        this.llTag3 = llTag3;
        this.llTags = llTags;
        this.llVideo = llVideo;
        this.rlLine = rlLine;
        this.rvContent = rvContent;
        this.slVideo = slVideo;
        this.tvAbility1 = tvAbility1;
        this.tvAbility2 = tvAbility2;
        this.tvAbility3 = tvAbility3;
        this.tvTitle = tvTitle;
        this.tvVideo = tvVideo;
    }

    /**
     * The subclass stores the view, marks it dirty and schedules a rebind.
     */
    public abstract void setView(@Nullable IBaseView view);

    @Nullable
    public IBaseView getView() {
        // Null until setView is called.
        return mView;
    }

    @NonNull
    public static CourseFragmentQualityCourseIntroBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseFragmentQualityCourseIntroBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and asks the mapper to build the binding for it.
        return (CourseFragmentQualityCourseIntroBinding) ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment_quality_course_intro, root, attachToRoot, component);
    }

    @NonNull
    public static CourseFragmentQualityCourseIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseFragmentQualityCourseIntroBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent the root's layout_ attributes produce no layout params, and nothing is
        // attached.
        return (CourseFragmentQualityCourseIntroBinding) ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment_quality_course_intro, null, false, component);
    }

    /**
     * The view must be the root inflated from course_fragment_quality_course_intro.
     */
    public static CourseFragmentQualityCourseIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseFragmentQualityCourseIntroBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the mapper which binding class to build for the view.
        return (CourseFragmentQualityCourseIntroBinding)bind(component, view, R.layout.course_fragment_quality_course_intro);
    }

    
}
