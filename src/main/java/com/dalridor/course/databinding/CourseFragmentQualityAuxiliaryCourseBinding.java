/*
 * Static inflate and bind methods return this abstract type for
 * course_fragment_quality_auxiliary_course; the binding library builds the concrete subclass
 * picked by layout id, and that subclass's constructor passes in the mapped RecyclerView.
 */
package com.dalridor.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.course.R;

/**
 * Typed access to the single RecyclerView of course_fragment_quality_auxiliary_course. Get instances
 * through inflate or bind.
 */
public abstract class CourseFragmentQualityAuxiliaryCourseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    /**
     * The subclass passes 0 watched observable fields and the root RecyclerView.
     */
    protected CourseFragmentQualityAuxiliaryCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    @NonNull
    public static CourseFragmentQualityAuxiliaryCourseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseFragmentQualityAuxiliaryCourseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds it; root and attachToRoot keep
        // LayoutInflater's meaning.
        return (CourseFragmentQualityAuxiliaryCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment_quality_auxiliary_course, root, attachToRoot, component);
    }

    @NonNull
    public static CourseFragmentQualityAuxiliaryCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default component as the other inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseFragmentQualityAuxiliaryCourseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root's layout_ attributes produce no layout params and
        // nothing is attached.
        return (CourseFragmentQualityAuxiliaryCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment_quality_auxiliary_course, null, false, component);
    }

    /**
     * Succeeds only for the root view inflated from course_fragment_quality_auxiliary_course.
     */
    public static CourseFragmentQualityAuxiliaryCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseFragmentQualityAuxiliaryCourseBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the mapper which binding class to build for the view.
        return (CourseFragmentQualityAuxiliaryCourseBinding)bind(component, view, R.layout.course_fragment_quality_auxiliary_course);
    }

    
}
