/*
 * Gives static inflate and bind entry points for the course_fragment_quality_course_box layout,
 * and each returns the binding typed as this class. The binding exposes no view fields and no
 * variables. Each overload without a component passes DataBindingUtil's default component to a
 * deprecated overload. That overload hands the layout id to ViewDataBinding, which builds the
 * concrete binding.
 */
package com.dalridor.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.course.R;

public abstract class CourseFragmentQualityCourseBoxBinding extends ViewDataBinding {

    /**
     * Called by the implementing subclass, and the field count goes straight to ViewDataBinding.
     */
    protected CourseFragmentQualityCourseBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CourseFragmentQualityCourseBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseFragmentQualityCourseBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the binding built for this layout id is a subclass of this type.
        return (CourseFragmentQualityCourseBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment_quality_course_box, root, attachToRoot, component);
    }

    @NonNull
    public static CourseFragmentQualityCourseBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseFragmentQualityCourseBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the view comes back detached.
        return (CourseFragmentQualityCourseBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment_quality_course_box, null, false, component);
    }

    public static CourseFragmentQualityCourseBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseFragmentQualityCourseBoxBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of this layout for the cast to hold.
        return (CourseFragmentQualityCourseBoxBinding)bind(component, view, R.layout.course_fragment_quality_course_box);
    }
}
